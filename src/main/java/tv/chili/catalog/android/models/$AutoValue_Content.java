/*
 * Holds one immutable catalog entry with forty-four values, maps each value to a JSON key, and
 * defines equality, hashing and a text form over all of them. Four values are required: id, title,
 * type and preOrder. The other forty may be null. The nested Builder collects values through
 * chained setters, checks the required ones in build(), and passes everything in declaration order
 * to the AutoValue_Content constructor, which ends up in the constructor here. toBuilder() goes
 * the other way: it copies an existing instance into a fresh Builder, so a caller can change a few
 * values and build a new instance without touching the old one.
 */
package tv.chili.catalog.android.models;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import tv.chili.common.android.libs.models.ExtendedSubtitlesModel;
import tv.chili.common.android.libs.models.ParentalModel;
import tv.chili.common.android.libs.models.PriceModel;
import tv.chili.common.android.libs.models.contentdetails.CastAndCrew;

/**
 * Abstract and package-private, so code outside this package reaches these values only through the
 * Content type and its Builder. Every accessor overrides a Content method and returns a field that
 * never changes after construction.
 */
abstract class $AutoValue_Content extends Content {

  /**
   * The parameter order must match the argument order in Builder.build() exactly. Many
   * neighbouring parameters share a type, such as String, List<String> or Integer, so swapping two
   * of them still compiles but silently stores values in the wrong fields. Lists, maps and model
   * objects are stored as the given references, not copied. Any later change a caller makes to a
   * passed list or map therefore shows up in this instance, and in its equals and hashCode.
   */
  public $AutoValue_Content(
      String id,
      String imdbId,
      String redirectId,
      String parentId,
      String title,
      String subtitle,
      String urlSlug,
      String type,
      String redirectType,
      String metaDescription,
      String metaTitle,
      String backdropUrl,
      PriceModel price,
      ParentalModel parentalLevel,
      Integer childCount,
      Integer nominalChildCount,
      Integer productionYear,
      String productionCountry,
      List<String> languages,
      Map<String, List<String>> availableSubtitles,
      Map<String, ExtendedSubtitlesModel> extendedSubtitles,
      String productId,
      List<GenreModel> genres,
      Boolean freeForStreaming,
      String coverUrl,
      String originalTitle,
      Integer duration,
      String wideCoverUrl,
      String tagline,
      List<String> producers,
      String disclaimer,
      String advice,
      List<CastAndCrew> castAndCrew,
      String storyLine,
      List<String> posterUrls,
      List<String> backdropUrls,
      List<String> distributors,
      Boolean preOrder,
      String vastUrl,
      String freeMode,
      DateTime contentEndDate,
      DateTime contentStartDate,
      String location,
      String broadcastType) {
    // Rejecting null here lets equals, hashCode and toString use id without a null check. The same
    // holds for title, type and preOrder below. Each check sits before its own assignment, so the
    // first missing required value, in parameter order, names the exception.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.imdbId = imdbId;
    this.redirectId = redirectId;
    this.parentId = parentId;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.subtitle = subtitle;
    this.urlSlug = urlSlug;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.redirectType = redirectType;
    this.metaDescription = metaDescription;
    this.metaTitle = metaTitle;
    this.backdropUrl = backdropUrl;
    this.price = price;
    this.parentalLevel = parentalLevel;
    this.childCount = childCount;
    this.nominalChildCount = nominalChildCount;
    this.productionYear = productionYear;
    this.productionCountry = productionCountry;
    this.languages = languages;
    this.availableSubtitles = availableSubtitles;
    this.extendedSubtitles = extendedSubtitles;
    this.productId = productId;
    this.genres = genres;
    this.freeForStreaming = freeForStreaming;
    this.coverUrl = coverUrl;
    this.originalTitle = originalTitle;
    this.duration = duration;
    this.wideCoverUrl = wideCoverUrl;
    this.tagline = tagline;
    this.producers = producers;
    this.disclaimer = disclaimer;
    this.advice = advice;
    this.castAndCrew = castAndCrew;
    this.storyLine = storyLine;
    this.posterUrls = posterUrls;
    this.backdropUrls = backdropUrls;
    this.distributors = distributors;
    // preOrder is a Boolean object, not a primitive, yet it is required. A null would make the
    // direct preOrder.equals and preOrder.hashCode calls further down throw.
    if (preOrder == null) {
      throw new NullPointerException("Null preOrder");
    }
    this.preOrder = preOrder;
    this.vastUrl = vastUrl;
    this.freeMode = freeMode;
    this.contentEndDate = contentEndDate;
    this.contentStartDate = contentStartDate;
    this.location = location;
    this.broadcastType = broadcastType;
  }

