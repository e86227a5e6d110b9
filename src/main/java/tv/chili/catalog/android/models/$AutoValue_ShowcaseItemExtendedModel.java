/*
 * Holds one immutable showcase item record of thirty-one values and exposes each value through an
 * accessor annotated with its JSON property name for Jackson. Two of the values, id and type, must
 * be non-null. Instances come from the nested Builder, whose build() checks those two values and
 * then passes all thirty-one to the AutoValue_ShowcaseItemExtendedModel subclass. toBuilder() runs
 * the reverse path: it copies every value of an existing item into a fresh Builder, so callers can
 * change a few values and build a new item. The constructor, the Builder fields, its copy
 * constructor, build(), equals(), hashCode() and toString() all walk the same values in the same
 * declaration order, so adding a value means updating every one of them.
 */
package tv.chili.catalog.android.models;

import com.fasterxml.jackson.annotation.JsonProperty;

import tv.chili.common.android.libs.models.ParentalModel;
import tv.chili.common.android.libs.models.PriceModel;

/**
 * Abstract, so an instance needs a concrete subclass such as the
 * AutoValue_ShowcaseItemExtendedModel that build() creates. It implements each abstract accessor
 * of ShowcaseItemExtendedModel by returning a stored final field.
 */
abstract class $AutoValue_ShowcaseItemExtendedModel extends ShowcaseItemExtendedModel {

  /**
   * Required identifier. The constructor rejects null here, which is why equals() and hashCode()
   * call methods on it without a null check.
   */
  private final String id;
  private final String status;
  /**
   * Jackson reads and writes this value under the JSON key location rather than under its field
   * name; see the remoteLocation() accessor.
   */
  private final String remoteLocation;
  /**
   * Second required value, guarded the same way as id.
   */
  private final String type;
  private final String redirectId;
  private final String redirectType;
  private final String productId;
  private final String title;
  private final String subtitle;
  private final String urlslug;
  private final String backdropUrl;
  private final String mobileBackdropUrl;
  private final String smartTvBackdropUrl;
  private final String coverUrl;
  private final String wideCoverUrl;
  /**
   * Nested model objects such as this one take part in equals() and hashCode() through their own
   * implementations of those methods.
   */
  private final ParentalModel parentalLevel;
  private final String metaTitle;
  private final String metaDescription;
  private final String showcaseType;
  private final PriceModel showPrice;
  private final String description;
  private final String sourceType;
  private final String anchorType;
  private final CallToActionModel callToAction;
  private final String logoUrl;
  /**
   * Boxed, so an absent count stays null instead of defaulting to 0. equals() and hashCode() treat
   * null as a value of its own.
   */
  private final Integer childCount;
  private final ShowcaseDetailsModel details;
  private final String promotionId;
  /**
   * Boxed Boolean, so null, true and false are three distinct states for equals().
   */
  private final Boolean showLead;
  private final PriceModel minimumPrice;
  private final String imdbId;

