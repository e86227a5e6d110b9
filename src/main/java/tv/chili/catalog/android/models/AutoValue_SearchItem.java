/*
 * Holds one search result as an immutable value with thirty-one properties, and provides the
 * Builder that is the only way to create it. A caller fills a Builder through chained setters,
 * then calls build(). That method checks that id, type and title are set and passes every value to
 * the private constructor. toBuilder() copies an existing item into a fresh Builder, so changing
 * one property means calling toBuilder, then one setter, then build, which leaves the original
 * untouched. equals and hashCode both cover all thirty-one properties in declaration order. The
 * Jackson annotations on the accessors name the JSON key for each property.
 */
package tv.chili.catalog.android.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import tv.chili.common.android.libs.models.ParentalModel;
import tv.chili.common.android.libs.models.PriceModel;
import tv.chili.common.android.libs.models.ShownPrices;

/**
 * Final and package-private, with a private constructor, so instances come only from
 * Builder.build(). Every field is final, so an instance never changes after construction.
 */
final class AutoValue_SearchItem extends SearchItem {

  /**
   * id, type and title are the only required properties. The Builder rejects null for them, so
   * equals and hashCode can call them without null checks. All other fields may be null.
   */
  private final String id;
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
   * A boxed Boolean, so null is a third state alongside true and false. equals treats a null
   * preOrder as different from false.
   */
  private final Boolean preOrder;
  private final String freeMode;
  private final String vastUrl;
  private final String showcaseType;
  /**
   * Joda DateTime.equals compares the instant, the chronology and the time zone. Two items holding
   * the same instant in different zones are therefore not equal.
   */
  private final DateTime contentEndDate;
  private final DateTime contentStartDate;
  private final String broadcastType;
  /**
   * A boxed Float, compared through Float.equals. That compares bit patterns, so NaN equals NaN,
   * but 0.0f and -0.0f are not equal.
   */
  private final Float score;
  private final String brand;
  private final String ean;
  private final ShownPrices shownPrices;

  /**
   * Performs no null checks of its own and stores each reference exactly as passed. The non-null
   * guarantee for id, type and title comes only from Builder.build(), which is the only caller.
   */
  private AutoValue_SearchItem(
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
      Float score,
      String brand,
      String ean,
      ShownPrices shownPrices) {
    this.id = id;
    this.imdbId = imdbId;
    this.type = type;
    this.redirectId = redirectId;
    this.redirectType = redirectType;
    this.productId = productId;
    this.title = title;
    this.subtitle = subtitle;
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
    this.preOrder = preOrder;
    this.freeMode = freeMode;
    this.vastUrl = vastUrl;
    this.showcaseType = showcaseType;
    this.contentEndDate = contentEndDate;
    this.contentStartDate = contentStartDate;
    this.broadcastType = broadcastType;
    this.score = score;
    this.brand = brand;
    this.ean = ean;
    this.shownPrices = shownPrices;
  }

