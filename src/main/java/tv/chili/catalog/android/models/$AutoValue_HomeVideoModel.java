/*
 * Holds one home-video catalog entry as nineteen nullable values fixed at construction and read
 * through accessors that Jackson maps to JSON keys of the same names. Instances come from the
 * nested Builder, whose setters collect values and whose build passes them to
 * AutoValue_HomeVideoModel. toBuilder runs the path backwards, seeding a new Builder from an
 * existing instance so that a changed copy can be built. equals, hashCode and toString all read
 * the same nineteen fields, so any property added or removed must be changed in each of them and
 * in the Builder alike.
 */
package tv.chili.catalog.android.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * Written by hand in the shape of AutoValue's output for HomeVideoModel (no annotation processing
 * runs in this build). Every property may be null.
 */
abstract class $AutoValue_HomeVideoModel extends HomeVideoModel {

  /**
   * Every field is final and set once in the constructor, so a built instance never changes its
   * stored references; only Builder has setters.
   */
  private final String id;

  private final String type;

  private final String title;

  private final String subtitle;

  private final String description;

  private final String contentId;

  private final String productId;

  private final String videoFormat;

  private final List<String> audioFormats;

  /**
   * Boxed Boolean and Integer, rather than primitives, let color, duration and diskNumber hold
   * null, which equals and hashCode treat as its own distinct value.
   */
  private final Boolean color;

  private final Integer duration;

  private final String regionCode;

  private final Integer diskNumber;

  private final String colorEncodingSystem;

  private final List<String> availableLanguages;

  private final List<String> availableSubtitles;

  private final String imageUrl;

  private final List<String> backdropsUrl;

  private final String distributor;

  /**
   * Package-private, and stores each argument as given with no checks, so null is accepted for
   * every property.
   */
  $AutoValue_HomeVideoModel(
      String id,
      String type,
      String title,
      String subtitle,
      String description,
      String contentId,
      String productId,
      String videoFormat,
      List<String> audioFormats,
      Boolean color,
      Integer duration,
      String regionCode,
      Integer diskNumber,
      String colorEncodingSystem,
      List<String> availableLanguages,
      List<String> availableSubtitles,
      String imageUrl,
      List<String> backdropsUrl,
      String distributor) {
    this.id = id;
    this.type = type;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.contentId = contentId;
    this.productId = productId;
    this.videoFormat = videoFormat;
    this.audioFormats = audioFormats;
    this.color = color;
    this.duration = duration;
    this.regionCode = regionCode;
    this.diskNumber = diskNumber;
    this.colorEncodingSystem = colorEncodingSystem;
    this.availableLanguages = availableLanguages;
    this.availableSubtitles = availableSubtitles;
    this.imageUrl = imageUrl;
    this.backdropsUrl = backdropsUrl;
    this.distributor = distributor;
  }

  /**
   * Each accessor returns its stored field unchanged, null included. The JsonProperty name fixes
   * the JSON key, so renaming a method keeps the key stable; without the annotation Jackson would
   * not pick up these methods by default, since their names lack a get prefix.
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  @JsonProperty("subtitle")
  @Override
  public String subtitle() {
    return subtitle;
  }

  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  @JsonProperty("contentId")
  @Override
  public String contentId() {
    return contentId;
  }

  @JsonProperty("productId")
  @Override
  public String productId() {
    return productId;
  }

  @JsonProperty("videoFormat")
  @Override
  public String videoFormat() {
    return videoFormat;
  }

  @JsonProperty("audioFormats")
  @Override
  public List<String> audioFormats() {
    return audioFormats;
  }

  @JsonProperty("color")
  @Override
  public Boolean color() {
    return color;
  }

  @JsonProperty("duration")
  @Override
  public Integer duration() {
    return duration;
  }

  @JsonProperty("regionCode")
  @Override
  public String regionCode() {
    return regionCode;
  }

  @JsonProperty("diskNumber")
  @Override
  public Integer diskNumber() {
    return diskNumber;
  }

  @JsonProperty("colorEncodingSystem")
  @Override
  public String colorEncodingSystem() {
    return colorEncodingSystem;
  }

  @JsonProperty("availableLanguages")
  @Override
  public List<String> availableLanguages() {
    return availableLanguages;
  }

  @JsonProperty("availableSubtitles")
  @Override
  public List<String> availableSubtitles() {
    return availableSubtitles;
  }

  @JsonProperty("imageUrl")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @JsonProperty("backdropsUrl")
  @Override
  public List<String> backdropsUrl() {
    return backdropsUrl;
  }

  @JsonProperty("distributor")
  @Override
  public String distributor() {
    return distributor;
  }

  /**
   * Built by plain string concatenation, so a null field prints as "null" and each list prints
   * through its own toString; for example, an audioFormats list holding a and b shows as
   * "audioFormats=[a, b]".
   */
  @Override
  public String toString() {
    return "HomeVideoModel{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "description=" + description + ", "
        + "contentId=" + contentId + ", "
        + "productId=" + productId + ", "
        + "videoFormat=" + videoFormat + ", "
        + "audioFormats=" + audioFormats + ", "
        + "color=" + color + ", "
        + "duration=" + duration + ", "
        + "regionCode=" + regionCode + ", "
        + "diskNumber=" + diskNumber + ", "
        + "colorEncodingSystem=" + colorEncodingSystem + ", "
        + "availableLanguages=" + availableLanguages + ", "
        + "availableSubtitles=" + availableSubtitles + ", "
        + "imageUrl=" + imageUrl + ", "
        + "backdropsUrl=" + backdropsUrl + ", "
        + "distributor=" + distributor
        + "}";
  }