  /**
   * Final fields, each set exactly once in the constructor. Only id, title, type and preOrder are
   * guaranteed non-null; every other field may hold null and must be checked before use.
   */
  private final String id;
  private final String imdbId;
  private final String redirectId;
  private final String parentId;
  private final String title;
  private final String subtitle;
  private final String urlSlug;
  private final String type;
  private final String redirectType;
  private final String metaDescription;
  private final String metaTitle;
  private final String backdropUrl;
  private final PriceModel price;
  private final ParentalModel parentalLevel;
  private final Integer childCount;
  private final Integer nominalChildCount;
  private final Integer productionYear;
  private final String productionCountry;
  /**
   * The two subtitle maps differ in what each key points to: a list of strings in one, a single
   * ExtendedSubtitlesModel in the other.
   */
  private final List<String> languages;
  private final Map<String, List<String>> availableSubtitles;
  private final Map<String, ExtendedSubtitlesModel> extendedSubtitles;
  private final String productId;
  private final List<GenreModel> genres;
  private final Boolean freeForStreaming;
  private final String coverUrl;
  private final String originalTitle;
  private final Integer duration;
  private final String wideCoverUrl;
  private final String tagline;
  private final List<String> producers;
  private final String disclaimer;
  private final String advice;
  private final List<CastAndCrew> castAndCrew;
  private final String storyLine;
  private final List<String> posterUrls;
  private final List<String> backdropUrls;
  private final List<String> distributors;
  private final Boolean preOrder;
  private final String vastUrl;
  private final String freeMode;
  private final DateTime contentEndDate;
  private final DateTime contentStartDate;
  private final String location;
  private final String broadcastType;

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

  /**
   * The key here is catalogRedirectId, not redirectId. redirectType below likewise uses
   * catalogRedirectType.
   */
  @JsonProperty(value = "catalogRedirectId")
  @Override
  public String redirectId() {
    return redirectId;
  }

