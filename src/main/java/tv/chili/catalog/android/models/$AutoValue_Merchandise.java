/*
 * Holds one catalog merchandise record in thirty-three final fields, which a package-private
 * constructor sets once and accessors read back. Each accessor's @JsonProperty names the JSON key
 * for its field. equals and hashCode take every field into account, and toString prints all of
 * them. The nested Builder collects values one setter at a time, and build() checks the required
 * ones before creating an AutoValue_Merchandise. toBuilder() starts a Builder prefilled from an
 * existing record, so a changed copy is made by calling toBuilder(), then some setters, then
 * build(). Null in a required field is refused at three points: the builder setters, build() and
 * the constructor.
 */
package tv.chili.catalog.android.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import org.joda.time.DateTime;
import tv.chili.common.android.libs.models.ParentalModel;
import tv.chili.common.android.libs.models.PriceModel;

/**
 * Written by hand in the shape of AutoValue's output for Merchandise (no annotation processing
 * runs in this build). id, type, title, preOrder, category, subCategory, brand and description are
 * required; the rest may be null.
 */
abstract class $AutoValue_Merchandise extends Merchandise {

  /**
   * Like the other seven required fields, this is never null once the constructor returns, so
   * equals, hashCode and toString use it without a null guard.
   */
  private final String id;

  /**
   * Optional and may stay null. equals treats two nulls as equal, and hashCode counts a null as 0.
   */
  private final String imdbId;

  private final String type;

  private final String redirectId;

  private final String redirectType;

  private final String productId;

  private final String title;

  private final String subtitle;

  private final String description;

  private final String urlslug;

  private final String backdropUrl;

  private final String mobileBackdropUrl;

  private final String smartTvBackdropUrl;

  private final String wallpaperUrl;

  private final String coverUrl;

  private final String wideCoverUrl;

  private final ParentalModel parentalLevel;

  private final String metaTitle;

  private final String metaDescription;

  private final PriceModel shownPrice;

  /**
   * This is a boxed Boolean rather than a boolean, so the Builder can tell an unset value (null)
   * apart from false. The constructor still refuses null.
   */
  private final Boolean preOrder;

  private final String freeMode;

  private final String vastUrl;

  private final String showcaseType;

  /**
   * These are Joda-Time DateTime values. Equality follows DateTime.equals, which compares both the
   * millisecond instant and the chronology, so the same moment held in two different time zones is
   * not equal here.
   */
  private final DateTime contentEndDate;

  private final DateTime contentStartDate;

  private final String broadcastType;

  private final CategoryModel category;

  private final CategoryModel subCategory;

  private final String brand;

  /**
   * Holds the list reference that was passed in, and imageUrls() returns that same reference.
   * Changes made to that list later show through this object and change its equals and hashCode
   * results.
   */
  private final List<String> imageUrls;

  private final String recommendedAge;

  private final String minimumAgeOfSale;