  /**
   * Equality is by value across all nineteen properties, and no other state takes part.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut skips the field-by-field walk when an instance is compared with itself.
    if (o == this) {
      return true;
    }
    // Accepts any HomeVideoModel, not just this class, and reads the other side through its
    // accessors rather than its fields, so another implementation holding the same values compares
    // equal.
    if (o instanceof HomeVideoModel) {
      HomeVideoModel that = (HomeVideoModel) o;
      // Each clause treats two nulls as equal and a null against a non-null as unequal, and calls
      // equals only on a non-null field, so no NullPointerException arises. Lists compare element
      // by element in order, so [en, de] and [de, en] differ. The && chain stops at the first
      // mismatch.
      return (this.id == null ? that.id() == null : this.id.equals(that.id()))
           && (this.type == null ? that.type() == null : this.type.equals(that.type()))
           && (this.title == null ? that.title() == null : this.title.equals(that.title()))
           && (this.subtitle == null ? that.subtitle() == null : this.subtitle.equals(that.subtitle()))
           && (this.description == null ? that.description() == null : this.description.equals(that.description()))
           && (this.contentId == null ? that.contentId() == null : this.contentId.equals(that.contentId()))
           && (this.productId == null ? that.productId() == null : this.productId.equals(that.productId()))
           && (this.videoFormat == null ? that.videoFormat() == null : this.videoFormat.equals(that.videoFormat()))
           && (this.audioFormats == null ? that.audioFormats() == null : this.audioFormats.equals(that.audioFormats()))
           && (this.color == null ? that.color() == null : this.color.equals(that.color()))
           && (this.duration == null ? that.duration() == null : this.duration.equals(that.duration()))
           && (this.regionCode == null ? that.regionCode() == null : this.regionCode.equals(that.regionCode()))
           && (this.diskNumber == null ? that.diskNumber() == null : this.diskNumber.equals(that.diskNumber()))
           && (this.colorEncodingSystem == null ? that.colorEncodingSystem() == null : this.colorEncodingSystem.equals(that.colorEncodingSystem()))
           && (this.availableLanguages == null ? that.availableLanguages() == null : this.availableLanguages.equals(that.availableLanguages()))
           && (this.availableSubtitles == null ? that.availableSubtitles() == null : this.availableSubtitles.equals(that.availableSubtitles()))
           && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
           && (this.backdropsUrl == null ? that.backdropsUrl() == null : this.backdropsUrl.equals(that.backdropsUrl()))
           && (this.distributor == null ? that.distributor() == null : this.distributor.equals(that.distributor()));
    }
    // Reached for null, since instanceof is false for null, and for any object that is not a
    // HomeVideoModel.
    return false;
  }

  /**
   * Mixes the fields in the same order that equals checks them and uses the same null-as-zero
   * rule, so instances that are equal get equal hashes, as the contract with equals requires.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    // Each step multiplies the running value by 1000003, letting int overflow wrap silently, then
    // XORs in the next field's hash, with 0 for null. Example: if id is "a" (hash 97), after the
    // first step h$ is 1000003 XOR 97 = 999970. Because of the repeated multiplication, the same
    // value lands differently depending on its position, so reordering these lines changes the
    // hashes produced, though not their agreement with equals.
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (contentId == null) ? 0 : contentId.hashCode();
    h$ *= 1000003;
    h$ ^= (productId == null) ? 0 : productId.hashCode();
    h$ *= 1000003;
    h$ ^= (videoFormat == null) ? 0 : videoFormat.hashCode();
    h$ *= 1000003;
    h$ ^= (audioFormats == null) ? 0 : audioFormats.hashCode();
    h$ *= 1000003;
    h$ ^= (color == null) ? 0 : color.hashCode();
    h$ *= 1000003;
    h$ ^= (duration == null) ? 0 : duration.hashCode();
    h$ *= 1000003;
    h$ ^= (regionCode == null) ? 0 : regionCode.hashCode();
    h$ *= 1000003;
    h$ ^= (diskNumber == null) ? 0 : diskNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (colorEncodingSystem == null) ? 0 : colorEncodingSystem.hashCode();
    h$ *= 1000003;
    h$ ^= (availableLanguages == null) ? 0 : availableLanguages.hashCode();
    h$ *= 1000003;
    h$ ^= (availableSubtitles == null) ? 0 : availableSubtitles.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (backdropsUrl == null) ? 0 : backdropsUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (distributor == null) ? 0 : distributor.hashCode();
    // All nineteen fields have been mixed in by this point; a new property needs its own
    // multiply-and-XOR pair here as well as a clause in equals.
    return h$;
  }

  /**
   * Returns a Builder pre-filled with this instance's current values; setters called on it change
   * only the builder, never this instance, whose fields are final.
   */
  @Override
  public HomeVideoModel.Builder toBuilder() {
    return new $AutoValue_HomeVideoModel.Builder(this);
  }

