/*
 * Holds an immutable product summary with seven required properties: id, price, title, subtitle,
 * catalog type, catalog id and image URL, plus a builder that gathers them. Callers chain setters
 * on Builder, and each one rejects null at once. build() then either reports all unset properties
 * together or constructs the AutoValue_SimpleProductAutoValue subclass. The constructor in this
 * class checks for null again, so no instance can hold a null field, and toString, equals and
 * hashCode read those fields directly. equals and hashCode use the same property order, so equal
 * summaries always share a hash.
 */
package tv.chili.billing.android.models.autovalue;

import tv.chili.common.android.libs.models.PriceModel;

/**
 * Every property here is a reference type, so every constructor argument is null-checked and none
 * is optional.
 */
abstract class $AutoValue_SimpleProductAutoValue extends SimpleProductAutoValue {

  private final String id;

  private final PriceModel price;

  private final String title;

  private final String subtitle;

  private final String catalogType;

  private final String catalogId;

  private final String imageUrl;

  /**
   * Parameter order differs from ProductOptionAutoValue: price comes second and catalogType comes
   * before catalogId. Callers must follow this order, not the other class's. The first null
   * argument in this order is the one named in the NullPointerException.
   */
  $AutoValue_SimpleProductAutoValue(
      String id,
      PriceModel price,
      String title,
      String subtitle,
      String catalogType,
      String catalogId,
      String imageUrl) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    if (catalogType == null) {
      throw new NullPointerException("Null catalogType");
    }
    this.catalogType = catalogType;
    if (catalogId == null) {
      throw new NullPointerException("Null catalogId");
    }
    this.catalogId = catalogId;
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public PriceModel price() {
    return price;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String subtitle() {
    return subtitle;
  }

  @Override
  public String catalogType() {
    return catalogType;
  }

  @Override
  public String catalogId() {
    return catalogId;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "SimpleProductAutoValue{"
        + "id=" + id + ", "
        + "price=" + price + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "catalogType=" + catalogType + ", "
        + "catalogId=" + catalogId + ", "
        + "imageUrl=" + imageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SimpleProductAutoValue is accepted and read through its accessors. A different subclass
    // with the same seven values compares equal.
    if (o instanceof SimpleProductAutoValue) {
      SimpleProductAutoValue that = (SimpleProductAutoValue) o;
      return (this.id.equals(that.id()))
           && (this.price.equals(that.price()))
           && (this.title.equals(that.title()))
           && (this.subtitle.equals(that.subtitle()))
           && (this.catalogType.equals(that.catalogType()))
           && (this.catalogId.equals(that.catalogId()))
           && (this.imageUrl.equals(that.imageUrl()));
    }
    return false;
  }

  /**
   * Seven rounds of multiply by 1000003, then XOR with the property hash, starting from h = 1.
   * Because String hashes depend only on content, two summaries built from equal strings and equal
   * prices get the same result.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= price.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= subtitle.hashCode();
    h *= 1000003;
    h ^= catalogType.hashCode();
    h *= 1000003;
    h ^= catalogId.hashCode();
    h *= 1000003;
    h ^= imageUrl.hashCode();
    return h;
  }

  /**
   * Unset properties remain null, and build() uses that null to detect them. build() leaves the
   * builder unchanged, so it can produce several instances.
   */
  static class Builder extends SimpleProductAutoValue.Builder {
    private String id;
    private PriceModel price;
    private String title;
    private String subtitle;
    private String catalogType;
    private String catalogId;
    private String imageUrl;
    Builder() {
    }
    @Override
    public SimpleProductAutoValue.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public SimpleProductAutoValue.Builder price(PriceModel price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }
    @Override
    public SimpleProductAutoValue.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public SimpleProductAutoValue.Builder subtitle(String subtitle) {
      if (subtitle == null) {
        throw new NullPointerException("Null subtitle");
      }
      this.subtitle = subtitle;
      return this;
    }
    @Override
    public SimpleProductAutoValue.Builder catalogType(String catalogType) {
      if (catalogType == null) {
        throw new NullPointerException("Null catalogType");
      }
      this.catalogType = catalogType;
      return this;
    }
    @Override
    public SimpleProductAutoValue.Builder catalogId(String catalogId) {
      if (catalogId == null) {
        throw new NullPointerException("Null catalogId");
      }
      this.catalogId = catalogId;
      return this;
    }
    @Override
    public SimpleProductAutoValue.Builder imageUrl(String imageUrl) {
      if (imageUrl == null) {
        throw new NullPointerException("Null imageUrl");
      }
      this.imageUrl = imageUrl;
      return this;
    }
    /**
     * Scans all seven properties before throwing, so the message names every gap. For example,
     * with only id and price set, it reads "Missing required properties: title subtitle
     * catalogType catalogId imageUrl".
     */
    @Override
    public SimpleProductAutoValue build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.subtitle == null) {
        missing += " subtitle";
      }
      if (this.catalogType == null) {
        missing += " catalogType";
      }
      if (this.catalogId == null) {
        missing += " catalogId";
      }
      if (this.imageUrl == null) {
        missing += " imageUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments follow the constructor's order (id, price, title, subtitle, catalogType,
      // catalogId, imageUrl), which is not the order the builder's setters are usually called in.
      return new AutoValue_SimpleProductAutoValue(
          this.id,
          this.price,
          this.title,
          this.subtitle,
          this.catalogType,
          this.catalogId,
          this.imageUrl);
    }
  }


}