  /**
   * Each required argument is checked just before it is stored, in parameter order, so the
   * NullPointerException names only the first null required argument. With title and brand both
   * null, the message is "Null title". Optional arguments are stored without any check.
   */
  $AutoValue_Merchandise(
      String id,
      String imdbId,
      String type,
      String redirectId,
      String redirectType,
      String productId,
      String title,
      String subtitle,
      String description,
      String urlslug,
      String backdropUrl,
      String mobileBackdropUrl,
      String smartTvBackdropUrl,
      String wallpaperUrl,
      String coverUrl,
      String wideCoverUrl,
      ParentalModel parentalLevel,
      String metaTitle,
      String metaDescription,
      PriceModel shownPrice,
      Boolean preOrder,
      String freeMode,
      String vastUrl,
      String showcaseType,
      DateTime contentEndDate,
      DateTime contentStartDate,
      String broadcastType,
      CategoryModel category,
      CategoryModel subCategory,
      String brand,
      List<String> imageUrls,
      String recommendedAge,
      String minimumAgeOfSale) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.imdbId = imdbId;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.redirectId = redirectId;
    this.redirectType = redirectType;
    this.productId = productId;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.subtitle = subtitle;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.urlslug = urlslug;
    this.backdropUrl = backdropUrl;
    this.mobileBackdropUrl = mobileBackdropUrl;
    this.smartTvBackdropUrl = smartTvBackdropUrl;
    this.wallpaperUrl = wallpaperUrl;
    this.coverUrl = coverUrl;
    this.wideCoverUrl = wideCoverUrl;
    this.parentalLevel = parentalLevel;
    this.metaTitle = metaTitle;
    this.metaDescription = metaDescription;
    this.shownPrice = shownPrice;
    if (preOrder == null) {
      throw new NullPointerException("Null preOrder");
    }
    this.preOrder = preOrder;
    this.freeMode = freeMode;
    this.vastUrl = vastUrl;
    this.showcaseType = showcaseType;
    this.contentEndDate = contentEndDate;
    this.contentStartDate = contentStartDate;
    this.broadcastType = broadcastType;
    if (category == null) {
      throw new NullPointerException("Null category");
    }
    this.category = category;
    if (subCategory == null) {
      throw new NullPointerException("Null subCategory");
    }
    this.subCategory = subCategory;
    if (brand == null) {
      throw new NullPointerException("Null brand");
    }
    this.brand = brand;
    this.imageUrls = imageUrls;
    this.recommendedAge = recommendedAge;
    this.minimumAgeOfSale = minimumAgeOfSale;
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

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  /**
   * The Java name redirectId maps to the JSON key catalogRedirectId, and redirectType below maps
   * to catalogRedirectType. Renaming the method leaves the key alone, but editing the annotation
   * changes it.
   */
  @JsonProperty("catalogRedirectId")
  @Override
  public String redirectId() {
    return redirectId;
  }

  @JsonProperty("catalogRedirectType")
  @Override
  public String redirectType() {
    return redirectType;
  }