  /**
   * Checks only id and type for null, throwing NullPointerException with the messages Null id and
   * Null type; every other argument is stored as passed, null included. build() passes arguments
   * by position, so swapping two String parameters here would silently swap values rather than
   * fail to compile.
   */
  public $AutoValue_ShowcaseItemExtendedModel(
      String id,
      String status,
      String remoteLocation,
      String type,
      String redirectId,
      String redirectType,
      String productId,
      String title,
      String subtitle,
      String urlslug,
      String backdropUrl,
      String mobileBackdropUrl,
      String smartTvBackdropUrl,
      String coverUrl,
      String wideCoverUrl,
      ParentalModel parentalLevel,
      String metaTitle,
      String metaDescription,
      String showcaseType,
      PriceModel showPrice,
      String description,
      String sourceType,
      String anchorType,
      CallToActionModel callToAction,
      String logoUrl,
      Integer childCount,
      ShowcaseDetailsModel details,
      String promotionId,
      Boolean showLead,
      PriceModel minimumPrice,
      String imdbId) {
    // Checked before storing, so a null id throws here instead of later inside equals() or
    // hashCode(), which dereference it directly.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.status = status;
    this.remoteLocation = remoteLocation;
    // type is checked after id, so when both are null the exception names only id.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.redirectId = redirectId;
    this.redirectType = redirectType;
    this.productId = productId;
    this.title = title;
    this.subtitle = subtitle;
    this.urlslug = urlslug;
    this.backdropUrl = backdropUrl;
    this.mobileBackdropUrl = mobileBackdropUrl;
    this.smartTvBackdropUrl = smartTvBackdropUrl;
    this.coverUrl = coverUrl;
    this.wideCoverUrl = wideCoverUrl;
    this.parentalLevel = parentalLevel;
    this.metaTitle = metaTitle;
    this.metaDescription = metaDescription;
    this.showcaseType = showcaseType;
    this.showPrice = showPrice;
    this.description = description;
    this.sourceType = sourceType;
    this.anchorType = anchorType;
    this.callToAction = callToAction;
    this.logoUrl = logoUrl;
    this.childCount = childCount;
    this.details = details;
    this.promotionId = promotionId;
    this.showLead = showLead;
    this.minimumPrice = minimumPrice;
    this.imdbId = imdbId;
  }

