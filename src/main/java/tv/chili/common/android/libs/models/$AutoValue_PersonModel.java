/*
 * Holds an immutable record of a person: names, birth and death details, external ids, biography
 * and image URLs. It also supplies the JSON property name for each value, value-based equality,
 * hashing and a text form. Values enter either through the constructor or through the nested
 * Builder. The Builder's setters store values, and its build call checks that the six required
 * properties were set before passing all fifteen, in a fixed order, to the AutoValue_PersonModel
 * constructor. The six required properties are photoUrls, aka, urlSlug, fullName, backdropUrls and
 * id; they are rejected when null both here and in the Builder setters, while the other nine may
 * be null.
 */
package tv.chili.common.android.libs.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.joda.time.LocalDate;

abstract class $AutoValue_PersonModel extends PersonModel {
  private final LocalDate deathDate;
  private final String birthPlace;
  private final LocalDate birthDate;
  private final String tmbId;
  private final String deathPlace;
  private final String biography;
  /**
   * The three list fields keep the very references the caller passed, so later changes the caller
   * makes to those lists show through the accessors, equals, hashCode and toString.
   */
  private final List<String> photoUrls;
  private final List<String> aka;
  private final String backdropUrl;
  private final String urlSlug;
  private final String fullName;
  private final List<String> backdropUrls;
  private final String id;
  private final String imdbId;
  private final String photoUrl;

  /**
   * All fifteen parameters are positional and many share the type String or List, so a reordering
   * that build does not mirror would still compile but would store values under the wrong
   * property.
   */
  public $AutoValue_PersonModel(
      LocalDate deathDate,
      String birthPlace,
      LocalDate birthDate,
      String tmbId,
      String deathPlace,
      String biography,
      List<String> photoUrls,
      List<String> aka,
      String backdropUrl,
      String urlSlug,
      String fullName,
      List<String> backdropUrls,
      String id,
      String imdbId,
      String photoUrl) {
    this.deathDate = deathDate;
    this.birthPlace = birthPlace;
    this.birthDate = birthDate;
    this.tmbId = tmbId;
    this.deathPlace = deathPlace;
    this.biography = biography;
    // Required values are checked in field order, so when several are null the exception names the
    // first one reached, for example photoUrls before id.
    if (photoUrls == null) {
      throw new NullPointerException("Null photoUrls");
    }
    this.photoUrls = photoUrls;
    if (aka == null) {
      throw new NullPointerException("Null aka");
    }
    this.aka = aka;
    this.backdropUrl = backdropUrl;
    if (urlSlug == null) {
      throw new NullPointerException("Null urlSlug");
    }
    this.urlSlug = urlSlug;
    if (fullName == null) {
      throw new NullPointerException("Null fullName");
    }
    this.fullName = fullName;
    if (backdropUrls == null) {
      throw new NullPointerException("Null backdropUrls");
    }
    this.backdropUrls = backdropUrls;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.imdbId = imdbId;
    this.photoUrl = photoUrl;
  }

  @JsonProperty("deathDate")
  @Override
  public LocalDate deathDate() {
    return deathDate;
  }

  @JsonProperty("birthPlace")
  @Override
  public String birthPlace() {
    return birthPlace;
  }

  @JsonProperty("birthDate")
  @Override
  public LocalDate birthDate() {
    return birthDate;
  }

  /**
   * The accessor is named tmbId, but its value is read and written under the JSON key "tmdbId";
   * renaming either side changes what JSON maps to this property.
   */
  @JsonProperty("tmdbId")
  @Override
  public String tmbId() {
    return tmbId;
  }

  @JsonProperty("deathPlace")
  @Override
  public String deathPlace() {
    return deathPlace;
  }

  @JsonProperty("biography")
  @Override
  public String biography() {
    return biography;
  }

  @JsonProperty("photoUrls")
  @Override
  public List<String> photoUrls() {
    return photoUrls;
  }

  @JsonProperty("aka")
  @Override
  public List<String> aka() {
    return aka;
  }

  @JsonProperty("backdropUrl")
  @Override
  public String backdropUrl() {
    return backdropUrl;
  }

  @JsonProperty("urlSlug")
  @Override
  public String urlSlug() {
    return urlSlug;
  }

  @JsonProperty("fullName")
  @Override
  public String fullName() {
    return fullName;
  }

