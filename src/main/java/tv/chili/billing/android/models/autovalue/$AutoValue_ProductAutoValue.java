/*
 * Immutable product value holding an id, price, display texts, catalog keys, image, related
 * products, variants, relevants, options and a category pair, with value-based equals, hashCode
 * and toString. It is created through the package-private constructor or through Builder, whose
 * setters each store one property and whose build passes all fourteen, in declaration order, to
 * AutoValue_ProductAutoValue. Both paths reject null for every property, so no accessor returns
 * null, and a product without variants or options must carry an empty list. The lists are kept as
 * the references given, so a later change to them shows in equals and hashCode.
 */
package tv.chili.billing.android.models.autovalue;

import java.util.List;
import tv.chili.billing.android.models.ProductOption;
import tv.chili.billing.android.models.Relevant;
import tv.chili.billing.android.models.Variant;
import tv.chili.common.android.libs.models.PriceModel;

abstract class $AutoValue_ProductAutoValue extends ProductAutoValue {

  private final String id;

  /**
   * Compared and hashed through PriceModel's own equals and hashCode.
   */
  private final PriceModel price;

  private final String title;

  private final String subtitle;

  private final String catalogType;

  private final String catalogId;

  private final String imageUrl;

  private final String description;

  /**
   * Simplified products linked to this one, stored as given.
   */
  private final List<SimpleProductAutoValue> related;

  /**
   * Compared element by element with Variant's equals. The Variant class in this code declares no
   * equals, so two variant lists match only when they hold the same instances.
   */
  private final List<Variant> variants;

  private final List<Relevant> relevants;

  private final List<ProductOption> options;

  private final String category;

  private final String subcategory;

  /**
   * Checks every argument for null before setting its field; the first null in parameter order
   * names the exception. For example, a null title together with a null price reports "Null
   * price".
   */
  $AutoValue_ProductAutoValue(
      String id,
      PriceModel price,
      String title,
      String subtitle,
      String catalogType,
      String catalogId,
      String imageUrl,
      String description,
      List<SimpleProductAutoValue> related,
      List<Variant> variants,
      List<Relevant> relevants,
      List<ProductOption> options,
      String category,
      String subcategory) {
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
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    // Lists are only null-checked: their elements may still be null, and the list is neither
    // copied nor wrapped.
    if (related == null) {
      throw new NullPointerException("Null related");
    }
    this.related = related;
    if (variants == null) {
      throw new NullPointerException("Null variants");
    }
    this.variants = variants;
    if (relevants == null) {
      throw new NullPointerException("Null relevants");
    }
    this.relevants = relevants;
    if (options == null) {
      throw new NullPointerException("Null options");
    }
    this.options = options;
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    if (subcategory == null) {
      throw new NullPointerException("Null subcategory");
    }
    this.subcategory = subcategory;
  }

  /**
   * Accessors return the stored references without copying or checking them again.
   */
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
  public String description() {
    return description;
  }

  /**
   * Returns the stored list itself, so a caller that changes it, if the list is mutable, changes
   * this product too.
   */
  @Override
  public List<SimpleProductAutoValue> related() {
    return related;
  }

  @Override
  public List<Variant> variants() {
    return variants;
  }

  @Override
  public List<Relevant> relevants() {
    return relevants;
  }

  @Override
  public List<ProductOption> options() {
    return options;
  }

  @Override
  public String category() {
    return category;
  }

  @Override
  public String subcategory() {
    return subcategory;
  }

  /**
   * Nested values print through their own toString, so options and variants appear as their list
   * and element strings.
   */
  @Override
  public String toString() {
    return "ProductAutoValue{"
        + "id=" + id + ", "
        + "price=" + price + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "catalogType=" + catalogType + ", "
        + "catalogId=" + catalogId + ", "
        + "imageUrl=" + imageUrl + ", "
        + "description=" + description + ", "
        + "related=" + related + ", "
        + "variants=" + variants + ", "
        + "relevants=" + relevants + ", "
        + "options=" + options + ", "
        + "category=" + category + ", "
        + "subcategory=" + subcategory
        + "}";
  }