  @JsonProperty(value = "parentId")
  @Override
  public String parentId() {
    return parentId;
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

  @JsonProperty(value = "urlSlug")
  @Override
  public String urlSlug() {
    return urlSlug;
  }

  @JsonProperty(value = "type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty(value = "catalogRedirectType")
  @Override
  public String redirectType() {
    return redirectType;
  }

  @JsonProperty(value = "metaDescription")
  @Override
  public String metaDescription() {
    return metaDescription;
  }

  @JsonProperty(value = "metaTitle")
  @Override
  public String metaTitle() {
    return metaTitle;
  }

  @JsonProperty(value = "backdropUrl")
  @Override
  public String backdropUrl() {
    return backdropUrl;
  }

  @JsonProperty(value = "shownPrice")
  @SerializedName(value = "shownPrice")
  @Override
  public PriceModel price() {
    return price;
  }

  @JsonProperty(value = "parentalLevel")
  @Override
  public ParentalModel parentalLevel() {
    return parentalLevel;
  }

  @JsonProperty(value = "childCount")
  @Override
  public Integer childCount() {
    return childCount;
  }

  @JsonProperty(value = "nominalChildCount")
  @Override
  public Integer nominalChildCount() {
    return nominalChildCount;
  }

  @JsonProperty(value = "productionYear")
  @Override
  public Integer productionYear() {
    return productionYear;
  }

  @JsonProperty(value = "productionCountry")
  @Override
  public String productionCountry() {
    return productionCountry;
  }

  /**
   * The key is availableLanguages while the accessor is languages. Both the Jackson and Gson
   * annotations must agree for the two mappers to read and write the same key.
   */
  @JsonProperty(value = "availableLanguages")
  @SerializedName(value = "availableLanguages")
  @Override
  public List<String> languages() {
    return languages;
  }

  /**
   * The key availableSub maps to availableSubtitles. On input, each map key pairs with a list of
   * strings.
   */
  @JsonProperty(value = "availableSub")
  @SerializedName(value = "availableSub")
  @Override
  public Map<String, List<String>> availableSubtitles() {
    return availableSubtitles;
  }

  /**
   * The key extendedSub maps to extendedSubtitles. Unlike availableSubtitles, each map entry holds
   * one model object rather than a list.
   */
  @JsonProperty(value = "extendedSub")
  @SerializedName(value = "extendedSub")
  @Override
  public Map<String, ExtendedSubtitlesModel> extendedSubtitles() {
    return extendedSubtitles;
  }

  @JsonProperty(value = "productId")
  @Override
  public String productId() {
    return productId;
  }

  @JsonProperty(value = "genres")
  @Override
  public List<GenreModel> genres() {
    return genres;
  }

  @JsonProperty(value = "freeForStreaming")
  @Override
  public Boolean freeForStreaming() {
    return freeForStreaming;
  }

  @JsonProperty(value = "coverUrl")
  @Override
  public String coverUrl() {
    return coverUrl;
  }

  @JsonProperty(value = "originalTitle")
  @Override
  public String originalTitle() {
    return originalTitle;
  }

  @JsonProperty(value = "duration")
  @Override
  public Integer duration() {
    return duration;
  }

  @JsonProperty(value = "wideCoverUrl")
  @Override
  public String wideCoverUrl() {
    return wideCoverUrl;
  }

  /**
   * The key uses a capital L, tagLine, while the accessor and field are tagline. Changing either
   * spelling alone breaks the mapping.
   */
  @JsonProperty(value = "tagLine")
  @Override
  public String tagline() {
    return tagline;
  }

  @JsonProperty(value = "producers")
  @Override
  public List<String> producers() {
    return producers;
  }

  @JsonProperty(value = "disclaimer")
  @Override
  public String disclaimer() {
    return disclaimer;
  }

  @JsonProperty(value = "advice")
  @Override
  public String advice() {
    return advice;
  }

  @JsonProperty(value = "castAndCrew")
  @Override
  public List<CastAndCrew> castAndCrew() {
    return castAndCrew;
  }

  @JsonProperty(value = "storyLine")
  @Override
  public String storyLine() {
    return storyLine;
  }

  @JsonProperty(value = "posterUrls")
  @Override
  public List<String> posterUrls() {
    return posterUrls;
  }

  @JsonProperty(value = "backdropUrls")
  @Override
  public List<String> backdropUrls() {
    return backdropUrls;
  }

  @JsonProperty(value = "distributors")
  @Override
  public List<String> distributors() {
    return distributors;
  }

  /**
   * The key is all lower case, preorder, while the accessor is preOrder. This accessor never
   * returns null, because both the constructor and the Builder reject it.
   */
  @JsonProperty(value = "preorder")
  @Override
  public Boolean preOrder() {
    return preOrder;
  }

  @JsonProperty(value = "vastUrl")
  @SerializedName(value = "vastUrl")
  @Override
  public String vastUrl() {
    return vastUrl;
  }

  @JsonProperty(value = "freeMode")
  @Override
  public String freeMode() {
    return freeMode;
  }

  /**
   * Joda DateTime values, stored as given. Nothing here checks that the start date comes before
   * the end date, or that either one is set.
   */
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

  @JsonProperty(value = "location")
  @Override
  public String location() {
    return location;
  }

  @JsonProperty(value = "broadcastType")
  @Override
  public String broadcastType() {
    return broadcastType;
  }

  /**
   * Lists every value in declaration order as name=value pairs inside Content{...}. Null values
   * print as the word null, and collections print through their own toString, so a long cast list
   * makes this string long too.
   */
  @Override
  public String toString() {
    return "Content{"
        + "id=" + id + ", "
        + "imdbId=" + imdbId + ", "
        + "redirectId=" + redirectId + ", "
        + "parentId=" + parentId + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "urlSlug=" + urlSlug + ", "
        + "type=" + type + ", "
        + "redirectType=" + redirectType + ", "
        + "metaDescription=" + metaDescription + ", "
        + "metaTitle=" + metaTitle + ", "
        + "backdropUrl=" + backdropUrl + ", "
        + "price=" + price + ", "
        + "parentalLevel=" + parentalLevel + ", "
        + "childCount=" + childCount + ", "
        + "nominalChildCount=" + nominalChildCount + ", "
        + "productionYear=" + productionYear + ", "
        + "productionCountry=" + productionCountry + ", "
        + "languages=" + languages + ", "
        + "availableSubtitles=" + availableSubtitles + ", "
        + "extendedSubtitles=" + extendedSubtitles + ", "
        + "productId=" + productId + ", "
        + "genres=" + genres + ", "
        + "freeForStreaming=" + freeForStreaming + ", "
        + "coverUrl=" + coverUrl + ", "
        + "originalTitle=" + originalTitle + ", "
        + "duration=" + duration + ", "
        + "wideCoverUrl=" + wideCoverUrl + ", "
        + "tagline=" + tagline + ", "
        + "producers=" + producers + ", "
        + "disclaimer=" + disclaimer + ", "
        + "advice=" + advice + ", "
        + "castAndCrew=" + castAndCrew + ", "
        + "storyLine=" + storyLine + ", "
        + "posterUrls=" + posterUrls + ", "
        + "backdropUrls=" + backdropUrls + ", "
        + "distributors=" + distributors + ", "
        + "preOrder=" + preOrder + ", "
        + "vastUrl=" + vastUrl + ", "
        + "freeMode=" + freeMode + ", "
        + "contentEndDate=" + contentEndDate + ", "
        + "contentStartDate=" + contentStartDate + ", "
        + "location=" + location + ", "
        + "broadcastType=" + broadcastType
        + "}";
  }

  /**
   * Two instances are equal when all forty-four values match. The other object only has to be some
   * Content, and its values are read through accessors, not fields, so another Content
   * implementation can still compare equal.
   */
  @Override
  public boolean equals(Object o) {
    // A quick exit when the same object is passed. It skips the forty-four comparisons and yields
    // the same result.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to return false without
    // throwing.
    if (o instanceof Content) {
      Content that = (Content) o;
      // The four required values are compared directly, since they cannot be null here. Each
      // optional value uses the pattern "both null, or equal". Lists compare element by element in
      // order, so the same genres in a different order make two entries unequal. Maps compare by
      // their entries regardless of order. Joda DateTime equality also takes the chronology into
      // account, so the same instant in two time zones compares unequal. The chain stops at the
      // first mismatch.
      return (this.id.equals(that.id()))
           && ((this.imdbId == null) ? (that.imdbId() == null) : this.imdbId.equals(that.imdbId()))
           && ((this.redirectId == null) ? (that.redirectId() == null) : this.redirectId.equals(that.redirectId()))
           && ((this.parentId == null) ? (that.parentId() == null) : this.parentId.equals(that.parentId()))
           && (this.title.equals(that.title()))
           && ((this.subtitle == null) ? (that.subtitle() == null) : this.subtitle.equals(that.subtitle()))
           && ((this.urlSlug == null) ? (that.urlSlug() == null) : this.urlSlug.equals(that.urlSlug()))
           && (this.type.equals(that.type()))
           && ((this.redirectType == null) ? (that.redirectType() == null) : this.redirectType.equals(that.redirectType()))
           && ((this.metaDescription == null) ? (that.metaDescription() == null) : this.metaDescription.equals(that.metaDescription()))
           && ((this.metaTitle == null) ? (that.metaTitle() == null) : this.metaTitle.equals(that.metaTitle()))
           && ((this.backdropUrl == null) ? (that.backdropUrl() == null) : this.backdropUrl.equals(that.backdropUrl()))
           && ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()))
           && ((this.parentalLevel == null) ? (that.parentalLevel() == null) : this.parentalLevel.equals(that.parentalLevel()))
           && ((this.childCount == null) ? (that.childCount() == null) : this.childCount.equals(that.childCount()))
           && ((this.nominalChildCount == null) ? (that.nominalChildCount() == null) : this.nominalChildCount.equals(that.nominalChildCount()))
           && ((this.productionYear == null) ? (that.productionYear() == null) : this.productionYear.equals(that.productionYear()))
           && ((this.productionCountry == null) ? (that.productionCountry() == null) : this.productionCountry.equals(that.productionCountry()))
           && ((this.languages == null) ? (that.languages() == null) : this.languages.equals(that.languages()))
           && ((this.availableSubtitles == null) ? (that.availableSubtitles() == null) : this.availableSubtitles.equals(that.availableSubtitles()))
           && ((this.extendedSubtitles == null) ? (that.extendedSubtitles() == null) : this.extendedSubtitles.equals(that.extendedSubtitles()))
           && ((this.productId == null) ? (that.productId() == null) : this.productId.equals(that.productId()))
           && ((this.genres == null) ? (that.genres() == null) : this.genres.equals(that.genres()))
           && ((this.freeForStreaming == null) ? (that.freeForStreaming() == null) : this.freeForStreaming.equals(that.freeForStreaming()))
           && ((this.coverUrl == null) ? (that.coverUrl() == null) : this.coverUrl.equals(that.coverUrl()))
           && ((this.originalTitle == null) ? (that.originalTitle() == null) : this.originalTitle.equals(that.originalTitle()))
           && ((this.duration == null) ? (that.duration() == null) : this.duration.equals(that.duration()))
           && ((this.wideCoverUrl == null) ? (that.wideCoverUrl() == null) : this.wideCoverUrl.equals(that.wideCoverUrl()))
           && ((this.tagline == null) ? (that.tagline() == null) : this.tagline.equals(that.tagline()))
           && ((this.producers == null) ? (that.producers() == null) : this.producers.equals(that.producers()))
           && ((this.disclaimer == null) ? (that.disclaimer() == null) : this.disclaimer.equals(that.disclaimer()))
           && ((this.advice == null) ? (that.advice() == null) : this.advice.equals(that.advice()))
           && ((this.castAndCrew == null) ? (that.castAndCrew() == null) : this.castAndCrew.equals(that.castAndCrew()))
           && ((this.storyLine == null) ? (that.storyLine() == null) : this.storyLine.equals(that.storyLine()))
           && ((this.posterUrls == null) ? (that.posterUrls() == null) : this.posterUrls.equals(that.posterUrls()))
           && ((this.backdropUrls == null) ? (that.backdropUrls() == null) : this.backdropUrls.equals(that.backdropUrls()))
           && ((this.distributors == null) ? (that.distributors() == null) : this.distributors.equals(that.distributors()))
           && (this.preOrder.equals(that.preOrder()))
           && ((this.vastUrl == null) ? (that.vastUrl() == null) : this.vastUrl.equals(that.vastUrl()))
           && ((this.freeMode == null) ? (that.freeMode() == null) : this.freeMode.equals(that.freeMode()))
           && ((this.contentEndDate == null) ? (that.contentEndDate() == null) : this.contentEndDate.equals(that.contentEndDate()))
           && ((this.contentStartDate == null) ? (that.contentStartDate() == null) : this.contentStartDate.equals(that.contentStartDate()))
           && ((this.location == null) ? (that.location() == null) : this.location.equals(that.location()))
           && ((this.broadcastType == null) ? (that.broadcastType() == null) : this.broadcastType.equals(that.broadcastType()));
    }
    // Reached only when o is not a Content.
    return false;
  }