  @JsonProperty("backdropUrls")
  @Override
  public List<String> backdropUrls() {
    return backdropUrls;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("imdbId")
  @Override
  public String imdbId() {
    return imdbId;
  }

  @JsonProperty("photoUrl")
  @Override
  public String photoUrl() {
    return photoUrl;
  }

  /**
   * Every field is printed, with null ones shown as null, the lists in their own toString form and
   * the full biography text inline.
   */
  @Override
  public String toString() {
    return "PersonModel{"
        + "deathDate=" + deathDate
        + ", birthPlace=" + birthPlace
        + ", birthDate=" + birthDate
        + ", tmbId=" + tmbId
        + ", deathPlace=" + deathPlace
        + ", biography=" + biography
        + ", photoUrls=" + photoUrls
        + ", aka=" + aka
        + ", backdropUrl=" + backdropUrl
        + ", urlSlug=" + urlSlug
        + ", fullName=" + fullName
        + ", backdropUrls=" + backdropUrls
        + ", id=" + id
        + ", imdbId=" + imdbId
        + ", photoUrl=" + photoUrl
        + "}";
  }

  /**
   * Accepts any PersonModel, not only this class, and reads the other side through its accessors.
   * Optional fields are null-checked first so that two nulls count as equal. Required fields call
   * equals directly because the constructor guarantees they are non-null on this side.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersonModel) {
      PersonModel that = (PersonModel) o;
      return ((this.deathDate == null) ? (that.deathDate() == null) : this.deathDate.equals(that.deathDate()))
           && ((this.birthPlace == null) ? (that.birthPlace() == null) : this.birthPlace.equals(that.birthPlace()))
           && ((this.birthDate == null) ? (that.birthDate() == null) : this.birthDate.equals(that.birthDate()))
           && ((this.tmbId == null) ? (that.tmbId() == null) : this.tmbId.equals(that.tmbId()))
           && ((this.deathPlace == null) ? (that.deathPlace() == null) : this.deathPlace.equals(that.deathPlace()))
           && ((this.biography == null) ? (that.biography() == null) : this.biography.equals(that.biography()))
           && this.photoUrls.equals(that.photoUrls())
           && this.aka.equals(that.aka())
           && ((this.backdropUrl == null) ? (that.backdropUrl() == null) : this.backdropUrl.equals(that.backdropUrl()))
           && this.urlSlug.equals(that.urlSlug())
           && this.fullName.equals(that.fullName())
           && this.backdropUrls.equals(that.backdropUrls())
           && this.id.equals(that.id())
           && ((this.imdbId == null) ? (that.imdbId() == null) : this.imdbId.equals(that.imdbId()))
           && ((this.photoUrl == null) ? (that.photoUrl() == null) : this.photoUrl.equals(that.photoUrl()));
    }
    return false;
  }

  /**
   * Fields are mixed in the same order equals compares them. Before each field, h is multiplied by
   * 1000003, wrapping on int overflow, and then XORed with that field's hash, or with 0 when an
   * optional field is null. Starting from 1, the first step gives 1000003 XOR the deathDate hash.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (deathDate == null) ? 0 : this.deathDate.hashCode();
    h *= 1000003;
    h ^= (birthPlace == null) ? 0 : this.birthPlace.hashCode();
    h *= 1000003;
    h ^= (birthDate == null) ? 0 : this.birthDate.hashCode();
    h *= 1000003;
    h ^= (tmbId == null) ? 0 : this.tmbId.hashCode();
    h *= 1000003;
    h ^= (deathPlace == null) ? 0 : this.deathPlace.hashCode();
    h *= 1000003;
    h ^= (biography == null) ? 0 : this.biography.hashCode();
    h *= 1000003;
    h ^= this.photoUrls.hashCode();
    h *= 1000003;
    h ^= this.aka.hashCode();
    h *= 1000003;
    h ^= (backdropUrl == null) ? 0 : this.backdropUrl.hashCode();
    h *= 1000003;
    h ^= this.urlSlug.hashCode();
    h *= 1000003;
    h ^= this.fullName.hashCode();
    h *= 1000003;
    h ^= this.backdropUrls.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (imdbId == null) ? 0 : this.imdbId.hashCode();
    h *= 1000003;
    h ^= (photoUrl == null) ? 0 : this.photoUrl.hashCode();
    return h;
  }

  /**
   * Collects values through setters that each return this builder, so calls can be chained in any
   * order. A field whose setter is never called stays null; build treats that as missing for
   * required properties and as absent for optional ones.
   */
  public static class Builder extends PersonModel.Builder {
    private LocalDate deathDate;
    private String birthPlace;
    private LocalDate birthDate;
    private String tmbId;
    private String deathPlace;
    private String biography;
    private List<String> photoUrls;
    private List<String> aka;
    private String backdropUrl;
    private String urlSlug;
    private String fullName;
    private List<String> backdropUrls;
    private String id;
    private String imdbId;
    private String photoUrl;

    @Override
    public PersonModel.Builder deathDate(LocalDate deathDate) {
      this.deathDate = deathDate;
      return this;
    }

    @Override
    public PersonModel.Builder birthPlace(String birthPlace) {
      this.birthPlace = birthPlace;
      return this;
    }

    @Override
    public PersonModel.Builder birthDate(LocalDate birthDate) {
      this.birthDate = birthDate;
      return this;
    }

    @Override
    public PersonModel.Builder tmbId(String tmbId) {
      this.tmbId = tmbId;
      return this;
    }

    @Override
    public PersonModel.Builder deathPlace(String deathPlace) {
      this.deathPlace = deathPlace;
      return this;
    }

    @Override
    public PersonModel.Builder biography(String biography) {
      this.biography = biography;
      return this;
    }

    /**
     * Required setters throw NullPointerException at once on null, so the failure shows at the
     * call site rather than later in build.
     */
    @Override
    public PersonModel.Builder photoUrls(List<String> photoUrls) {
      if (photoUrls == null) {
        throw new NullPointerException("Null photoUrls");
      }
      this.photoUrls = photoUrls;
      return this;
    }

    @Override
    public PersonModel.Builder aka(List<String> aka) {
      if (aka == null) {
        throw new NullPointerException("Null aka");
      }
      this.aka = aka;
      return this;
    }

    @Override
    public PersonModel.Builder backdropUrl(String backdropUrl) {
      this.backdropUrl = backdropUrl;
      return this;
    }

    @Override
    public PersonModel.Builder urlSlug(String urlSlug) {
      if (urlSlug == null) {
        throw new NullPointerException("Null urlSlug");
      }
      this.urlSlug = urlSlug;
      return this;
    }

    @Override
    public PersonModel.Builder fullName(String fullName) {
      if (fullName == null) {
        throw new NullPointerException("Null fullName");
      }
      this.fullName = fullName;
      return this;
    }

    @Override
    public PersonModel.Builder backdropUrls(List<String> backdropUrls) {
      if (backdropUrls == null) {
        throw new NullPointerException("Null backdropUrls");
      }
      this.backdropUrls = backdropUrls;
      return this;
    }

    @Override
    public PersonModel.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public PersonModel.Builder imdbId(String imdbId) {
      // Optional setters accept null, which also clears a value set earlier.
      this.imdbId = imdbId;
      return this;
    }

    @Override
    public PersonModel.Builder photoUrl(String photoUrl) {
      this.photoUrl = photoUrl;
      return this;
    }

    /**
     * Gathers the names of all unset required properties before failing, so a single
     * IllegalStateException reports every gap. With only aka and id unset, the message reads
     * "Missing required properties: aka id", since each name is appended with a leading space. The
     * builder is not reset afterwards, so calling build again gives another equal instance.
     */
    @Override
    public PersonModel build() {
      String missing = "";
      if (this.photoUrls == null) {
        missing += " photoUrls";
      }
      if (this.aka == null) {
        missing += " aka";
      }
      if (this.urlSlug == null) {
        missing += " urlSlug";
      }
      if (this.fullName == null) {
        missing += " fullName";
      }
      if (this.backdropUrls == null) {
        missing += " backdropUrls";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order exactly, and the list references held
      // by the builder are passed on as they are.
      return new AutoValue_PersonModel(
          this.deathDate,
          this.birthPlace,
          this.birthDate,
          this.tmbId,
          this.deathPlace,
          this.biography,
          this.photoUrls,
          this.aka,
          this.backdropUrl,
          this.urlSlug,
          this.fullName,
          this.backdropUrls,
          this.id,
          this.imdbId,
          this.photoUrl);
    }
  }

}
