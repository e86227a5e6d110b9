/*
 * Holds a genre with a required id and title and an optional channel id, backdrop URL, logo URL
 * and related-contents count. The constructor and the id and title setters throw
 * NullPointerException on null, and build() throws IllegalStateException listing each required
 * field never set. There is no toBuilder, so changing a genre means filling a new Builder with
 * every field again. equals and hashCode cover all six fields, calling id and title directly and
 * using null-aware checks for the others.
 */
package tv.chili.catalog.android.models;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_GenreModel extends GenreModel {

  private final String channelId;

  private final String id;

  private final String title;

  private final String backdropUrl;

  private final String logoTitleUrl;

  /**
   * Boxed, so null means the count is absent, while 0 is a real count.
   */
  private final Integer relatedContentsCount;

  public $AutoValue_GenreModel(
      String channelId,
      String id,
      String title,
      String backdropUrl,
      String logoTitleUrl,
      Integer relatedContentsCount) {
    // channelId is taken without a check and may be null, unlike id and title.
    this.channelId = channelId;
    // id is checked before title, so when both are null the message names id.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.backdropUrl = backdropUrl;
    this.logoTitleUrl = logoTitleUrl;
    this.relatedContentsCount = relatedContentsCount;
  }

  /**
   * Each accessor's annotation fixes the JSON key Jackson uses; renaming the method leaves the key
   * as written here.
   */
  @JsonProperty("channelId")
  @Override
  public String channelId() {
    return channelId;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  @JsonProperty("backdropUrl")
  @Override
  public String backdropUrl() {
    return backdropUrl;
  }

  @JsonProperty("logoTitleUrl")
  @Override
  public String logoTitleUrl() {
    return logoTitleUrl;
  }

  @JsonProperty("relatedContentsCount")
  @Override
  public Integer relatedContentsCount() {
    return relatedContentsCount;
  }

  @Override
  public String toString() {
    // Fields print in declaration order, and null values appear as the text null.
    return "GenreModel{"
        + "channelId=" + channelId + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "backdropUrl=" + backdropUrl + ", "
        + "logoTitleUrl=" + logoTitleUrl + ", "
        + "relatedContentsCount=" + relatedContentsCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GenreModel) {
      GenreModel that = (GenreModel) o;
      // channelId comes first and is the only leading term that needs a null-aware check; id and
      // title are called directly because the constructor guarantees them.
      return (this.channelId == null ? that.channelId() == null : this.channelId.equals(that.channelId()))
           && this.id.equals(that.id())
           && this.title.equals(that.title())
           && (this.backdropUrl == null ? that.backdropUrl() == null : this.backdropUrl.equals(that.backdropUrl()))
           && (this.logoTitleUrl == null ? that.logoTitleUrl() == null : this.logoTitleUrl.equals(that.logoTitleUrl()))
           && (this.relatedContentsCount == null ? that.relatedContentsCount() == null : this.relatedContentsCount.equals(that.relatedContentsCount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashing walks the six fields in declaration order, multiplying by 1000003 and then XORing in
    // each field's hash. For a genre with a null channelId, the first step leaves 1000003; that
    // value is multiplied again before the id's hash is XORed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (channelId == null) ? 0 : channelId.hashCode();
    h$ *= 1000003;
    h$ ^= this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (backdropUrl == null) ? 0 : backdropUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (logoTitleUrl == null) ? 0 : logoTitleUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (relatedContentsCount == null) ? 0 : relatedContentsCount.hashCode();
    return h$;
  }

  /**
   * Unlike CategoryModel's builder, this one has no constructor that copies an existing model.
   */
  public static class Builder extends GenreModel.Builder {
    private String channelId;
    private String id;
    private String title;
    private String backdropUrl;
    private String logoTitleUrl;
    private Integer relatedContentsCount;
    public Builder() {
    }
    @Override
    public GenreModel.Builder channelId(String channelId) {
      this.channelId = channelId;
      return this;
    }
    @Override
    public GenreModel.Builder id(String id) {
      // A null is rejected at once, so an unset id reaches build() only as a setter that was never
      // called.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public GenreModel.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public GenreModel.Builder backdropUrl(String backdropUrl) {
      this.backdropUrl = backdropUrl;
      return this;
    }
    @Override
    public GenreModel.Builder logoTitleUrl(String logoTitleUrl) {
      this.logoTitleUrl = logoTitleUrl;
      return this;
    }
    @Override
    public GenreModel.Builder relatedContentsCount(Integer relatedContentsCount) {
      this.relatedContentsCount = relatedContentsCount;
      return this;
    }
    @Override
    public GenreModel build() {
      // Names of unset required fields accumulate, each with a leading space; setting neither
      // gives the message Missing required properties: id title.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (title == null) {
        missing += " title";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The five String arguments must follow the constructor's order exactly, since a swap would
      // still compile.
      return new AutoValue_GenreModel(
          this.channelId,
          this.id,
          this.title,
          this.backdropUrl,
          this.logoTitleUrl,
          this.relatedContentsCount);
    }
  }

}
