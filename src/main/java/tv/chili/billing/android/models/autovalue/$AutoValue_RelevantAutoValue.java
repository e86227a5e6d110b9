/*
 * Holds an immutable record of five non-null properties: product id, name, price, variant option
 * and catalog type, along with a builder to assemble it. Builder setters reject null, and build()
 * lists every property still unset before it passes them to the AutoValue_RelevantAutoValue
 * constructor, which leads to the null-checking constructor here. equals and hashCode cover the
 * same five properties in the same order, so equal records hash alike.
 */
package tv.chili.billing.android.models.autovalue;

import tv.chili.billing.android.models.VariantOption;
import tv.chili.common.android.libs.models.PriceModel;

abstract class $AutoValue_RelevantAutoValue extends RelevantAutoValue {

  private final String productId;

  private final String name;

  private final PriceModel price;

  private final VariantOption variant;

  private final String catalogType;

  /**
   * Checks the arguments in parameter order and throws a NullPointerException naming the first
   * null one. For example, if both name and variant are null, the message is "Null name".
   */
  $AutoValue_RelevantAutoValue(
      String productId,
      String name,
      PriceModel price,
      VariantOption variant,
      String catalogType) {
    if (productId == null) {
      throw new NullPointerException("Null productId");
    }
    this.productId = productId;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    if (variant == null) {
      throw new NullPointerException("Null variant");
    }
    this.variant = variant;
    if (catalogType == null) {
      throw new NullPointerException("Null catalogType");
    }
    this.catalogType = catalogType;
  }

  @Override
  public String productId() {
    return productId;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public PriceModel price() {
    return price;
  }

  @Override
  public VariantOption variant() {
    return variant;
  }

  @Override
  public String catalogType() {
    return catalogType;
  }

  @Override
  public String toString() {
    return "RelevantAutoValue{"
        + "productId=" + productId + ", "
        + "name=" + name + ", "
        + "price=" + price + ", "
        + "variant=" + variant + ", "
        + "catalogType=" + catalogType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any RelevantAutoValue through its accessors. The fields here are never
    // null, so calling equals on them cannot throw.
    if (o instanceof RelevantAutoValue) {
      RelevantAutoValue that = (RelevantAutoValue) o;
      return (this.productId.equals(that.productId()))
           && (this.name.equals(that.name()))
           && (this.price.equals(that.price()))
           && (this.variant.equals(that.variant()))
           && (this.catalogType.equals(that.catalogType()));
    }
    return false;
  }

  /**
   * Starts at 1, then for each property multiplies by 1000003 and XORs in its hash. Overflow wraps
   * as int arithmetic. Changing the property order here would give different hashes without
   * breaking the equals contract, as long as every property stays included.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= productId.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= price.hashCode();
    h *= 1000003;
    h ^= variant.hashCode();
    h *= 1000003;
    h ^= catalogType.hashCode();
    return h;
  }

  /**
   * Fields stay null until their setter runs, and that null is how build() spots a property that
   * was never set. A repeated setter call overwrites the earlier value.
   */
  static class Builder extends RelevantAutoValue.Builder {
    private String productId;
    private String name;
    private PriceModel price;
    private VariantOption variant;
    private String catalogType;
    Builder() {
    }
    @Override
    public RelevantAutoValue.Builder productId(String productId) {
      if (productId == null) {
        throw new NullPointerException("Null productId");
      }
      this.productId = productId;
      return this;
    }
    @Override
    public RelevantAutoValue.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public RelevantAutoValue.Builder price(PriceModel price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }
    @Override
    public RelevantAutoValue.Builder variant(VariantOption variant) {
      if (variant == null) {
        throw new NullPointerException("Null variant");
      }
      this.variant = variant;
      return this;
    }
    @Override
    public RelevantAutoValue.Builder catalogType(String catalogType) {
      if (catalogType == null) {
        throw new NullPointerException("Null catalogType");
      }
      this.catalogType = catalogType;
      return this;
    }
    /**
     * Example: if the builder has only productId set, the exception message is "Missing required
     * properties: name price variant catalogType".
     */
    @Override
    public RelevantAutoValue build() {
      String missing = "";
      if (this.productId == null) {
        missing += " productId";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.variant == null) {
        missing += " variant";
      }
      if (this.catalogType == null) {
        missing += " catalogType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RelevantAutoValue(
          this.productId,
          this.name,
          this.price,
          this.variant,
          this.catalogType);
    }
  }


}