  /**
   * Mutable collector of property values. Each setter overwrites one value and returns the same
   * builder for chaining, and each build call creates a new instance from the values held at that
   * moment.
   */
  public static class Builder extends HomeVideoModel.Builder {
    private String id;
    private String type;
    private String title;
    private String subtitle;
    private String description;
    private String contentId;
    private String productId;
    private String videoFormat;
    private List<String> audioFormats;
    private Boolean color;
    private Integer duration;
    private String regionCode;
    private Integer diskNumber;
    private String colorEncodingSystem;
    private List<String> availableLanguages;
    private List<String> availableSubtitles;
    private String imageUrl;
    private List<String> backdropsUrl;
    private String distributor;
    /**
     * Starts with every property null until a setter assigns it.
     */
    public Builder() {
    }
    /**
     * Private and reached only through toBuilder. It copies through the source's accessors, so it
     * works for any HomeVideoModel implementation, not only this class.
     */
    private Builder(HomeVideoModel source) {
      this.id = source.id();
      this.type = source.type();
      this.title = source.title();
      this.subtitle = source.subtitle();
      this.description = source.description();
      this.contentId = source.contentId();
      this.productId = source.productId();
      this.videoFormat = source.videoFormat();
      this.audioFormats = source.audioFormats();
      this.color = source.color();
      this.duration = source.duration();
      this.regionCode = source.regionCode();
      this.diskNumber = source.diskNumber();
      this.colorEncodingSystem = source.colorEncodingSystem();
      this.availableLanguages = source.availableLanguages();
      this.availableSubtitles = source.availableSubtitles();
      this.imageUrl = source.imageUrl();
      this.backdropsUrl = source.backdropsUrl();
      this.distributor = source.distributor();
    }
    /**
     * Setters store the argument as given, null included, and the last call for a property wins;
     * for example, id("x").id("y") leaves id as "y".
     */
    @Override
    public HomeVideoModel.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public HomeVideoModel.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public HomeVideoModel.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public HomeVideoModel.Builder subtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }
    @Override
    public HomeVideoModel.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public HomeVideoModel.Builder contentId(String contentId) {
      this.contentId = contentId;
      return this;
    }
    @Override
    public HomeVideoModel.Builder productId(String productId) {
      this.productId = productId;
      return this;
    }
    @Override
    public HomeVideoModel.Builder videoFormat(String videoFormat) {
      this.videoFormat = videoFormat;
      return this;
    }
    @Override
    public HomeVideoModel.Builder audioFormats(List<String> audioFormats) {
      this.audioFormats = audioFormats;
      return this;
    }
    @Override
    public HomeVideoModel.Builder color(Boolean color) {
      this.color = color;
      return this;
    }
    @Override
    public HomeVideoModel.Builder duration(Integer duration) {
      this.duration = duration;
      return this;
    }
    @Override
    public HomeVideoModel.Builder regionCode(String regionCode) {
      this.regionCode = regionCode;
      return this;
    }
    @Override
    public HomeVideoModel.Builder diskNumber(Integer diskNumber) {
      this.diskNumber = diskNumber;
      return this;
    }
    @Override
    public HomeVideoModel.Builder colorEncodingSystem(String colorEncodingSystem) {
      this.colorEncodingSystem = colorEncodingSystem;
      return this;
    }
    @Override
    public HomeVideoModel.Builder availableLanguages(List<String> availableLanguages) {
      this.availableLanguages = availableLanguages;
      return this;
    }
    @Override
    public HomeVideoModel.Builder availableSubtitles(List<String> availableSubtitles) {
      this.availableSubtitles = availableSubtitles;
      return this;
    }
    @Override
    public HomeVideoModel.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public HomeVideoModel.Builder backdropsUrl(List<String> backdropsUrl) {
      this.backdropsUrl = backdropsUrl;
      return this;
    }
    @Override
    public HomeVideoModel.Builder distributor(String distributor) {
      this.distributor = distributor;
      return this;
    }
    @Override
    public HomeVideoModel build() {
      String missing = "";
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Creates a fresh AutoValue_HomeVideoModel on each call, passing the builder's values in the
      // same nineteen-slot order as this class's constructor, so a new property must be added in
      // the matching position in both places.
      return new AutoValue_HomeVideoModel(
          this.id,
          this.type,
          this.title,
          this.subtitle,
          this.description,
          this.contentId,
          this.productId,
          this.videoFormat,
          this.audioFormats,
          this.color,
          this.duration,
          this.regionCode,
          this.diskNumber,
          this.colorEncodingSystem,
          this.availableLanguages,
          this.availableSubtitles,
          this.imageUrl,
          this.backdropsUrl,
          this.distributor);
    }
  }

}