  /**
   * Takes an identity short-cut first: the same instance is equal without any field comparison.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductAutoValue) {
      ProductAutoValue that = (ProductAutoValue) o;
      // Accepts any ProductAutoValue and compares field by field through its accessors. price uses
      // PriceModel.equals, and the lists use List.equals, which is order-sensitive, so the same
      // variants in another order make two products unequal.
      return (this.id.equals(that.id()))
           && (this.price.equals(that.price()))
           && (this.title.equals(that.title()))
           && (this.subtitle.equals(that.subtitle()))
           && (this.catalogType.equals(that.catalogType()))
           && (this.catalogId.equals(that.catalogId()))
           && (this.imageUrl.equals(that.imageUrl()))
           && (this.description.equals(that.description()))
           && (this.related.equals(that.related()))
           && (this.variants.equals(that.variants()))
           && (this.relevants.equals(that.relevants()))
           && (this.options.equals(that.options()))
           && (this.category.equals(that.category()))
           && (this.subcategory.equals(that.subcategory()));
    }
    // Anything that is not a ProductAutoValue, null included, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the order that equals lists them: start at 1, then for each field
    // multiply by 1000003 and XOR in its hashCode, letting int overflow wrap. List hashes depend
    // on element order, which matches List.equals.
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
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    h ^= related.hashCode();
    h *= 1000003;
    h ^= variants.hashCode();
    h *= 1000003;
    h ^= relevants.hashCode();
    h *= 1000003;
    h ^= options.hashCode();
    h *= 1000003;
    h ^= category.hashCode();
    h *= 1000003;
    h ^= subcategory.hashCode();
    // Identical field values always give the same result.
    return h;
  }

  /**
   * Mutable staging area. Setters may be called in any order and repeated, with the last value
   * winning, and nothing is checked across fields until build.
   */
  static class Builder extends ProductAutoValue.Builder {
    private String id;
    private PriceModel price;
    private String title;
    private String subtitle;
    private String catalogType;
    private String catalogId;
    private String imageUrl;
    private String description;
    /**
     * Starts null, and build reports it as missing until related is called.
     */
    private List<SimpleProductAutoValue> related;
    private List<Variant> variants;
    private List<Relevant> relevants;
    private List<ProductOption> options;
    private String category;
    private String subcategory;
    Builder() {
    }
    /**
     * Each setter rejects null immediately and returns this for chaining.
     */
    @Override
    public ProductAutoValue.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ProductAutoValue.Builder price(PriceModel price) {
      if (price == null) {
        throw new NullPointerException("Null price");
      }
      this.price = price;
      return this;
    }
    @Override
    public ProductAutoValue.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public ProductAutoValue.Builder subtitle(String subtitle) {
      if (subtitle == null) {
        throw new NullPointerException("Null subtitle");
      }
      this.subtitle = subtitle;
      return this;
    }
    @Override
    public ProductAutoValue.Builder catalogType(String catalogType) {
      if (catalogType == null) {
        throw new NullPointerException("Null catalogType");
      }
      this.catalogType = catalogType;
      return this;
    }
    @Override
    public ProductAutoValue.Builder catalogId(String catalogId) {
      if (catalogId == null) {
        throw new NullPointerException("Null catalogId");
      }
      this.catalogId = catalogId;
      return this;
    }
    @Override
    public ProductAutoValue.Builder imageUrl(String imageUrl) {
      if (imageUrl == null) {
        throw new NullPointerException("Null imageUrl");
      }
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public ProductAutoValue.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    /**
     * Keeps the list reference, so changes made to it before build are seen by the built product.
     */
    @Override
    public ProductAutoValue.Builder related(List<SimpleProductAutoValue> related) {
      if (related == null) {
        throw new NullPointerException("Null related");
      }
      this.related = related;
      return this;
    }
    @Override
    public ProductAutoValue.Builder variants(List<Variant> variants) {
      if (variants == null) {
        throw new NullPointerException("Null variants");
      }
      this.variants = variants;
      return this;
    }
    @Override
    public ProductAutoValue.Builder relevants(List<Relevant> relevants) {
      if (relevants == null) {
        throw new NullPointerException("Null relevants");
      }
      this.relevants = relevants;
      return this;
    }
    /**
     * Options are not inspected here; each ProductOption is kept as the caller built it.
     */
    @Override
    public ProductAutoValue.Builder options(List<ProductOption> options) {
      if (options == null) {
        throw new NullPointerException("Null options");
      }
      this.options = options;
      return this;
    }
    @Override
    public ProductAutoValue.Builder category(String category) {
      if (category == null) {
        throw new NullPointerException("Null category");
      }
      this.category = category;
      return this;
    }
    @Override
    public ProductAutoValue.Builder subcategory(String subcategory) {
      if (subcategory == null) {
        throw new NullPointerException("Null subcategory");
      }
      this.subcategory = subcategory;
      return this;
    }
    /**
     * Does not reset the builder, so calling build again returns an equal product that shares the
     * same list references.
     */
    @Override
    public ProductAutoValue build() {
      // Appends a space and the name of each unset property, in declaration order, so one
      // exception reports them all. A builder with everything set except category and subcategory
      // fails with "Missing required properties: category subcategory".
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
      if (this.description == null) {
        missing += " description";
      }
      // related, like the other lists, may be empty but not null.
      if (this.related == null) {
        missing += " related";
      }
      if (this.variants == null) {
        missing += " variants";
      }
      if (this.relevants == null) {
        missing += " relevants";
      }
      if (this.options == null) {
        missing += " options";
      }
      if (this.category == null) {
        missing += " category";
      }
      if (this.subcategory == null) {
        missing += " subcategory";
      }
      // An unset property raises IllegalStateException here, unlike a null passed to a setter,
      // which raises NullPointerException.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All fields are known to be non-null here, so the null checks in this class's constructor
      // cannot fail.
      return new AutoValue_ProductAutoValue(
          this.id,
          this.price,
          this.title,
          this.subtitle,
          this.catalogType,
          this.catalogId,
          this.imageUrl,
          this.description,
          this.related,
          this.variants,
          this.relevants,
          this.options,
          this.category,
          this.subcategory);
    }
  }


}