  /**
   * Each accessor's JsonProperty value is the key Jackson uses for that property. Most keys match
   * the method name, but a few differ, so check the annotation rather than the method name when
   * matching a JSON payload.
   */
  @JsonProperty(value = "id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty(value = "imdbId")
  @Override
  public String imdbId() {
    return imdbId;
  }

  @JsonProperty(value = "type")
  @Override
  public String type() {
    return type;
  }

  /**
   * The JSON key carries a catalog prefix that the method name lacks. Renaming the method does not
   * change the wire name, and changing the annotation breaks the mapping to existing payloads.
   */
  @JsonProperty(value = "catalogRedirectId")
  @Override
  public String redirectId() {
    return redirectId;
  }

  /**
   * Like redirectId, the JSON key here is catalogRedirectType, not the method name.
   */
  @JsonProperty(value = "catalogRedirectType")
  @Override
  public String redirectType() {
    return redirectType;
  }

  @JsonProperty(value = "productId")
  @Override
  public String productId() {
    return productId;
  }

  @JsonProperty(value = "title")
  @Override
  public String title() {
    return title;
  }

  @JsonProperty(value = "subtitle")
  @Override
  public String subtitle() {
    return subtitle;
  }

  @JsonProperty(value = "description")
  @Override
  public String description() {
    return description;
  }

  /**
   * Case differs between the key and the method: the JSON key is urlSlug with a capital S, while
   * the accessor is urlslug.
   */
  @JsonProperty(value = "urlSlug")
  @Override
  public String urlslug() {
    return urlslug;
  }

  @JsonProperty(value = "backdropUrl")
  @Override
  public String backdropUrl() {
    return backdropUrl;
  }

  @JsonProperty(value = "mobileBackdropUrl")
  @Override
  public String mobileBackdropUrl() {
    return mobileBackdropUrl;
  }

  @JsonProperty(value = "smartTvBackdropUrl")
  @Override
  public String smartTvBackdropUrl() {
    return smartTvBackdropUrl;
  }

  @JsonProperty(value = "wallpaperUrl")
  @Override
  public String wallpaperUrl() {
    return wallpaperUrl;
  }

  @JsonProperty(value = "coverUrl")
  @Override
  public String coverUrl() {
    return coverUrl;
  }

  @JsonProperty(value = "wideCoverUrl")
  @Override
  public String wideCoverUrl() {
    return wideCoverUrl;
  }

  @JsonProperty(value = "parentalLevel")
  @Override
  public ParentalModel parentalLevel() {
    return parentalLevel;
  }

  @JsonProperty(value = "metaTitle")
  @Override
  public String metaTitle() {
    return metaTitle;
  }

  @JsonProperty(value = "metaDescription")
  @Override
  public String metaDescription() {
    return metaDescription;
  }

  @JsonProperty(value = "shownPrice")
  @Override
  public PriceModel shownPrice() {
    return shownPrice;
  }

  /**
   * The JSON key is all lower case (preorder), while the accessor is camel case (preOrder).
   */
  @JsonProperty(value = "preorder")
  @Override
  public Boolean preOrder() {
    return preOrder;
  }

  @JsonProperty(value = "freeMode")
  @Override
  public String freeMode() {
    return freeMode;
  }

  /**
   * The only accessor that also carries a Gson SerializedName annotation, so it is the one
   * property named explicitly for both Jackson and Gson. Both annotations use the key vastUrl.
   */
  @SerializedName(value = "vastUrl")
  @JsonProperty(value = "vastUrl")
  @Override
  public String vastUrl() {
    return vastUrl;
  }

  @JsonProperty(value = "showcaseType")
  @Override
  public String showcaseType() {
    return showcaseType;
  }

  @JsonProperty(value = "contentEndDate")
  @Override
  public DateTime contentEndDate() {
    return contentEndDate;
  }

  @JsonProperty(value = "contentStartDate")
  @Override
  public DateTime contentStartDate() {
    return contentStartDate;
  }

  @JsonProperty(value = "broadcastType")
  @Override
  public String broadcastType() {
    return broadcastType;
  }

  @JsonProperty(value = "score")
  @Override
  public Float score() {
    return score;
  }

  @JsonProperty(value = "brand")
  @Override
  public String brand() {
    return brand;
  }

  @JsonProperty(value = "ean")
  @Override
  public String ean() {
    return ean;
  }

  @JsonProperty(value = "shownPrices")
  @Override
  public ShownPrices shownPrices() {
    return shownPrices;
  }

  /**
   * Lists every property in declaration order, with a null field printed as the text null by
   * string concatenation. The prefix is the abstract type name SearchItem, not the concrete class
   * name.
   */
  @Override
  public String toString() {
    return "SearchItem{"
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
         + "score=" + score + ", "
         + "brand=" + brand + ", "
         + "ean=" + ean + ", "
         + "shownPrices=" + shownPrices
        + "}";
  }

  /**
   * Follows the contract of hashCode below: both methods use exactly the same thirty-one
   * properties, so equal items always produce equal hash codes.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SearchItem, not just this class, and reads the other side through its accessors.
    // Any other implementation with the same values compares equal from this side.
    if (o instanceof SearchItem) {
      SearchItem that = (SearchItem) o;
      // id, type and title call equals directly with no null guard, because the Builder never lets
      // them be null. Each optional property uses the null-checked ternary instead, so null
      // matches only null. The chain of && stops at the first mismatch.
      return (this.id.equals(that.id()))
           && ((this.imdbId == null) ? (that.imdbId() == null) : this.imdbId.equals(that.imdbId()))
           && (this.type.equals(that.type()))
           && ((this.redirectId == null) ? (that.redirectId() == null) : this.redirectId.equals(that.redirectId()))
           && ((this.redirectType == null) ? (that.redirectType() == null) : this.redirectType.equals(that.redirectType()))
           && ((this.productId == null) ? (that.productId() == null) : this.productId.equals(that.productId()))
           && (this.title.equals(that.title()))
           && ((this.subtitle == null) ? (that.subtitle() == null) : this.subtitle.equals(that.subtitle()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.urlslug == null) ? (that.urlslug() == null) : this.urlslug.equals(that.urlslug()))
           && ((this.backdropUrl == null) ? (that.backdropUrl() == null) : this.backdropUrl.equals(that.backdropUrl()))
           && ((this.mobileBackdropUrl == null) ? (that.mobileBackdropUrl() == null) : this.mobileBackdropUrl.equals(that.mobileBackdropUrl()))
           && ((this.smartTvBackdropUrl == null) ? (that.smartTvBackdropUrl() == null) : this.smartTvBackdropUrl.equals(that.smartTvBackdropUrl()))
           && ((this.wallpaperUrl == null) ? (that.wallpaperUrl() == null) : this.wallpaperUrl.equals(that.wallpaperUrl()))
           && ((this.coverUrl == null) ? (that.coverUrl() == null) : this.coverUrl.equals(that.coverUrl()))
           && ((this.wideCoverUrl == null) ? (that.wideCoverUrl() == null) : this.wideCoverUrl.equals(that.wideCoverUrl()))
           && ((this.parentalLevel == null) ? (that.parentalLevel() == null) : this.parentalLevel.equals(that.parentalLevel()))
           && ((this.metaTitle == null) ? (that.metaTitle() == null) : this.metaTitle.equals(that.metaTitle()))
           && ((this.metaDescription == null) ? (that.metaDescription() == null) : this.metaDescription.equals(that.metaDescription()))
           && ((this.shownPrice == null) ? (that.shownPrice() == null) : this.shownPrice.equals(that.shownPrice()))
           && ((this.preOrder == null) ? (that.preOrder() == null) : this.preOrder.equals(that.preOrder()))
           && ((this.freeMode == null) ? (that.freeMode() == null) : this.freeMode.equals(that.freeMode()))
           && ((this.vastUrl == null) ? (that.vastUrl() == null) : this.vastUrl.equals(that.vastUrl()))
           && ((this.showcaseType == null) ? (that.showcaseType() == null) : this.showcaseType.equals(that.showcaseType()))
           && ((this.contentEndDate == null) ? (that.contentEndDate() == null) : this.contentEndDate.equals(that.contentEndDate()))
           && ((this.contentStartDate == null) ? (that.contentStartDate() == null) : this.contentStartDate.equals(that.contentStartDate()))
           && ((this.broadcastType == null) ? (that.broadcastType() == null) : this.broadcastType.equals(that.broadcastType()))
           && ((this.score == null) ? (that.score() == null) : this.score.equals(that.score()))
           && ((this.brand == null) ? (that.brand() == null) : this.brand.equals(that.brand()))
           && ((this.ean == null) ? (that.ean() == null) : this.ean.equals(that.ean()))
           && ((this.shownPrices == null) ? (that.shownPrices() == null) : this.shownPrices.equals(that.shownPrices()));
    }
    // Reached for null and for any object that is not a SearchItem.
    return false;
  }

  /**
   * Starts from 1 and, for each property in turn, multiplies by 1000003 and then XORs in that
   * property's hash. A null contributes 0. Int overflow simply wraps. Because the steps run in
   * sequence, reordering properties changes every result.
   */
  @Override
  public int hashCode() {
    int h = 1;
    // Worked example for the first step: h = 1 × 1000003 = 1000003. If id is "a", its hash is 97,
    // and 1000003 ^ 97 = 999970.
    h *= 1000003;
    // No null check, because id is guaranteed non-null; type and title below rely on the same
    // guarantee.
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (imdbId == null) ? 0 : this.imdbId.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= (redirectId == null) ? 0 : this.redirectId.hashCode();
    h *= 1000003;
    h ^= (redirectType == null) ? 0 : this.redirectType.hashCode();
    h *= 1000003;
    h ^= (productId == null) ? 0 : this.productId.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= (subtitle == null) ? 0 : this.subtitle.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    h *= 1000003;
    h ^= (urlslug == null) ? 0 : this.urlslug.hashCode();
    h *= 1000003;
    h ^= (backdropUrl == null) ? 0 : this.backdropUrl.hashCode();
    h *= 1000003;
    h ^= (mobileBackdropUrl == null) ? 0 : this.mobileBackdropUrl.hashCode();
    h *= 1000003;
    h ^= (smartTvBackdropUrl == null) ? 0 : this.smartTvBackdropUrl.hashCode();
    h *= 1000003;
    h ^= (wallpaperUrl == null) ? 0 : this.wallpaperUrl.hashCode();
    h *= 1000003;
    h ^= (coverUrl == null) ? 0 : this.coverUrl.hashCode();
    h *= 1000003;
    h ^= (wideCoverUrl == null) ? 0 : this.wideCoverUrl.hashCode();
    h *= 1000003;
    h ^= (parentalLevel == null) ? 0 : this.parentalLevel.hashCode();
    h *= 1000003;
    h ^= (metaTitle == null) ? 0 : this.metaTitle.hashCode();
    h *= 1000003;
    h ^= (metaDescription == null) ? 0 : this.metaDescription.hashCode();
    h *= 1000003;
    h ^= (shownPrice == null) ? 0 : this.shownPrice.hashCode();
    h *= 1000003;
    h ^= (preOrder == null) ? 0 : this.preOrder.hashCode();
    h *= 1000003;
    h ^= (freeMode == null) ? 0 : this.freeMode.hashCode();
    h *= 1000003;
    h ^= (vastUrl == null) ? 0 : this.vastUrl.hashCode();
    h *= 1000003;
    h ^= (showcaseType == null) ? 0 : this.showcaseType.hashCode();
    h *= 1000003;
    h ^= (contentEndDate == null) ? 0 : this.contentEndDate.hashCode();
    h *= 1000003;
    h ^= (contentStartDate == null) ? 0 : this.contentStartDate.hashCode();
    h *= 1000003;
    h ^= (broadcastType == null) ? 0 : this.broadcastType.hashCode();
    h *= 1000003;
    h ^= (score == null) ? 0 : this.score.hashCode();
    h *= 1000003;
    h ^= (brand == null) ? 0 : this.brand.hashCode();
    h *= 1000003;
    h ^= (ean == null) ? 0 : this.ean.hashCode();
    h *= 1000003;
    h ^= (shownPrices == null) ? 0 : this.shownPrices.hashCode();
    return h;
  }

  /**
   * Returns a new Builder loaded with this item's current values. The item itself stays unchanged,
   * whatever is later done to the Builder.
   */
  @Override
  public SearchItem.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * A mutable holder for the values of one SearchItem. Every field starts null. Setters return
   * this for chaining. build() can be called more than once, and each call creates a new item from
   * the current values, so later setter calls never affect items already built.
   */
  static final class Builder extends SearchItem.Builder {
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
    private Float score;
    private String brand;
    private String ean;
    private ShownPrices shownPrices;
    /**
     * Package-private and leaves every field null. build() fails until id, type and title have all
     * been set.
     */
    Builder() {
    }
    /**
     * Copies through the source's accessors, so it works for any SearchItem, not only this class.
     * The copied references are shared with the source item.
     */
    private Builder(SearchItem source) {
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
      this.score = source.score();
      this.brand = source.brand();
      this.ean = source.ean();
      this.shownPrices = source.shownPrices();
    }
    /**
     * Throws NullPointerException with the message "Null id" at the moment null is passed. It
     * therefore fails before build(), and an id, once set, can never be cleared back to null.
     */
    @Override
    public SearchItem.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    /**
     * Optional setters accept null and store it as given. Passing null clears a value that
     * toBuilder copied.
     */
    @Override
    public SearchItem.Builder imdbId(String imdbId) {
      this.imdbId = imdbId;
      return this;
    }
    /**
     * Same immediate null rejection as id, with the message "Null type".
     */
    @Override
    public SearchItem.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public SearchItem.Builder redirectId(String redirectId) {
      this.redirectId = redirectId;
      return this;
    }
    @Override
    public SearchItem.Builder redirectType(String redirectType) {
      this.redirectType = redirectType;
      return this;
    }
    @Override
    public SearchItem.Builder productId(String productId) {
      this.productId = productId;
      return this;
    }
    /**
     * Same immediate null rejection as id, with the message "Null title".
     */
    @Override
    public SearchItem.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public SearchItem.Builder subtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }
    @Override
    public SearchItem.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public SearchItem.Builder urlslug(String urlslug) {
      this.urlslug = urlslug;
      return this;
    }
    @Override
    public SearchItem.Builder backdropUrl(String backdropUrl) {
      this.backdropUrl = backdropUrl;
      return this;
    }
    @Override
    public SearchItem.Builder mobileBackdropUrl(String mobileBackdropUrl) {
      this.mobileBackdropUrl = mobileBackdropUrl;
      return this;
    }
    @Override
    public SearchItem.Builder smartTvBackdropUrl(String smartTvBackdropUrl) {
      this.smartTvBackdropUrl = smartTvBackdropUrl;
      return this;
    }
    @Override
    public SearchItem.Builder wallpaperUrl(String wallpaperUrl) {
      this.wallpaperUrl = wallpaperUrl;
      return this;
    }
    @Override
    public SearchItem.Builder coverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
      return this;
    }
    @Override
    public SearchItem.Builder wideCoverUrl(String wideCoverUrl) {
      this.wideCoverUrl = wideCoverUrl;
      return this;
    }
    @Override
    public SearchItem.Builder parentalLevel(ParentalModel parentalLevel) {
      this.parentalLevel = parentalLevel;
      return this;
    }
    @Override
    public SearchItem.Builder metaTitle(String metaTitle) {
      this.metaTitle = metaTitle;
      return this;
    }
    @Override
    public SearchItem.Builder metaDescription(String metaDescription) {
      this.metaDescription = metaDescription;
      return this;
    }
    @Override
    public SearchItem.Builder shownPrice(PriceModel shownPrice) {
      this.shownPrice = shownPrice;
      return this;
    }
    /**
     * Passing null here sets the third, unset state, which equals does not treat as false.
     */
    @Override
    public SearchItem.Builder preOrder(Boolean preOrder) {
      this.preOrder = preOrder;
      return this;
    }
    @Override
    public SearchItem.Builder freeMode(String freeMode) {
      this.freeMode = freeMode;
      return this;
    }
    @Override
    public SearchItem.Builder vastUrl(String vastUrl) {
      this.vastUrl = vastUrl;
      return this;
    }
    @Override
    public SearchItem.Builder showcaseType(String showcaseType) {
      this.showcaseType = showcaseType;
      return this;
    }
    @Override
    public SearchItem.Builder contentEndDate(DateTime contentEndDate) {
      this.contentEndDate = contentEndDate;
      return this;
    }
    @Override
    public SearchItem.Builder contentStartDate(DateTime contentStartDate) {
      this.contentStartDate = contentStartDate;
      return this;
    }
    @Override
    public SearchItem.Builder broadcastType(String broadcastType) {
      this.broadcastType = broadcastType;
      return this;
    }
    /**
     * Stores the boxed value unchanged. NaN is accepted, and it compares equal to another NaN
     * score.
     */
    @Override
    public SearchItem.Builder score(Float score) {
      this.score = score;
      return this;
    }
    @Override
    public SearchItem.Builder brand(String brand) {
      this.brand = brand;
      return this;
    }
    @Override
    public SearchItem.Builder ean(String ean) {
      this.ean = ean;
      return this;
    }
    @Override
    public SearchItem.Builder shownPrices(ShownPrices shownPrices) {
      this.shownPrices = shownPrices;
      return this;
    }
    /**
     * Checks the required properties before construction, so an item with a null id, type or title
     * is never created.
     */
    @Override
    public SearchItem build() {
      // Starts empty and gains a space followed by the property name for each missing property.
      // For example, if id and title are both unset, it becomes " id title", and the message reads
      // "Missing required properties: id title".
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
      // Runs after all three checks, so a single exception names every missing property instead of
      // only the first one found.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the Builder's values in exactly the order of the constructor's parameters. Because
      // many of them share the same type String, a swapped pair would still compile but would put
      // values in the wrong properties.
      SearchItem result = new AutoValue_SearchItem(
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
          this.score,
          this.brand,
          this.ean,
          this.shownPrices);
      return result;
    }
  }
}