  @JsonProperty("productId")
  @Override
  public String productId() {
    return productId;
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

  /**
   * The JSON key urlSlug differs in case from the accessor name urlslug.
   */
  @JsonProperty("urlSlug")
  @Override
  public String urlslug() {
    return urlslug;
  }

  @JsonProperty("backdropUrl")
  @Override
  public String backdropUrl() {
    return backdropUrl;
  }

  @JsonProperty("mobileBackdropUrl")
  @Override
  public String mobileBackdropUrl() {
    return mobileBackdropUrl;
  }

  @JsonProperty("smartTvBackdropUrl")
  @Override
  public String smartTvBackdropUrl() {
    return smartTvBackdropUrl;
  }

  @JsonProperty("wallpaperUrl")
  @Override
  public String wallpaperUrl() {
    return wallpaperUrl;
  }

  @JsonProperty("coverUrl")
  @Override
  public String coverUrl() {
    return coverUrl;
  }

  @JsonProperty("wideCoverUrl")
  @Override
  public String wideCoverUrl() {
    return wideCoverUrl;
  }

  @JsonProperty("parentalLevel")
  @Override
  public ParentalModel parentalLevel() {
    return parentalLevel;
  }

  @JsonProperty("metaTitle")
  @Override
  public String metaTitle() {
    return metaTitle;
  }

  @JsonProperty("metaDescription")
  @Override
  public String metaDescription() {
    return metaDescription;
  }

  @JsonProperty("shownPrice")
  @Override
  public PriceModel shownPrice() {
    return shownPrice;
  }

  /**
   * The JSON key is preorder, all in lower case, while the accessor is named preOrder.
   */
  @JsonProperty("preorder")
  @Override
  public Boolean preOrder() {
    return preOrder;
  }

  @JsonProperty("freeMode")
  @Override
  public String freeMode() {
    return freeMode;
  }

  @JsonProperty("vastUrl")
  @Override
  public String vastUrl() {
    return vastUrl;
  }

  @JsonProperty("showcaseType")
  @Override
  public String showcaseType() {
    return showcaseType;
  }

  @JsonProperty("contentEndDate")
  @Override
  public DateTime contentEndDate() {
    return contentEndDate;
  }

  @JsonProperty("contentStartDate")
  @Override
  public DateTime contentStartDate() {
    return contentStartDate;
  }

  @JsonProperty("broadcastType")
  @Override
  public String broadcastType() {
    return broadcastType;
  }

  @JsonProperty("category")
  @Override
  public CategoryModel category() {
    return category;
  }

  @JsonProperty("subCategory")
  @Override
  public CategoryModel subCategory() {
    return subCategory;
  }

  @JsonProperty("brand")
  @Override
  public String brand() {
    return brand;
  }

  @JsonProperty("imageUrls")
  @Override
  public List<String> imageUrls() {
    return imageUrls;
  }

  @JsonProperty("recommendedAge")
  @Override
  public String recommendedAge() {
    return recommendedAge;
  }

  @JsonProperty("minimumAgeOfSale")
  @Override
  public String minimumAgeOfSale() {
    return minimumAgeOfSale;
  }

  /**
   * Prints all thirty-three fields in declaration order. Null optional fields appear as the text
   * null, and imageUrls is printed through the list's own toString.
   */
  @Override
  public String toString() {
    return "Merchandise{"
        + "id=" + id + ", "
        + "imdbId=" + imdbId + ", "
        + "type=" + type + ", "
        + "redirectId=" + redirectId + ", "
        + "redirectType=" + redirectType + ", "
        + "productId=" + productId + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "description=" + description + ", "
        + "urlslug=" + urlslug + ", "
        + "backdropUrl=" + backdropUrl + ", "
        + "mobileBackdropUrl=" + mobileBackdropUrl + ", "
        + "smartTvBackdropUrl=" + smartTvBackdropUrl + ", "
        + "wallpaperUrl=" + wallpaperUrl + ", "
        + "coverUrl=" + coverUrl + ", "
        + "wideCoverUrl=" + wideCoverUrl + ", "
        + "parentalLevel=" + parentalLevel + ", "
        + "metaTitle=" + metaTitle + ", "
        + "metaDescription=" + metaDescription + ", "
        + "shownPrice=" + shownPrice + ", "
        + "preOrder=" + preOrder + ", "
        + "freeMode=" + freeMode + ", "
        + "vastUrl=" + vastUrl + ", "
        + "showcaseType=" + showcaseType + ", "
        + "contentEndDate=" + contentEndDate + ", "
        + "contentStartDate=" + contentStartDate + ", "
        + "broadcastType=" + broadcastType + ", "
        + "category=" + category + ", "
        + "subCategory=" + subCategory + ", "
        + "brand=" + brand + ", "
        + "imageUrls=" + imageUrls + ", "
        + "recommendedAge=" + recommendedAge + ", "
        + "minimumAgeOfSale=" + minimumAgeOfSale
        + "}";
  }

  /**
   * Compares the same thirty-three fields that hashCode mixes, using the same null rule for each,
   * so any two records that are equal here also get equal hash codes.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Merchandise, not only this class, and reads the other object through its
    // accessors. So two different Merchandise implementations with the same values compare equal.
    if (o instanceof Merchandise) {
      Merchandise that = (Merchandise) o;
      // Required fields call equals directly, because the constructor made them non-null on this
      // side. If the other object returns null for a String field, String.equals gives false.
      // Optional fields use the null-aware form, where null matches only null.
      return this.id.equals(that.id())
           && (this.imdbId == null ? that.imdbId() == null : this.imdbId.equals(that.imdbId()))
           && this.type.equals(that.type())
           && (this.redirectId == null ? that.redirectId() == null : this.redirectId.equals(that.redirectId()))
           && (this.redirectType == null ? that.redirectType() == null : this.redirectType.equals(that.redirectType()))
           && (this.productId == null ? that.productId() == null : this.productId.equals(that.productId()))
           && this.title.equals(that.title())
           && (this.subtitle == null ? that.subtitle() == null : this.subtitle.equals(that.subtitle()))
           && this.description.equals(that.description())
           && (this.urlslug == null ? that.urlslug() == null : this.urlslug.equals(that.urlslug()))
           && (this.backdropUrl == null ? that.backdropUrl() == null : this.backdropUrl.equals(that.backdropUrl()))
           && (this.mobileBackdropUrl == null ? that.mobileBackdropUrl() == null : this.mobileBackdropUrl.equals(that.mobileBackdropUrl()))
           && (this.smartTvBackdropUrl == null ? that.smartTvBackdropUrl() == null : this.smartTvBackdropUrl.equals(that.smartTvBackdropUrl()))
           && (this.wallpaperUrl == null ? that.wallpaperUrl() == null : this.wallpaperUrl.equals(that.wallpaperUrl()))
           && (this.coverUrl == null ? that.coverUrl() == null : this.coverUrl.equals(that.coverUrl()))
           && (this.wideCoverUrl == null ? that.wideCoverUrl() == null : this.wideCoverUrl.equals(that.wideCoverUrl()))
           && (this.parentalLevel == null ? that.parentalLevel() == null : this.parentalLevel.equals(that.parentalLevel()))
           && (this.metaTitle == null ? that.metaTitle() == null : this.metaTitle.equals(that.metaTitle()))
           && (this.metaDescription == null ? that.metaDescription() == null : this.metaDescription.equals(that.metaDescription()))
           && (this.shownPrice == null ? that.shownPrice() == null : this.shownPrice.equals(that.shownPrice()))
           && this.preOrder.equals(that.preOrder())
           && (this.freeMode == null ? that.freeMode() == null : this.freeMode.equals(that.freeMode()))
           && (this.vastUrl == null ? that.vastUrl() == null : this.vastUrl.equals(that.vastUrl()))
           && (this.showcaseType == null ? that.showcaseType() == null : this.showcaseType.equals(that.showcaseType()))
           && (this.contentEndDate == null ? that.contentEndDate() == null : this.contentEndDate.equals(that.contentEndDate()))
           && (this.contentStartDate == null ? that.contentStartDate() == null : this.contentStartDate.equals(that.contentStartDate()))
           && (this.broadcastType == null ? that.broadcastType() == null : this.broadcastType.equals(that.broadcastType()))
           && this.category.equals(that.category())
           && this.subCategory.equals(that.subCategory())
           && this.brand.equals(that.brand())
           && (this.imageUrls == null ? that.imageUrls() == null : this.imageUrls.equals(that.imageUrls()))
           && (this.recommendedAge == null ? that.recommendedAge() == null : this.recommendedAge.equals(that.recommendedAge()))
           && (this.minimumAgeOfSale == null ? that.minimumAgeOfSale() == null : this.minimumAgeOfSale.equals(that.minimumAgeOfSale()));
    }
    // Any object that is not a Merchandise ends here, including null, because instanceof is false
    // for null.
    return false;
  }

  /**
   * Folds in the fields in declaration order: it multiplies the running value by 1000003, then
   * XORs in each field's hash, and int overflow simply wraps around. The first step turns 1 into
   * 1000003 and then XORs in the hash of id. For an id of "a" (hash 97), that gives 1000003 ^ 97 =
   * 999970.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    // A null optional field XORs in 0, but the multiply before it still runs. So a null here
    // shifts the later fields' contribution just as a present value would.
    h$ ^= (imdbId == null) ? 0 : imdbId.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (redirectId == null) ? 0 : redirectId.hashCode();
    h$ *= 1000003;
    h$ ^= (redirectType == null) ? 0 : redirectType.hashCode();
    h$ *= 1000003;
    h$ ^= (productId == null) ? 0 : productId.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= (urlslug == null) ? 0 : urlslug.hashCode();
    h$ *= 1000003;
    h$ ^= (backdropUrl == null) ? 0 : backdropUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (mobileBackdropUrl == null) ? 0 : mobileBackdropUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (smartTvBackdropUrl == null) ? 0 : smartTvBackdropUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (wallpaperUrl == null) ? 0 : wallpaperUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (coverUrl == null) ? 0 : coverUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (wideCoverUrl == null) ? 0 : wideCoverUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (parentalLevel == null) ? 0 : parentalLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (metaTitle == null) ? 0 : metaTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (metaDescription == null) ? 0 : metaDescription.hashCode();
    h$ *= 1000003;
    h$ ^= (shownPrice == null) ? 0 : shownPrice.hashCode();
    h$ *= 1000003;
    // Boolean.hashCode gives 1231 for true and 1237 for false, so the preOrder flag always changes
    // the result.
    h$ ^= preOrder.hashCode();
    h$ *= 1000003;
    h$ ^= (freeMode == null) ? 0 : freeMode.hashCode();
    h$ *= 1000003;
    h$ ^= (vastUrl == null) ? 0 : vastUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (showcaseType == null) ? 0 : showcaseType.hashCode();
    h$ *= 1000003;
    h$ ^= (contentEndDate == null) ? 0 : contentEndDate.hashCode();
    h$ *= 1000003;
    h$ ^= (contentStartDate == null) ? 0 : contentStartDate.hashCode();
    h$ *= 1000003;
    h$ ^= (broadcastType == null) ? 0 : broadcastType.hashCode();
    h$ *= 1000003;
    h$ ^= category.hashCode();
    h$ *= 1000003;
    h$ ^= subCategory.hashCode();
    h$ *= 1000003;
    h$ ^= brand.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrls == null) ? 0 : imageUrls.hashCode();
    h$ *= 1000003;
    h$ ^= (recommendedAge == null) ? 0 : recommendedAge.hashCode();
    h$ *= 1000003;
    h$ ^= (minimumAgeOfSale == null) ? 0 : minimumAgeOfSale.hashCode();
    return h$;
  }

  /**
   * Returns a Builder holding this record's current values. Setting fields on it and calling
   * build() gives a new record and leaves this one as it was.
   */
  @Override
  public Merchandise.Builder toBuilder() {
    return new $AutoValue_Merchandise.Builder(this);
  }

  /**
   * Mutable holder for values before a record is built. Every field starts null, and build()
   * decides whether all required fields have been set.
   */
  public static class Builder extends Merchandise.Builder {
    private String id;
    private String imdbId;
    private String type;
    private String redirectId;
    private String redirectType;
    private String productId;
    private String title;
    private String subtitle;
    private String description;
    private String urlslug;
    private String backdropUrl;
    private String mobileBackdropUrl;
    private String smartTvBackdropUrl;
    private String wallpaperUrl;
    private String coverUrl;
    private String wideCoverUrl;
    private ParentalModel parentalLevel;
    private String metaTitle;
    private String metaDescription;
    private PriceModel shownPrice;
    private Boolean preOrder;
    private String freeMode;
    private String vastUrl;
    private String showcaseType;
    private DateTime contentEndDate;
    private DateTime contentStartDate;
    private String broadcastType;
    private CategoryModel category;
    private CategoryModel subCategory;
    private String brand;
    private List<String> imageUrls;
    private String recommendedAge;
    private String minimumAgeOfSale;
    /**
     * Starts with every field null, so build() fails until all eight required fields have been
     * set.
     */
    public Builder() {
    }
    /**
     * Reached only through toBuilder(). It copies every value through the source's accessors, so
     * the new builder starts with the required fields filled in, and build() can succeed without
     * further setter calls.
     */
    private Builder(Merchandise source) {
      this.id = source.id();
      this.imdbId = source.imdbId();
      this.type = source.type();
      this.redirectId = source.redirectId();
      this.redirectType = source.redirectType();
      this.productId = source.productId();
      this.title = source.title();
      this.subtitle = source.subtitle();
      this.description = source.description();
      this.urlslug = source.urlslug();
      this.backdropUrl = source.backdropUrl();
      this.mobileBackdropUrl = source.mobileBackdropUrl();
      this.smartTvBackdropUrl = source.smartTvBackdropUrl();
      this.wallpaperUrl = source.wallpaperUrl();
      this.coverUrl = source.coverUrl();
      this.wideCoverUrl = source.wideCoverUrl();
      this.parentalLevel = source.parentalLevel();
      this.metaTitle = source.metaTitle();
      this.metaDescription = source.metaDescription();
      this.shownPrice = source.shownPrice();
      this.preOrder = source.preOrder();
      this.freeMode = source.freeMode();
      this.vastUrl = source.vastUrl();
      this.showcaseType = source.showcaseType();
      this.contentEndDate = source.contentEndDate();
      this.contentStartDate = source.contentStartDate();
      this.broadcastType = source.broadcastType();
      this.category = source.category();
      this.subCategory = source.subCategory();
      this.brand = source.brand();
      this.imageUrls = source.imageUrls();
      this.recommendedAge = source.recommendedAge();
      this.minimumAgeOfSale = source.minimumAgeOfSale();
    }
    /**
     * Required setters throw on null at the call itself rather than waiting for build(). So once a
     * required field is set, or copied in by toBuilder(), it cannot be cleared back to null.
     */
    @Override
    public Merchandise.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    /**
     * Optional setters accept null as well, which clears a value set earlier or copied in by
     * toBuilder().
     */
    @Override
    public Merchandise.Builder imdbId(String imdbId) {
      this.imdbId = imdbId;
      return this;
    }
    @Override
    public Merchandise.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Merchandise.Builder redirectId(String redirectId) {
      this.redirectId = redirectId;
      return this;
    }
    @Override
    public Merchandise.Builder redirectType(String redirectType) {
      this.redirectType = redirectType;
      return this;
    }
    @Override
    public Merchandise.Builder productId(String productId) {
      this.productId = productId;
      return this;
    }
    @Override
    public Merchandise.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public Merchandise.Builder subtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }
    @Override
    public Merchandise.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public Merchandise.Builder urlslug(String urlslug) {
      this.urlslug = urlslug;
      return this;
    }
    @Override
    public Merchandise.Builder backdropUrl(String backdropUrl) {
      this.backdropUrl = backdropUrl;
      return this;
    }
    @Override
    public Merchandise.Builder mobileBackdropUrl(String mobileBackdropUrl) {
      this.mobileBackdropUrl = mobileBackdropUrl;
      return this;
    }
    @Override
    public Merchandise.Builder smartTvBackdropUrl(String smartTvBackdropUrl) {
      this.smartTvBackdropUrl = smartTvBackdropUrl;
      return this;
    }
    @Override
    public Merchandise.Builder wallpaperUrl(String wallpaperUrl) {
      this.wallpaperUrl = wallpaperUrl;
      return this;
    }
    @Override
    public Merchandise.Builder coverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
      return this;
    }
    @Override
    public Merchandise.Builder wideCoverUrl(String wideCoverUrl) {
      this.wideCoverUrl = wideCoverUrl;
      return this;
    }
    @Override
    public Merchandise.Builder parentalLevel(ParentalModel parentalLevel) {
      this.parentalLevel = parentalLevel;
      return this;
    }
    @Override
    public Merchandise.Builder metaTitle(String metaTitle) {
      this.metaTitle = metaTitle;
      return this;
    }
    @Override
    public Merchandise.Builder metaDescription(String metaDescription) {
      this.metaDescription = metaDescription;
      return this;
    }
    @Override
    public Merchandise.Builder shownPrice(PriceModel shownPrice) {
      this.shownPrice = shownPrice;
      return this;
    }
    /**
     * Takes a boxed Boolean, so a null Boolean variable throws here. The literals true and false
     * are autoboxed and accepted.
     */
    @Override
    public Merchandise.Builder preOrder(Boolean preOrder) {
      if (preOrder == null) {
        throw new NullPointerException("Null preOrder");
      }
      this.preOrder = preOrder;
      return this;
    }
    @Override
    public Merchandise.Builder freeMode(String freeMode) {
      this.freeMode = freeMode;
      return this;
    }
    @Override
    public Merchandise.Builder vastUrl(String vastUrl) {
      this.vastUrl = vastUrl;
      return this;
    }
    @Override
    public Merchandise.Builder showcaseType(String showcaseType) {
      this.showcaseType = showcaseType;
      return this;
    }
    @Override
    public Merchandise.Builder contentEndDate(DateTime contentEndDate) {
      this.contentEndDate = contentEndDate;
      return this;
    }
    @Override
    public Merchandise.Builder contentStartDate(DateTime contentStartDate) {
      this.contentStartDate = contentStartDate;
      return this;
    }
    @Override
    public Merchandise.Builder broadcastType(String broadcastType) {
      this.broadcastType = broadcastType;
      return this;
    }
    @Override
    public Merchandise.Builder category(CategoryModel category) {
      if (category == null) {
        throw new NullPointerException("Null category");
      }
      this.category = category;
      return this;
    }
    @Override
    public Merchandise.Builder subCategory(CategoryModel subCategory) {
      if (subCategory == null) {
        throw new NullPointerException("Null subCategory");
      }
      this.subCategory = subCategory;
      return this;
    }
    @Override
    public Merchandise.Builder brand(String brand) {
      if (brand == null) {
        throw new NullPointerException("Null brand");
      }
      this.brand = brand;
      return this;
    }
    /**
     * Stores the given list reference as is, and build() hands that same reference on to the new
     * record.
     */
    @Override
    public Merchandise.Builder imageUrls(List<String> imageUrls) {
      this.imageUrls = imageUrls;
      return this;
    }
    @Override
    public Merchandise.Builder recommendedAge(String recommendedAge) {
      this.recommendedAge = recommendedAge;
      return this;
    }
    @Override
    public Merchandise.Builder minimumAgeOfSale(String minimumAgeOfSale) {
      this.minimumAgeOfSale = minimumAgeOfSale;
      return this;
    }
    /**
     * Reports every unset required field in one IllegalStateException instead of failing on the
     * first, and creates the record only when none is missing.
     */
    @Override
    public Merchandise build() {
      // Each unset required field adds its name with a leading space. A builder with only id set
      // fails with "Missing required properties: type title description preOrder category
      // subCategory brand".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.preOrder == null) {
        missing += " preOrder";
      }
      if (this.category == null) {
        missing += " category";
      }
      if (this.subCategory == null) {
        missing += " subCategory";
      }
      if (this.brand == null) {
        missing += " brand";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order. Most of them are Strings, so swapping
      // two would still compile but would put values in the wrong fields.
      return new AutoValue_Merchandise(
          this.id,
          this.imdbId,
          this.type,
          this.redirectId,
          this.redirectType,
          this.productId,
          this.title,
          this.subtitle,
          this.description,
          this.urlslug,
          this.backdropUrl,
          this.mobileBackdropUrl,
          this.smartTvBackdropUrl,
          this.wallpaperUrl,
          this.coverUrl,
          this.wideCoverUrl,
          this.parentalLevel,
          this.metaTitle,
          this.metaDescription,
          this.shownPrice,
          this.preOrder,
          this.freeMode,
          this.vastUrl,
          this.showcaseType,
          this.contentEndDate,
          this.contentStartDate,
          this.broadcastType,
          this.category,
          this.subCategory,
          this.brand,
          this.imageUrls,
          this.recommendedAge,
          this.minimumAgeOfSale);
    }
  }

}