  /**
   * Combines the same forty-four values, in the same order, as equals compares them. That keeps
   * the equals/hashCode contract: equal instances give equal hashes. A value added to or removed
   * from one method must be handled the same way in the other.
   */
  @Override
  public int hashCode() {
    // Starting at 1 rather than 0 makes the first multiply produce 1000003 instead of leaving
    // zero. As a worked example, with id "a" (hash 97) the first step gives 1000003 XOR 97 =
    // 999970, before imdbId is folded in.
    int h$ = 1;
    // Multiplying by 1000003 before each XOR shifts the earlier bits, so the value's position in
    // the sequence matters. The int overflow this soon causes simply wraps around and is harmless
    // here.
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    // A null optional value contributes 0 but still takes part in the multiply step. A null imdbId
    // and a null redirectId therefore change the hash at different positions.
    h$ ^= (imdbId == null) ? 0 : imdbId.hashCode();
    h$ *= 1000003;
    h$ ^= (redirectId == null) ? 0 : redirectId.hashCode();
    h$ *= 1000003;
    h$ ^= (parentId == null) ? 0 : parentId.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (urlSlug == null) ? 0 : urlSlug.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (redirectType == null) ? 0 : redirectType.hashCode();
    h$ *= 1000003;
    h$ ^= (metaDescription == null) ? 0 : metaDescription.hashCode();
    h$ *= 1000003;
    h$ ^= (metaTitle == null) ? 0 : metaTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (backdropUrl == null) ? 0 : backdropUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (price == null) ? 0 : price.hashCode();
    h$ *= 1000003;
    h$ ^= (parentalLevel == null) ? 0 : parentalLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (childCount == null) ? 0 : childCount.hashCode();
    h$ *= 1000003;
    h$ ^= (nominalChildCount == null) ? 0 : nominalChildCount.hashCode();
    h$ *= 1000003;
    h$ ^= (productionYear == null) ? 0 : productionYear.hashCode();
    h$ *= 1000003;
    h$ ^= (productionCountry == null) ? 0 : productionCountry.hashCode();
    h$ *= 1000003;
    h$ ^= (languages == null) ? 0 : languages.hashCode();
    h$ *= 1000003;
    h$ ^= (availableSubtitles == null) ? 0 : availableSubtitles.hashCode();
    h$ *= 1000003;
    h$ ^= (extendedSubtitles == null) ? 0 : extendedSubtitles.hashCode();
    h$ *= 1000003;
    h$ ^= (productId == null) ? 0 : productId.hashCode();
    h$ *= 1000003;
    h$ ^= (genres == null) ? 0 : genres.hashCode();
    h$ *= 1000003;
    h$ ^= (freeForStreaming == null) ? 0 : freeForStreaming.hashCode();
    h$ *= 1000003;
    h$ ^= (coverUrl == null) ? 0 : coverUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (originalTitle == null) ? 0 : originalTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (duration == null) ? 0 : duration.hashCode();
    h$ *= 1000003;
    h$ ^= (wideCoverUrl == null) ? 0 : wideCoverUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (tagline == null) ? 0 : tagline.hashCode();
    h$ *= 1000003;
    h$ ^= (producers == null) ? 0 : producers.hashCode();
    h$ *= 1000003;
    h$ ^= (disclaimer == null) ? 0 : disclaimer.hashCode();
    h$ *= 1000003;
    h$ ^= (advice == null) ? 0 : advice.hashCode();
    h$ *= 1000003;
    h$ ^= (castAndCrew == null) ? 0 : castAndCrew.hashCode();
    h$ *= 1000003;
    h$ ^= (storyLine == null) ? 0 : storyLine.hashCode();
    h$ *= 1000003;
    h$ ^= (posterUrls == null) ? 0 : posterUrls.hashCode();
    h$ *= 1000003;
    h$ ^= (backdropUrls == null) ? 0 : backdropUrls.hashCode();
    h$ *= 1000003;
    h$ ^= (distributors == null) ? 0 : distributors.hashCode();
    h$ *= 1000003;
    // preOrder is required, so its Boolean hash is taken without a null check, like id, title and
    // type.
    h$ ^= preOrder.hashCode();
    h$ *= 1000003;
    h$ ^= (vastUrl == null) ? 0 : vastUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (freeMode == null) ? 0 : freeMode.hashCode();
    h$ *= 1000003;
    h$ ^= (contentEndDate == null) ? 0 : contentEndDate.hashCode();
    h$ *= 1000003;
    h$ ^= (contentStartDate == null) ? 0 : contentStartDate.hashCode();
    h$ *= 1000003;
    h$ ^= (location == null) ? 0 : location.hashCode();
    h$ *= 1000003;
    h$ ^= (broadcastType == null) ? 0 : broadcastType.hashCode();
    // The result depends on the mutable lists and maps held by reference. A hash stored earlier,
    // for example as a HashMap key, stops matching if one of those collections changes.
    return h$;
  }