  /**
   * Each accessor carries a JsonProperty annotation naming the key Jackson reads and writes for
   * that value. For most accessors the key equals the method name.
   */
  @JsonProperty(value = "id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty(value = "status")
  @Override
  public String status() {
    return status;
  }

  /**
   * Here the key is location, so JSON handled by Jackson uses location while Java code calls
   * remoteLocation().
   */
  @JsonProperty(value = "location")
  @Override
  public String remoteLocation() {
    return remoteLocation;
  }

  @JsonProperty(value = "type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty(value = "redirectId")
  @Override
  public String redirectId() {
    return redirectId;
  }

  @JsonProperty(value = "redirectType")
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

  @JsonProperty(value = "urlslug")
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

  @JsonProperty(value = "showcaseType")
  @Override
  public String showcaseType() {
    return showcaseType;
  }

  @JsonProperty(value = "showPrice")
  @Override
  public PriceModel showPrice() {
    return showPrice;
  }

  @JsonProperty(value = "description")
  @Override
  public String description() {
    return description;
  }

  @JsonProperty(value = "sourceType")
  @Override
  public String sourceType() {
    return sourceType;
  }

  @JsonProperty(value = "ancorType")
  @Override
  public String anchorType() {
    return anchorType;
  }

  @JsonProperty(value = "callToAction")
  @Override
  public CallToActionModel callToAction() {
    return callToAction;
  }

  @JsonProperty(value = "logoUrl")
  @Override
  public String logoUrl() {
    return logoUrl;
  }

  /**
   * Returns the boxed value as stored, so a caller that unboxes a null result to int gets a
   * NullPointerException.
   */
  @JsonProperty(value = "childCount")
  @Override
  public Integer childCount() {
    return childCount;
  }

  @JsonProperty(value = "details")
  @Override
  public ShowcaseDetailsModel details() {
    return details;
  }

  @JsonProperty(value = "promotionId")
  @Override
  public String promotionId() {
    return promotionId;
  }

  /**
   * Returns null when unset, and unboxing a null result in a condition throws
   * NullPointerException.
   */
  @JsonProperty(value = "showLead")
  @Override
  public Boolean showLead() {
    return showLead;
  }

  @JsonProperty(value = "minimumPrice")
  @Override
  public PriceModel minimumPrice() {
    return minimumPrice;
  }

  @JsonProperty(value = "imdbId")
  @Override
  public String imdbId() {
    return imdbId;
  }

  /**
   * Lists all thirty-one values by their Java names, not their JSON keys, so remoteLocation
   * appears as remoteLocation= even though JSON calls it location. String concatenation prints
   * null values as the text null.
   */
  @Override
  public String toString() {
    return "ShowcaseItemExtendedModel{"
        + "id=" + id + ", "
        + "status=" + status + ", "
        + "remoteLocation=" + remoteLocation + ", "
        + "type=" + type + ", "
        + "redirectId=" + redirectId + ", "
        + "redirectType=" + redirectType + ", "
        + "productId=" + productId + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "urlslug=" + urlslug + ", "
        + "backdropUrl=" + backdropUrl + ", "
        + "mobileBackdropUrl=" + mobileBackdropUrl + ", "
        + "smartTvBackdropUrl=" + smartTvBackdropUrl + ", "
        + "coverUrl=" + coverUrl + ", "
        + "wideCoverUrl=" + wideCoverUrl + ", "
        + "parentalLevel=" + parentalLevel + ", "
        + "metaTitle=" + metaTitle + ", "
        + "metaDescription=" + metaDescription + ", "
        + "showcaseType=" + showcaseType + ", "
        + "showPrice=" + showPrice + ", "
        + "description=" + description + ", "
        + "sourceType=" + sourceType + ", "
        + "anchorType=" + anchorType + ", "
        + "callToAction=" + callToAction + ", "
        + "logoUrl=" + logoUrl + ", "
        + "childCount=" + childCount + ", "
        + "details=" + details + ", "
        + "promotionId=" + promotionId + ", "
        + "showLead=" + showLead + ", "
        + "minimumPrice=" + minimumPrice + ", "
        + "imdbId=" + imdbId
        + "}";
  }

  /**
   * Accepts any ShowcaseItemExtendedModel, not only this class, and reads the other side through
   * its accessors. Two items of different subclasses are therefore equal when all thirty-one
   * values match.
   */
  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips the field-by-field comparison when both references point to the
    // same object.
    if (o == this) {
      return true;
    }
    if (o instanceof ShowcaseItemExtendedModel) {
      ShowcaseItemExtendedModel that = (ShowcaseItemExtendedModel) o;
      // id and type are compared with a plain equals call because the constructor keeps them
      // non-null. Each other value uses the null-aware form, where null equals only null. The &&
      // chain stops at the first mismatch. Example: two items with id 42, type movie and title
      // null on both sides are equal only if the remaining twenty-eight values also match.
      return (this.id.equals(that.id()))
           && ((this.status == null) ? (that.status() == null) : this.status.equals(that.status()))
           && ((this.remoteLocation == null) ? (that.remoteLocation() == null) : this.remoteLocation.equals(that.remoteLocation()))
           && (this.type.equals(that.type()))
           && ((this.redirectId == null) ? (that.redirectId() == null) : this.redirectId.equals(that.redirectId()))
           && ((this.redirectType == null) ? (that.redirectType() == null) : this.redirectType.equals(that.redirectType()))
           && ((this.productId == null) ? (that.productId() == null) : this.productId.equals(that.productId()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.subtitle == null) ? (that.subtitle() == null) : this.subtitle.equals(that.subtitle()))
           && ((this.urlslug == null) ? (that.urlslug() == null) : this.urlslug.equals(that.urlslug()))
           && ((this.backdropUrl == null) ? (that.backdropUrl() == null) : this.backdropUrl.equals(that.backdropUrl()))
           && ((this.mobileBackdropUrl == null) ? (that.mobileBackdropUrl() == null) : this.mobileBackdropUrl.equals(that.mobileBackdropUrl()))
           && ((this.smartTvBackdropUrl == null) ? (that.smartTvBackdropUrl() == null) : this.smartTvBackdropUrl.equals(that.smartTvBackdropUrl()))
           && ((this.coverUrl == null) ? (that.coverUrl() == null) : this.coverUrl.equals(that.coverUrl()))
           && ((this.wideCoverUrl == null) ? (that.wideCoverUrl() == null) : this.wideCoverUrl.equals(that.wideCoverUrl()))
           && ((this.parentalLevel == null) ? (that.parentalLevel() == null) : this.parentalLevel.equals(that.parentalLevel()))
           && ((this.metaTitle == null) ? (that.metaTitle() == null) : this.metaTitle.equals(that.metaTitle()))
           && ((this.metaDescription == null) ? (that.metaDescription() == null) : this.metaDescription.equals(that.metaDescription()))
           && ((this.showcaseType == null) ? (that.showcaseType() == null) : this.showcaseType.equals(that.showcaseType()))
           && ((this.showPrice == null) ? (that.showPrice() == null) : this.showPrice.equals(that.showPrice()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.sourceType == null) ? (that.sourceType() == null) : this.sourceType.equals(that.sourceType()))
           && ((this.anchorType == null) ? (that.anchorType() == null) : this.anchorType.equals(that.anchorType()))
           && ((this.callToAction == null) ? (that.callToAction() == null) : this.callToAction.equals(that.callToAction()))
           && ((this.logoUrl == null) ? (that.logoUrl() == null) : this.logoUrl.equals(that.logoUrl()))
           && ((this.childCount == null) ? (that.childCount() == null) : this.childCount.equals(that.childCount()))
           && ((this.details == null) ? (that.details() == null) : this.details.equals(that.details()))
           && ((this.promotionId == null) ? (that.promotionId() == null) : this.promotionId.equals(that.promotionId()))
           && ((this.showLead == null) ? (that.showLead() == null) : this.showLead.equals(that.showLead()))
           && ((this.minimumPrice == null) ? (that.minimumPrice() == null) : this.minimumPrice.equals(that.minimumPrice()))
           && ((this.imdbId == null) ? (that.imdbId() == null) : this.imdbId.equals(that.imdbId()));
    }
    // Objects of other types fall through to false, and so does null, since instanceof is false
    // for null.
    return false;
  }

  /**
   * Folds each value in declaration order: the running value is multiplied by 1000003, then the
   * value's hash is XORed in, with null contributing 0. It walks the same values that equals()
   * compares, so two equal instances of this class get equal hashes.
   */
  @Override
  public int hashCode() {
    // Starting from 1, the first step gives 1000003. With id "a", whose hash is 97, the XOR yields
    // 999970. Later multiplications overflow int and wrap around, as Java int arithmetic defines.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    // A null value still costs one multiply, so the position of each value shapes the hash, not
    // just the set of value hashes.
    h$ ^= (status == null) ? 0 : status.hashCode();
    h$ *= 1000003;
    h$ ^= (remoteLocation == null) ? 0 : remoteLocation.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (redirectId == null) ? 0 : redirectId.hashCode();
    h$ *= 1000003;
    h$ ^= (redirectType == null) ? 0 : redirectType.hashCode();
    h$ *= 1000003;
    h$ ^= (productId == null) ? 0 : productId.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (urlslug == null) ? 0 : urlslug.hashCode();
    h$ *= 1000003;
    h$ ^= (backdropUrl == null) ? 0 : backdropUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (mobileBackdropUrl == null) ? 0 : mobileBackdropUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (smartTvBackdropUrl == null) ? 0 : smartTvBackdropUrl.hashCode();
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
    h$ ^= (showcaseType == null) ? 0 : showcaseType.hashCode();
    h$ *= 1000003;
    h$ ^= (showPrice == null) ? 0 : showPrice.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= (sourceType == null) ? 0 : sourceType.hashCode();
    h$ *= 1000003;
    h$ ^= (anchorType == null) ? 0 : anchorType.hashCode();
    h$ *= 1000003;
    h$ ^= (callToAction == null) ? 0 : callToAction.hashCode();
    h$ *= 1000003;
    h$ ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (childCount == null) ? 0 : childCount.hashCode();
    h$ *= 1000003;
    h$ ^= (details == null) ? 0 : details.hashCode();
    h$ *= 1000003;
    h$ ^= (promotionId == null) ? 0 : promotionId.hashCode();
    h$ *= 1000003;
    h$ ^= (showLead == null) ? 0 : showLead.hashCode();
    h$ *= 1000003;
    h$ ^= (minimumPrice == null) ? 0 : minimumPrice.hashCode();
    h$ *= 1000003;
    h$ ^= (imdbId == null) ? 0 : imdbId.hashCode();
    return h$;
  }

  /**
   * Turns this immutable item back into an editable Builder holding the same thirty-one values.
   */
  @Override
  public ShowcaseItemExtendedModel.Builder toBuilder() {
    // The new Builder holds the same references as this item. Because this item's fields are
    // final, later setter calls on the Builder never change this item.
    return new Builder(this);
  }

  /**
   * Mutable collector for the thirty-one values. Every field starts null, each setter returns the
   * same Builder so calls can chain, and each build() call creates a new item from the current
   * values.
   */
  public static class Builder extends ShowcaseItemExtendedModel.Builder {
    /**
     * These fields mirror the item's fields but are mutable and may stay null until build() checks
     * the two required ones.
     */
    private String id;
    private String status;
    private String remoteLocation;
    private String type;
    private String redirectId;
    private String redirectType;
    private String productId;
    private String title;
    private String subtitle;
    private String urlslug;
    private String backdropUrl;
    private String mobileBackdropUrl;
    private String smartTvBackdropUrl;
    private String coverUrl;
    private String wideCoverUrl;
    private ParentalModel parentalLevel;
    private String metaTitle;
    private String metaDescription;
    private String showcaseType;
    private PriceModel showPrice;
    private String description;
    private String sourceType;
    private String anchorType;
    private CallToActionModel callToAction;
    private String logoUrl;
    private Integer childCount;
    private ShowcaseDetailsModel details;
    private String promotionId;
    private Boolean showLead;
    private PriceModel minimumPrice;
    private String imdbId;
    /**
     * Starts with every value unset, so id and type must be supplied before build() succeeds.
     */
    public Builder() {
    }
    /**
     * Copy constructor used by toBuilder(). It reads the source through its accessors, so any
     * ShowcaseItemExtendedModel subclass can serve as the source.
     */
    private Builder(ShowcaseItemExtendedModel source) {
      this.id = source.id();
      this.status = source.status();
      this.remoteLocation = source.remoteLocation();
      this.type = source.type();
      this.redirectId = source.redirectId();
      this.redirectType = source.redirectType();
      this.productId = source.productId();
      this.title = source.title();
      this.subtitle = source.subtitle();
      this.urlslug = source.urlslug();
      this.backdropUrl = source.backdropUrl();
      this.mobileBackdropUrl = source.mobileBackdropUrl();
      this.smartTvBackdropUrl = source.smartTvBackdropUrl();
      this.coverUrl = source.coverUrl();
      this.wideCoverUrl = source.wideCoverUrl();
      this.parentalLevel = source.parentalLevel();
      this.metaTitle = source.metaTitle();
      this.metaDescription = source.metaDescription();
      this.showcaseType = source.showcaseType();
      this.showPrice = source.showPrice();
      this.description = source.description();
      this.sourceType = source.sourceType();
      this.anchorType = source.anchorType();
      this.callToAction = source.callToAction();
      this.logoUrl = source.logoUrl();
      this.childCount = source.childCount();
      this.details = source.details();
      this.promotionId = source.promotionId();
      this.showLead = source.showLead();
      this.minimumPrice = source.minimumPrice();
      this.imdbId = source.imdbId();
    }
    /**
     * Rejects null at once, so builder.id(null) throws here rather than at build().
     */
    @Override
    public ShowcaseItemExtendedModel.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    /**
     * Optional setters accept null, which clears any value copied in by toBuilder().
     */
    @Override
    public ShowcaseItemExtendedModel.Builder status(String status) {
      this.status = status;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder remoteLocation(String remoteLocation) {
      this.remoteLocation = remoteLocation;
      return this;
    }
    /**
     * Same immediate null check as id(), with the message Null type.
     */
    @Override
    public ShowcaseItemExtendedModel.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder redirectId(String redirectId) {
      this.redirectId = redirectId;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder redirectType(String redirectType) {
      this.redirectType = redirectType;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder productId(String productId) {
      this.productId = productId;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder subtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder urlslug(String urlslug) {
      this.urlslug = urlslug;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder backdropUrl(String backdropUrl) {
      this.backdropUrl = backdropUrl;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder mobileBackdropUrl(String mobileBackdropUrl) {
      this.mobileBackdropUrl = mobileBackdropUrl;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder smartTvBackdropUrl(String smartTvBackdropUrl) {
      this.smartTvBackdropUrl = smartTvBackdropUrl;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder coverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder wideCoverUrl(String wideCoverUrl) {
      this.wideCoverUrl = wideCoverUrl;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder parentalLevel(ParentalModel parentalLevel) {
      this.parentalLevel = parentalLevel;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder metaTitle(String metaTitle) {
      this.metaTitle = metaTitle;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder metaDescription(String metaDescription) {
      this.metaDescription = metaDescription;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder showcaseType(String showcaseType) {
      this.showcaseType = showcaseType;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder showPrice(PriceModel showPrice) {
      this.showPrice = showPrice;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder description(String description) {
      this.description = description;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder sourceType(String sourceType) {
      this.sourceType = sourceType;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder anchorType(String anchorType) {
      this.anchorType = anchorType;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder callToAction(CallToActionModel callToAction) {
      this.callToAction = callToAction;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder logoUrl(String logoUrl) {
      this.logoUrl = logoUrl;
      return this;
    }
    /**
     * null means no count. No range check is made, so negative values pass through to the built
     * item.
     */
    @Override
    public ShowcaseItemExtendedModel.Builder childCount(Integer childCount) {
      this.childCount = childCount;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder details(ShowcaseDetailsModel details) {
      this.details = details;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder promotionId(String promotionId) {
      this.promotionId = promotionId;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder showLead(Boolean showLead) {
      this.showLead = showLead;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder minimumPrice(PriceModel minimumPrice) {
      this.minimumPrice = minimumPrice;
      return this;
    }
    @Override
    public ShowcaseItemExtendedModel.Builder imdbId(String imdbId) {
      this.imdbId = imdbId;
      return this;
    }
    /**
     * Still checks id and type even though their setters reject null, because a Builder made with
     * the public no-argument constructor starts with both unset.
     */
    @Override
    public ShowcaseItemExtendedModel build() {
      // Collects every missing name before throwing, so one message reports them all. With neither
      // value set the message reads Missing required properties: id type; with only type missing
      // it reads Missing required properties: type.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.type == null) {
        missing += " type";
      }
      // Throws IllegalStateException rather than NullPointerException, signalling a Builder used
      // before it was complete.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the values by position to AutoValue_ShowcaseItemExtendedModel, so their order must
      // match the constructor's parameters one for one.
      return new AutoValue_ShowcaseItemExtendedModel(
          this.id,
          this.status,
          this.remoteLocation,
          this.type,
          this.redirectId,
          this.redirectType,
          this.productId,
          this.title,
          this.subtitle,
          this.urlslug,
          this.backdropUrl,
          this.mobileBackdropUrl,
          this.smartTvBackdropUrl,
          this.coverUrl,
          this.wideCoverUrl,
          this.parentalLevel,
          this.metaTitle,
          this.metaDescription,
          this.showcaseType,
          this.showPrice,
          this.description,
          this.sourceType,
          this.anchorType,
          this.callToAction,
          this.logoUrl,
          this.childCount,
          this.details,
          this.promotionId,
          this.showLead,
          this.minimumPrice,
          this.imdbId);
    }
  }

}
