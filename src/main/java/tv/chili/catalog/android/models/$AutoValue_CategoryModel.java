/*
 * Holds a catalog category with a required id and title and an optional logo URL, backdrop URL and
 * child count. The constructor and the Builder setters throw NullPointerException on a null id or
 * title, and build() throws IllegalStateException naming each required field never set. toBuilder
 * copies an instance into a Builder so that a changed copy can be built while the original stays
 * as it is. equals and hashCode call id and title directly, since neither can be null, and use
 * null-aware checks for the rest.
 */
package tv.chili.catalog.android.models;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_CategoryModel extends CategoryModel {

  private final String id;

  private final String title;

  private final String logoTitleUrl;

  private final String backdropUrl;

  /**
   * A boxed Integer, so an unknown count is null, which stays distinct from a count of 0.
   */
  private final Integer childCount;

  public $AutoValue_CategoryModel(
      String id,
      String title,
      String logoTitleUrl,
      String backdropUrl,
      Integer childCount) {
    // id is checked before title, so when both are null the message names id.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    // The remaining three properties are stored without checks and may be null.
    this.logoTitleUrl = logoTitleUrl;
    this.backdropUrl = backdropUrl;
    this.childCount = childCount;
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

  @JsonProperty("logoTitleUrl")
  @Override
  public String logoTitleUrl() {
    return logoTitleUrl;
  }

  @JsonProperty("backdropUrl")
  @Override
  public String backdropUrl() {
    return backdropUrl;
  }

  @JsonProperty("childCount")
  @Override
  public Integer childCount() {
    return childCount;
  }

  @Override
  public String toString() {
    return "CategoryModel{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "logoTitleUrl=" + logoTitleUrl + ", "
        + "backdropUrl=" + backdropUrl + ", "
        + "childCount=" + childCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CategoryModel) {
      CategoryModel that = (CategoryModel) o;
      // id and title are dereferenced without null checks, which the constructor's checks make
      // safe to rely on. childCount is compared with equals, so Integer values match by value, not
      // identity.
      return this.id.equals(that.id())
           && this.title.equals(that.title())
           && (this.logoTitleUrl == null ? that.logoTitleUrl() == null : this.logoTitleUrl.equals(that.logoTitleUrl()))
           && (this.backdropUrl == null ? that.backdropUrl() == null : this.backdropUrl.equals(that.backdropUrl()))
           && (this.childCount == null ? that.childCount() == null : this.childCount.equals(that.childCount()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Required fields are hashed directly; the optional ones below contribute 0 when null.
    h$ ^= this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (logoTitleUrl == null) ? 0 : logoTitleUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (backdropUrl == null) ? 0 : backdropUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (childCount == null) ? 0 : childCount.hashCode();
    return h$;
  }

  /**
   * The returned Builder holds its own copies of the five references, so setters called on it do
   * not change this instance.
   */
  @Override
  public CategoryModel.Builder toBuilder() {
    return new $AutoValue_CategoryModel.Builder(this);
  }

  public static class Builder extends CategoryModel.Builder {
    private String id;
    private String title;
    private String logoTitleUrl;
    private String backdropUrl;
    private Integer childCount;
    public Builder() {
    }
    /**
     * All five values are copied, so build() on an untouched copy gives a model equal to the
     * source.
     */
    private Builder(CategoryModel source) {
      this.id = source.id();
      this.title = source.title();
      this.logoTitleUrl = source.logoTitleUrl();
      this.backdropUrl = source.backdropUrl();
      this.childCount = source.childCount();
    }
    @Override
    public CategoryModel.Builder id(String id) {
      // Rejecting null at the setter means the builder's id is null only when id() was never
      // called, which build() then reports.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public CategoryModel.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public CategoryModel.Builder logoTitleUrl(String logoTitleUrl) {
      this.logoTitleUrl = logoTitleUrl;
      return this;
    }
    @Override
    public CategoryModel.Builder backdropUrl(String backdropUrl) {
      this.backdropUrl = backdropUrl;
      return this;
    }
    @Override
    public CategoryModel.Builder childCount(Integer childCount) {
      this.childCount = childCount;
      return this;
    }
    @Override
    public CategoryModel build() {
      // Each unset required field appends a space and its name; for example, setting only title
      // makes build() throw with the message Missing required properties: id.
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
      // The argument order must match the constructor's parameters, since the four String
      // arguments would still compile if swapped.
      return new AutoValue_CategoryModel(
          this.id,
          this.title,
          this.logoTitleUrl,
          this.backdropUrl,
          this.childCount);
    }
  }

}