  /**
   * The returned builder starts with this instance's values and can be changed freely. build()
   * then creates a new instance, and this one stays as it was. The collections are shared with the
   * new builder by reference, not duplicated.
   */
  @Override
  public Content.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * A mutable holder for the same forty-four values, with one chainable setter per value. It is
   * not guarded for use from several threads. build() does not reset it, so repeated calls produce
   * separate instances from whatever values are current.
   */
  public static class Builder extends Content.Builder {
    /**
     * Each starts as null, including the required ones. build() uses null to tell that a required
     * value was never set.
     */
    private String id;
    private String imdbId;
    private String redirectId;
    private String parentId;
    private String title;
    private String subtitle;
    private String urlSlug;
    private String type;
    private String redirectType;
    private String metaDescription;
    private String metaTitle;
    private String backdropUrl;
    private PriceModel price;
    private ParentalModel parentalLevel;
    private Integer childCount;
    private Integer nominalChildCount;
    private Integer productionYear;
    private String productionCountry;
    private List<String> languages;
    private Map<String, List<String>> availableSubtitles;
    private Map<String, ExtendedSubtitlesModel> extendedSubtitles;
    private String productId;
    private List<GenreModel> genres;
    private Boolean freeForStreaming;
    private String coverUrl;
    private String originalTitle;
    private Integer duration;
    private String wideCoverUrl;
    private String tagline;
    private List<String> producers;
    private String disclaimer;
    private String advice;
    private List<CastAndCrew> castAndCrew;
    private String storyLine;
    private List<String> posterUrls;
    private List<String> backdropUrls;
    private List<String> distributors;
    private Boolean preOrder;
    private String vastUrl;
    private String freeMode;
    private DateTime contentEndDate;
    private DateTime contentStartDate;
    private String location;
    private String broadcastType;
    /**
     * An empty builder. At least id, title, type and preOrder must be set before build() succeeds.
     */
    public Builder() {
    }
    /**
     * Reads the source only through Content accessors, so it accepts any Content, not just this
     * class. Values are copied as references, so lists and maps stay shared with the source.
     */
    private Builder(Content source) {
      this.id = source.id();
      this.imdbId = source.imdbId();
      this.redirectId = source.redirectId();
      this.parentId = source.parentId();
      this.title = source.title();
      this.subtitle = source.subtitle();
      this.urlSlug = source.urlSlug();
      this.type = source.type();
      this.redirectType = source.redirectType();
      this.metaDescription = source.metaDescription();
      this.metaTitle = source.metaTitle();
      this.backdropUrl = source.backdropUrl();
      this.price = source.price();
      this.parentalLevel = source.parentalLevel();
      this.childCount = source.childCount();
      this.nominalChildCount = source.nominalChildCount();
      this.productionYear = source.productionYear();
      this.productionCountry = source.productionCountry();
      this.languages = source.languages();
      this.availableSubtitles = source.availableSubtitles();
      this.extendedSubtitles = source.extendedSubtitles();
      this.productId = source.productId();
      this.genres = source.genres();
      this.freeForStreaming = source.freeForStreaming();
      this.coverUrl = source.coverUrl();
      this.originalTitle = source.originalTitle();
      this.duration = source.duration();
      this.wideCoverUrl = source.wideCoverUrl();
      this.tagline = source.tagline();
      this.producers = source.producers();
      this.disclaimer = source.disclaimer();
      this.advice = source.advice();
      this.castAndCrew = source.castAndCrew();
      this.storyLine = source.storyLine();
      this.posterUrls = source.posterUrls();
      this.backdropUrls = source.backdropUrls();
      this.distributors = source.distributors();
      this.preOrder = source.preOrder();
      this.vastUrl = source.vastUrl();
      this.freeMode = source.freeMode();
      this.contentEndDate = source.contentEndDate();
      this.contentStartDate = source.contentStartDate();
      this.location = source.location();
      this.broadcastType = source.broadcastType();
    }
    /**
     * Fails at once on null, so the bad call shows in the stack trace, rather than a later
     * "Missing required properties" from build(). title, type and preOrder follow the same rule.
     */
    @Override
    public Content.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    /**
     * Optional setters accept null. Passing null clears a value that an earlier call or
     * toBuilder() had set.
     */
    @Override
    public Content.Builder imdbId(String imdbId) {
      this.imdbId = imdbId;
      return this;
    }
    @Override
    public Content.Builder redirectId(String redirectId) {
      this.redirectId = redirectId;
      return this;
    }
    @Override
    public Content.Builder parentId(String parentId) {
      this.parentId = parentId;
      return this;
    }
    /**
     * Required like id: a null argument throws here and leaves the title set before unchanged.
     */
    @Override
    public Content.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public Content.Builder subtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }
    @Override
    public Content.Builder urlSlug(String urlSlug) {
      this.urlSlug = urlSlug;
      return this;
    }
    /**
     * type is required. A null throws and leaves the previous value in place.
     */
    @Override
    public Content.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Content.Builder redirectType(String redirectType) {
      this.redirectType = redirectType;
      return this;
    }
    @Override
    public Content.Builder metaDescription(String metaDescription) {
      this.metaDescription = metaDescription;
      return this;
    }
    @Override
    public Content.Builder metaTitle(String metaTitle) {
      this.metaTitle = metaTitle;
      return this;
    }
    @Override
    public Content.Builder backdropUrl(String backdropUrl) {
      this.backdropUrl = backdropUrl;
      return this;
    }
    @Override
    public Content.Builder price(PriceModel price) {
      this.price = price;
      return this;
    }
    @Override
    public Content.Builder parentalLevel(ParentalModel parentalLevel) {
      this.parentalLevel = parentalLevel;
      return this;
    }
    @Override
    public Content.Builder childCount(Integer childCount) {
      this.childCount = childCount;
      return this;
    }
    @Override
    public Content.Builder nominalChildCount(Integer nominalChildCount) {
      this.nominalChildCount = nominalChildCount;
      return this;
    }
    @Override
    public Content.Builder productionYear(Integer productionYear) {
      this.productionYear = productionYear;
      return this;
    }
    @Override
    public Content.Builder productionCountry(String productionCountry) {
      this.productionCountry = productionCountry;
      return this;
    }
    /**
     * The list is stored as given. A caller that keeps changing it after build() also changes the
     * built instance.
     */
    @Override
    public Content.Builder languages(List<String> languages) {
      this.languages = languages;
      return this;
    }
    @Override
    public Content.Builder availableSubtitles(Map<String, List<String>> availableSubtitles) {
      this.availableSubtitles = availableSubtitles;
      return this;
    }
    @Override
    public Content.Builder extendedSubtitles(Map<String, ExtendedSubtitlesModel> extendedSubtitles) {
      this.extendedSubtitles = extendedSubtitles;
      return this;
    }
    @Override
    public Content.Builder productId(String productId) {
      this.productId = productId;
      return this;
    }
    @Override
    public Content.Builder genres(List<GenreModel> genres) {
      this.genres = genres;
      return this;
    }
    @Override
    public Content.Builder freeForStreaming(Boolean freeForStreaming) {
      this.freeForStreaming = freeForStreaming;
      return this;
    }
    @Override
    public Content.Builder coverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
      return this;
    }
    @Override
    public Content.Builder originalTitle(String originalTitle) {
      this.originalTitle = originalTitle;
      return this;
    }
    @Override
    public Content.Builder duration(Integer duration) {
      this.duration = duration;
      return this;
    }
    @Override
    public Content.Builder wideCoverUrl(String wideCoverUrl) {
      this.wideCoverUrl = wideCoverUrl;
      return this;
    }
    @Override
    public Content.Builder tagline(String tagline) {
      this.tagline = tagline;
      return this;
    }
    @Override
    public Content.Builder producers(List<String> producers) {
      this.producers = producers;
      return this;
    }
    @Override
    public Content.Builder disclaimer(String disclaimer) {
      this.disclaimer = disclaimer;
      return this;
    }
    @Override
    public Content.Builder advice(String advice) {
      this.advice = advice;
      return this;
    }
    @Override
    public Content.Builder castAndCrew(List<CastAndCrew> castAndCrew) {
      this.castAndCrew = castAndCrew;
      return this;
    }
    @Override
    public Content.Builder storyLine(String storyLine) {
      this.storyLine = storyLine;
      return this;
    }
    @Override
    public Content.Builder posterUrls(List<String> posterUrls) {
      this.posterUrls = posterUrls;
      return this;
    }
    @Override
    public Content.Builder backdropUrls(List<String> backdropUrls) {
      this.backdropUrls = backdropUrls;
      return this;
    }
    @Override
    public Content.Builder distributors(List<String> distributors) {
      this.distributors = distributors;
      return this;
    }
    /**
     * The null check only covers an explicit null. A builder that never calls preOrder still
     * fails, but only later in build().
     */
    @Override
    public Content.Builder preOrder(Boolean preOrder) {
      if (preOrder == null) {
        throw new NullPointerException("Null preOrder");
      }
      this.preOrder = preOrder;
      return this;
    }
    @Override
    public Content.Builder vastUrl(String vastUrl) {
      this.vastUrl = vastUrl;
      return this;
    }
    @Override
    public Content.Builder freeMode(String freeMode) {
      this.freeMode = freeMode;
      return this;
    }
    @Override
    public Content.Builder contentEndDate(DateTime contentEndDate) {
      this.contentEndDate = contentEndDate;
      return this;
    }
    @Override
    public Content.Builder contentStartDate(DateTime contentStartDate) {
      this.contentStartDate = contentStartDate;
      return this;
    }
    @Override
    public Content.Builder location(String location) {
      this.location = location;
      return this;
    }
    @Override
    public Content.Builder broadcastType(String broadcastType) {
      this.broadcastType = broadcastType;
      return this;
    }
    /**
     * Checks all four required values at once, so one exception names every missing one instead of
     * only the first.
     */
    @Override
    public Content build() {
      // Names of missing values are appended, each with a leading space, so the final message
      // reads as a space-separated list. As a worked example, a builder with only title and type
      // set fails with "Missing required properties: id preOrder".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.preOrder == null) {
        missing += " preOrder";
      }
      // Required values are always checked in the order id, title, type, preOrder, so the message
      // lists them in that order too.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments follow the constructor's parameter order. The null checks above mean the
      // constructor's own null checks never fire on this path.
      return new AutoValue_Content(
          this.id,
          this.imdbId,
          this.redirectId,
          this.parentId,
          this.title,
          this.subtitle,
          this.urlSlug,
          this.type,
          this.redirectType,
          this.metaDescription,
          this.metaTitle,
          this.backdropUrl,
          this.price,
          this.parentalLevel,
          this.childCount,
          this.nominalChildCount,
          this.productionYear,
          this.productionCountry,
          this.languages,
          this.availableSubtitles,
          this.extendedSubtitles,
          this.productId,
          this.genres,
          this.freeForStreaming,
          this.coverUrl,
          this.originalTitle,
          this.duration,
          this.wideCoverUrl,
          this.tagline,
          this.producers,
          this.disclaimer,
          this.advice,
          this.castAndCrew,
          this.storyLine,
          this.posterUrls,
          this.backdropUrls,
          this.distributors,
          this.preOrder,
          this.vastUrl,
          this.freeMode,
          this.contentEndDate,
          this.contentStartDate,
          this.location,
          this.broadcastType);
    }
  }

}
