/*
 * Holds an immutable product option with eighteen properties, and a builder that collects them one
 * by one before creating it. Callers set properties on Builder, then call build(). build() reports
 * every unset property at once, or else passes all values to the AutoValue_ProductOptionAutoValue
 * constructor, which leads to the null-checking constructor in this class. After construction the
 * fields never change. The accessors, toString, equals and hashCode all read the same fields, so
 * two instances with equal properties compare equal and hash alike.
 */
package tv.chili.billing.android.models.autovalue;

import java.util.List;
import java.util.Map;
import tv.chili.billing.android.models.PromotionOption;
import tv.chili.billing.android.models.Variant;
import tv.chili.common.android.libs.models.Device;
import tv.chili.common.android.libs.models.PriceModel;

/**
 * Abstract base for the concrete product option. It stores fifteen reference properties that must
 * be non-null and three primitive ones (stock, multiPurchasable, minimumAgeOfSale) that can hold
 * any value, including zero or negative numbers.
 */
abstract class $AutoValue_ProductOptionAutoValue extends ProductOptionAutoValue {

  private final String id;

  private final String productId;

  private final String title;

  private final String subtitle;

  private final PriceModel price;

  /**
   * Kept as the exact map passed in, not a copy. If the caller changes that map later, variants(),
   * toString, equals and hashCode all see the change.
   */
  private final Map<String, Variant> variants;

  /**
   * Same as variants: the list passed in is stored by reference, so later changes to it show
   * through this object.
   */
  private final List<PromotionOption> promotions;

  private final String catalogId;

  private final String catalogType;

  private final String status;

  private final String supplier;

  private final String imageUrl;

  /**
   * No range check is made, so a negative stock is stored as given.
   */
  private final int stock;

  private final boolean multiPurchasable;

  private final int minimumAgeOfSale;

  private final String shippingLevel;

  private final String shippingDescription;

  private final Device.ParentalLevel parentalLevel;

