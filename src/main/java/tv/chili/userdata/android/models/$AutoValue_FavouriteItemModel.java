/*
 * Holds the five favourite-item properties as an immutable value. It rejects null for catalogId,
 * catalogType and id, and allows null for the two redirect properties. Accessors carry Jackson
 * property names, and equals, hashCode and toString cover all five fields. The nested Builder
 * collects the same properties, either from scratch or copied from an existing item through
 * toBuilder. Its build method checks the three required properties and passes all five to the
 * AutoValue_FavouriteItemModel constructor, and Jackson also uses this Builder for
 * deserialization.
 */
package tv.chili.userdata.android.models;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_FavouriteItemModel extends FavouriteItemModel {

  private final String catalogId;
  private final String catalogType;
  private final String id;
  private final String catalogRedirectId;
  private final String catalogRedirectType;

  /**
   * The null checks run in field order, so when several required values are null, only the first
   * of catalogId, catalogType and id is reported. Redirect values are stored as given, including
   * null.
   */
  public $AutoValue_FavouriteItemModel(
      String catalogId,
      String catalogType,
      String id,
      String catalogRedirectId,
      String catalogRedirectType) {
    if (catalogId == null) {
      throw new NullPointerException("Null catalogId");
    }
    this.catalogId = catalogId;
    if (catalogType == null) {
      throw new NullPointerException("Null catalogType");
    }
    this.catalogType = catalogType;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.catalogRedirectId = catalogRedirectId;
    this.catalogRedirectType = catalogRedirectType;
  }

  @JsonProperty("catalogId")
  @Override
  public String catalogId() {
    return catalogId;
  }

  @JsonProperty("catalogType")
  @Override
  public String catalogType() {
    return catalogType;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("catalogRedirectId")
  @Override
  public String catalogRedirectId() {
    return catalogRedirectId;
  }

  @JsonProperty("catalogRedirectType")
  @Override
  public String catalogRedirectType() {
    return catalogRedirectType;
  }

  @Override
  public String toString() {
    return "FavouriteItemModel{"
        + "catalogId=" + catalogId + ", "
        + "catalogType=" + catalogType + ", "
        + "id=" + id + ", "
        + "catalogRedirectId=" + catalogRedirectId + ", "
        + "catalogRedirectType=" + catalogRedirectType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any FavouriteItemModel, not only this class, and reads the other side through its
    // accessors. Items of different subclasses with equal values therefore compare equal, and the
    // redirect fields are compared null-safely.
    if (o instanceof FavouriteItemModel) {
      FavouriteItemModel that = (FavouriteItemModel) o;
      return (this.catalogId.equals(that.catalogId()))
           && (this.catalogType.equals(that.catalogType()))
           && (this.id.equals(that.id()))
           && ((this.catalogRedirectId == null) ? (that.catalogRedirectId() == null) : this.catalogRedirectId.equals(that.catalogRedirectId()))
           && ((this.catalogRedirectType == null) ? (that.catalogRedirectType() == null) : this.catalogRedirectType.equals(that.catalogRedirectType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies then XORs once per field, in the same order as equals. A null redirect XORs in 0,
    // but the multiply before it still runs, so a null in catalogRedirectId and a null in
    // catalogRedirectType affect the result at different positions. First step: 1 * 1000003 =
    // 1000003, then XOR with catalogId.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.catalogId.hashCode();
    h *= 1000003;
    h ^= this.catalogType.hashCode();
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (catalogRedirectId == null) ? 0 : this.catalogRedirectId.hashCode();
    h *= 1000003;
    h ^= (catalogRedirectType == null) ? 0 : this.catalogRedirectType.hashCode();
    return h;
  }

  @Override
  public FavouriteItemModel.Builder toBuilder() {
    // The builder receives a copy of the current values, so setting properties on it leaves this
    // instance unchanged.
    return new $AutoValue_FavouriteItemModel.Builder(this);
  }

  public static class Builder extends FavouriteItemModel.Builder {
    private String catalogId;
    private String catalogType;
    private String id;
    private String catalogRedirectId;
    private String catalogRedirectType;
    public Builder() {
    }
    /**
     * Reads through the accessors, so it can copy any FavouriteItemModel implementation.
     */
    private Builder(FavouriteItemModel source) {
      this.catalogId = source.catalogId();
      this.catalogType = source.catalogType();
      this.id = source.id();
      this.catalogRedirectId = source.catalogRedirectId();
      this.catalogRedirectType = source.catalogRedirectType();
    }
    /**
     * Required setters reject null straight away. The missing-property check in build can
     * therefore fire only for properties that were never set on a new Builder().
     */
    @Override
    public FavouriteItemModel.Builder catalogId(String catalogId) {
      if (catalogId == null) {
        throw new NullPointerException("Null catalogId");
      }
      this.catalogId = catalogId;
      return this;
    }
    @Override
    public FavouriteItemModel.Builder catalogType(String catalogType) {
      if (catalogType == null) {
        throw new NullPointerException("Null catalogType");
      }
      this.catalogType = catalogType;
      return this;
    }
    @Override
    public FavouriteItemModel.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    /**
     * Redirect setters accept null, which lets a copied builder clear a redirect value.
     */
    @Override
    public FavouriteItemModel.Builder catalogRedirectId(String catalogRedirectId) {
      this.catalogRedirectId = catalogRedirectId;
      return this;
    }
    @Override
    public FavouriteItemModel.Builder catalogRedirectType(String catalogRedirectType) {
      this.catalogRedirectType = catalogRedirectType;
      return this;
    }
    @Override
    public FavouriteItemModel build() {
      // Collects every missing required name before throwing. For example, with neither
      // catalogType nor id set, the message is "Missing required properties: catalogType id".
      String missing = "";
      if (this.catalogId == null) {
        missing += " catalogId";
      }
      if (this.catalogType == null) {
        missing += " catalogType";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FavouriteItemModel(
          this.catalogId,
          this.catalogType,
          this.id,
          this.catalogRedirectId,
          this.catalogRedirectType);
    }
  }

}