  /**
   * Checks each reference argument in parameter order and throws a NullPointerException naming the
   * first null one it meets. Fields before it are already assigned, but the object is never
   * returned. For example, if both title and price are null, the message is "Null title". The int
   * and boolean arguments cannot be null and are stored unchecked.
   */
  $AutoValue_ProductOptionAutoValue(
      String id,
      String productId,
      String title,
      String subtitle,
      PriceModel price,
      Map<String, Variant> variants,
      List<PromotionOption> promotions,
      String catalogId,
      String catalogType,
      String status,
      String supplier,
      String imageUrl,
      int stock,
      boolean multiPurchasable,
      int minimumAgeOfSale,
      String shippingLevel,
      String shippingDescription,
      Device.ParentalLevel parentalLevel) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (productId == null) {
      throw new NullPointerException("Null productId");
    }
    this.productId = productId;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    if (price == null) {
      throw new NullPointerException("Null price");
    }
    this.price = price;
    if (variants == null) {
      throw new NullPointerException("Null variants");
    }
    this.variants = variants;
    if (promotions == null) {
      throw new NullPointerException("Null promotions");
    }
    this.promotions = promotions;
    if (catalogId == null) {
      throw new NullPointerException("Null catalogId");
    }
    this.catalogId = catalogId;
    if (catalogType == null) {
      throw new NullPointerException("Null catalogType");
    }
    this.catalogType = catalogType;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (supplier == null) {
      throw new NullPointerException("Null supplier");
    }
    this.supplier = supplier;
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
    // The three primitives sit between imageUrl and shippingLevel to match the parameter order, so
    // the null checks stay in declaration order.
    this.stock = stock;
    this.multiPurchasable = multiPurchasable;
    this.minimumAgeOfSale = minimumAgeOfSale;
    if (shippingLevel == null) {
      throw new NullPointerException("Null shippingLevel");
    }
    this.shippingLevel = shippingLevel;
    if (shippingDescription == null) {
      throw new NullPointerException("Null shippingDescription");
    }
    this.shippingDescription = shippingDescription;
    if (parentalLevel == null) {
      throw new NullPointerException("Null parentalLevel");
    }
    this.parentalLevel = parentalLevel;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String productId() {
    return productId;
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
  public PriceModel price() {
    return price;
  }

  @Override
  public Map<String, Variant> variants() {
    return variants;
  }

  @Override
  public List<PromotionOption> promotions() {
    return promotions;
  }

  @Override
  public String catalogId() {
    return catalogId;
  }

  @Override
  public String catalogType() {
    return catalogType;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String supplier() {
    return supplier;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public int stock() {
    return stock;
  }

  @Override
  public boolean multiPurchasable() {
    return multiPurchasable;
  }

  @Override
  public int minimumAgeOfSale() {
    return minimumAgeOfSale;
  }

  @Override
  public String shippingLevel() {
    return shippingLevel;
  }

  @Override
  public String shippingDescription() {
    return shippingDescription;
  }

  @Override
  public Device.ParentalLevel parentalLevel() {
    return parentalLevel;
  }

  /**
   * Lists all eighteen properties in declaration order. Nested values such as price, variants and
   * promotions are shown through their own toString, so the output is only as detailed as those
   * types make it.
   */
  @Override
  public String toString() {
    return "ProductOptionAutoValue{"
        + "id=" + id + ", "
        + "productId=" + productId + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "price=" + price + ", "
        + "variants=" + variants + ", "
        + "promotions=" + promotions + ", "
        + "catalogId=" + catalogId + ", "
        + "catalogType=" + catalogType + ", "
        + "status=" + status + ", "
        + "supplier=" + supplier + ", "
        + "imageUrl=" + imageUrl + ", "
        + "stock=" + stock + ", "
        + "multiPurchasable=" + multiPurchasable + ", "
        + "minimumAgeOfSale=" + minimumAgeOfSale + ", "
        + "shippingLevel=" + shippingLevel + ", "
        + "shippingDescription=" + shippingDescription + ", "
        + "parentalLevel=" + parentalLevel
        + "}";
  }

  /**
   * Accepts any ProductOptionAutoValue, not only this class, and reads the other side through its
   * accessors. The fields here are never null, so calling equals on them directly cannot throw.
   * Reference properties use equals, primitives use ==, and the && chain stops at the first
   * mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductOptionAutoValue) {
      ProductOptionAutoValue that = (ProductOptionAutoValue) o;
      return (this.id.equals(that.id()))
           && (this.productId.equals(that.productId()))
           && (this.title.equals(that.title()))
           && (this.subtitle.equals(that.subtitle()))
           && (this.price.equals(that.price()))
           && (this.variants.equals(that.variants()))
           && (this.promotions.equals(that.promotions()))
           && (this.catalogId.equals(that.catalogId()))
           && (this.catalogType.equals(that.catalogType()))
           && (this.status.equals(that.status()))
           && (this.supplier.equals(that.supplier()))
           && (this.imageUrl.equals(that.imageUrl()))
           && (this.stock == that.stock())
           && (this.multiPurchasable == that.multiPurchasable())
           && (this.minimumAgeOfSale == that.minimumAgeOfSale())
           && (this.shippingLevel.equals(that.shippingLevel()))
           && (this.shippingDescription.equals(that.shippingDescription()))
           && (this.parentalLevel.equals(that.parentalLevel()));
    }
    return false;
  }

  /**
   * Mixes each property in the same order as equals, so equal instances always get equal hashes.
   * Each step multiplies the running value by 1000003 and XORs in the next property's hash.
   * Overflow simply wraps, as int arithmetic does. Example: h starts at 1 and becomes 1000003
   * after the first multiply, and that is XORed with id.hashCode() before the next multiply.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= productId.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= subtitle.hashCode();
    h *= 1000003;
    h ^= price.hashCode();
    h *= 1000003;
    h ^= variants.hashCode();
    h *= 1000003;
    h ^= promotions.hashCode();
    h *= 1000003;
    h ^= catalogId.hashCode();
    h *= 1000003;
    h ^= catalogType.hashCode();
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= supplier.hashCode();
    h *= 1000003;
    h ^= imageUrl.hashCode();
    h *= 1000003;
    // Ints are XORed in directly as their own hash. With stock 0, this step leaves h as the
    // product from the line above.
    h ^= stock;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the flag adds
    // the same amount a boxed Boolean would.
    h ^= multiPurchasable ? 1231 : 1237;
    h *= 1000003;
    h ^= minimumAgeOfSale;
    h *= 1000003;
    h ^= shippingLevel.hashCode();
    h *= 1000003;
    h ^= shippingDescription.hashCode();
    h *= 1000003;
    h ^= parentalLevel.hashCode();
    return h;
  }

  /**
   * Mutable collector with one setter per property. The fields start as null, and null means "not
   * yet set", so build() can tell which properties were never given.
   */
  static class Builder extends ProductOptionAutoValue.Builder {
    private String id;
    private String productId;
    private String title;
    private String subtitle;
    private PriceModel price;
    private Map<String, Variant> variants;
    private List<PromotionOption> promotions;
    private String catalogId;
    private String catalogType;
    private String status;
    private String supplier;
    private String imageUrl;
    /**
     * The primitives are held boxed so that an unset value stays null. A plain int would default
     * to 0 and could not be told apart from a stock that was deliberately set to 0.
     */
    private Integer stock;
    private Boolean multiPurchasable;
    private Integer minimumAgeOfSale;
    private String shippingLevel;
    private String shippingDescription;
    private Device.ParentalLevel parentalLevel;
    Builder() {
    }
    /**
     * Each reference setter rejects null at once with a NullPointerException, so a null can never
     * be stored. Calling a setter twice keeps the last value. Each setter returns the builder, so
     * calls can be chained.
     */
    @Override
    public ProductOptionAutoValue.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ProductOptionAutoValue.Builder productId(String productId) {
      if (productId == null) {
        throw new NullPointerException("Null productId");
      }
      this.productId = productId;
      return this;
    }
    @Override
    public ProductOptionAutoValue.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public ProductOptionAutoValue.Builder subtitle(String subtitle) {
      if (subtitle == null) {
        throw new NullPointerException("Null subtitle");
      }
      this.subtitle = subtitle;
      return this;
    }
    @Override
    public ProductOptionAutoValue.Builder price(PriceModel price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }
    @Override
    public ProductOptionAutoValue.Builder variants(Map<String, Variant> variants) {
      if (variants == null) {
        throw new NullPointerException("Null variants");
      }
      this.variants = variants;
      return this;
    }
    @Override
    public ProductOptionAutoValue.Builder promotions(List<PromotionOption> promotions) {
      if (promotions == null) {
        throw new NullPointerException("Null promotions");
      }
      this.promotions = promotions;
      return this;
    }
    @Override
    public ProductOptionAutoValue.Builder catalogId(String catalogId) {
      if (catalogId == null) {
        throw new NullPointerException("Null catalogId");
      }
      this.catalogId = catalogId;
      return this;
    }
    @Override
    public ProductOptionAutoValue.Builder catalogType(String catalogType) {
      if (catalogType == null) {
        throw new NullPointerException("Null catalogType");
      }
      this.catalogType = catalogType;
      return this;
    }
    @Override
    public ProductOptionAutoValue.Builder status(String status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public ProductOptionAutoValue.Builder supplier(String supplier) {
      if (supplier == null) {
        throw new NullPointerException("Null supplier");
      }
      this.supplier = supplier;
      return this;
    }
    @Override
    public ProductOptionAutoValue.Builder imageUrl(String imageUrl) {
      if (imageUrl == null) {
        throw new NullPointerException("Null imageUrl");
      }
      this.imageUrl = imageUrl;
      return this;
    }
    /**
     * Autoboxes the int, so after this call the property counts as set, even when the value is 0.
     */
    @Override
    public ProductOptionAutoValue.Builder stock(int stock) {
      this.stock = stock;
      return this;
    }
    @Override
    public ProductOptionAutoValue.Builder multiPurchasable(boolean multiPurchasable) {
      this.multiPurchasable = multiPurchasable;
      return this;
    }
    @Override
    public ProductOptionAutoValue.Builder minimumAgeOfSale(int minimumAgeOfSale) {
      this.minimumAgeOfSale = minimumAgeOfSale;
      return this;
    }
    @Override
    public ProductOptionAutoValue.Builder shippingLevel(String shippingLevel) {
      if (shippingLevel == null) {
        throw new NullPointerException("Null shippingLevel");
      }
      this.shippingLevel = shippingLevel;
      return this;
    }
    @Override
    public ProductOptionAutoValue.Builder shippingDescription(String shippingDescription) {
      if (shippingDescription == null) {
        throw new NullPointerException("Null shippingDescription");
      }
      this.shippingDescription = shippingDescription;
      return this;
    }
    @Override
    public ProductOptionAutoValue.Builder parentalLevel(Device.ParentalLevel parentalLevel) {
      if (parentalLevel == null) {
        throw new NullPointerException("Null parentalLevel");
      }
      this.parentalLevel = parentalLevel;
      return this;
    }
    /**
     * Checks all eighteen properties before failing, so one exception lists every gap. build()
     * does not reset the builder, so it can be called again, possibly after more setters, to make
     * further instances from the same values.
     */
    @Override
    public ProductOptionAutoValue build() {
      // Each unset property adds a space and its name, in declaration order. For example, if only
      // title and stock are unset, the exception reads "Missing required properties: title stock".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.productId == null) {
        missing += " productId";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.subtitle == null) {
        missing += " subtitle";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.variants == null) {
        missing += " variants";
      }
      if (this.promotions == null) {
        missing += " promotions";
      }
      if (this.catalogId == null) {
        missing += " catalogId";
      }
      if (this.catalogType == null) {
        missing += " catalogType";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.supplier == null) {
        missing += " supplier";
      }
      if (this.imageUrl == null) {
        missing += " imageUrl";
      }
      if (this.stock == null) {
        missing += " stock";
      }
      if (this.multiPurchasable == null) {
        missing += " multiPurchasable";
      }
      if (this.minimumAgeOfSale == null) {
        missing += " minimumAgeOfSale";
      }
      if (this.shippingLevel == null) {
        missing += " shippingLevel";
      }
      if (this.shippingDescription == null) {
        missing += " shippingDescription";
      }
      if (this.parentalLevel == null) {
        missing += " parentalLevel";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order. The boxed stock, multiPurchasable and
      // minimumAgeOfSale are unboxed here, which cannot throw because the checks above rule out
      // null.
      return new AutoValue_ProductOptionAutoValue(
          this.id,
          this.productId,
          this.title,
          this.subtitle,
          this.price,
          this.variants,
          this.promotions,
          this.catalogId,
          this.catalogType,
          this.status,
          this.supplier,
          this.imageUrl,
          this.stock,
          this.multiPurchasable,
          this.minimumAgeOfSale,
          this.shippingLevel,
          this.shippingDescription,
          this.parentalLevel);
    }
  }


}
