/*
 * Holds the string and int constants used as fixed values across the app, and the nested
 * annotations that restrict a String or int parameter, field or return value to listed sets of
 * those constants. Annotations that carry androidx StringDef or IntDef are checked by Android Lint
 * at build time. They have SOURCE retention, so they are gone from compiled classes and nothing
 * checks them at run time. Many constants in different groups share one string value, such as
 * "CINEMA" or "SERIES", so a value compared at run time cannot show which group it came from. The
 * one method, isAssetTypeDigitalVideo, tests a string against seven of these constants.
 */
package tv.chili.common.android.libs.annotations;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Has no instance state: every member is a static constant, a nested annotation or the static
 * helper, so callers use it only through qualified names such as Types.MOVIE.
 */
public class Types {

	/**
	 * Has no StringDef or IntDef list, so putting this annotation on a value makes Lint check
	 * nothing about it. ConnectionStatus, SourceType, AnchorType and FranchiseType are built the
	 * same way.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface AccountItemType {
	}

	/**
	 * Lint flags any string other than "content_main" or "content_trailer" wherever this
	 * annotation is applied.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.ADMANAGER_MAIN_CONTENT, Types.ADMANAGER_TRAILER})
	public @interface AdManagerUseCaseType {
	}

	/**
	 * AUTHENTICATION_REQUIRED_BUTTON is listed here and also in InfoButtonCode, so one value
	 * passes both checks. AUTHENTICATION_LOGIN and AUTHENTICATION_REGISTRATION share their strings
	 * with PAGE_TYPE_LOGIN and PAGE_TYPE_REGISTRATION.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.AUTHENTICATION_LOGIN, Types.AUTHENTICATION_REQUIRED_BUTTON,
			Types.AUTHENTICATION_REGISTRATION, Types.AUTHENTICATION_UPDATE_CONSENTS, Types.AUTHENTICATION_POST_REGISTRATION}
	)
	public @interface AuthenticationMode {
	}

	/**
	 * The allowed values are the lowercase utm_ query keys declared near the end of the class, so
	 * a value checked here can be used directly as a parameter name.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.UTM_ID, Types.UTM_SOURCE, Types.UTM_MEDIUM, Types.UTM_CAMPAIGN, Types.UTM_TERM, Types.UTM_CONTENT})
	public @interface UTMParamsTypes {
	}

	/**
	 * SHOWN_PRICE_VOD48H and SHOWN_PRICE_EST hold the same strings as VALIDITY_VOD48h and
	 * VALIDITY_EST, so Lint accepts either constant here because both are compile-time constants
	 * with equal values.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.SHOWN_PRICE_ALL_IN, Types.SHOWN_PRICE_DVD, Types.SHOWN_PRICE_BLURAY, Types.SHOWN_PRICE_VOD48H, Types.SHOWN_PRICE_EST, Types.SHOWN_PRICE_DIGITAL, Types.SHOWN_PRICE_HOMEVIDEOS})
	public @interface ShownPriceTypes {
	}

	/**
	 * Combines the three DOWNLOAD_ availability constants with NOT_DOWNLOADABLE, which is declared
	 * separately further down. A new availability value must be added both as a constant and to
	 * this list.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.DOWNLOAD_AVAILABLE, Types.DOWNLOAD_MAX_NUMBER_REACHED, Types.DOWNLOAD_NOT_AVAILABLE, Types.NOT_DOWNLOADABLE})
	public @interface DownloadAvailable {
	}

	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.VIDEO_FORMAT_TYPE_STANDARD_TV, Types.VIDEO_FORMAT_TYPE_WIDESCREEN})
	public @interface VideoFormatType {
	}

	/**
	 * Allows nine scope values. SCOPE_CINEMA and SCOPE_SPECIAL hold the same strings as CINEMA and
	 * SPECIAL, so those constants also pass this check.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.SCOPE_CONTENT, Types.SCOPE_AVOD, Types.SCOPE_CINEMA, Types.SCOPE_HOME, Types.SCOPE_GADGET, Types.SCOPE_SITES, Types.SCOPE_SPECIAL, Types.SCOPE_STORIES, Types.SCOPE_STAGE})
	public @interface ScopeType {
	}

	/**
	 * Allows both the internal codes (SD, HDP, UHD_4K and so on) and the display labels such as
	 * "HD+", "4K" and "4K HDR", along with UHD. A value carrying this annotation may therefore be
	 * either form, and code that branches on it has to handle both.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.SD, Types.HD, Types.HDP, Types.UHD_4K, Types.UHD_8K,
			Types.UHD_4K_HDR, Types.HDP_TRANSLATED, Types.UHD_4K_TRANSLATED, Types.UHD_8K_TRANSLATED, Types.UHD_4K_HDR_TRANSLATED, Types.UHD})
	public @interface Quality {
	}

	/**
	 * Constant names use three-letter country codes, but the values are two-letter ISO 3166-1
	 * codes: COUNTRY_GBR is "GB" and COUNTRY_DEU is "DE". Compare against the constants, not the
	 * names.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.COUNTRY_AUT, Types.COUNTRY_DEU, Types.COUNTRY_GBR, Types.COUNTRY_ITA, Types.COUNTRY_POL})
	public @interface Country {
	}

	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.GENDER_MALE, Types.GENDER_FEMALE})
	public @interface Gender {
	}

	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.USER_STATUS_ACTIVE, Types.USER_STATUS_PENDING})
	public @interface UserStatus {
	}

	/**
	 * The four store values are plain uppercase tokens and are compared as exact strings.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.DEVICE_STORE_APPLE_STORE, Types.DEVICE_STORE_GOOGLE_PLAY, Types.DEVICE_STORE_KINDLE_STORE, Types.DEVICE_STORE_SAMSUNG_STORE})
	public @interface Store {
	}

	/**
	 * Allows eight device profiles. DEVICE_PROFILE_ANDROID ("ANDROID") and
	 * DEVICE_PROFILE_ANDROID_TV ("ANDROID_TV") are separate values, and neither matches the other.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.DEVICE_PROFILE_ANDROID, Types.DEVICE_PROFILE_ANDROID_TV, Types.DEVICE_PROFILE_MOBILE, Types.DEVICE_PROFILE_TV, Types.DEVICE_PROFILE_WEB, Types.DEVICE_PROFILE_PC,
		Types.DEVICE_PROFILE_CONSOLE, Types.DEVICE_PROFILE_CHROMECAST})
	public @interface Profile {
	}

	/**
	 * Uses the shared asset constants COLLECTION, CINEMA, MOVIE and SERIES, so a catalog type
	 * value can also be passed to isAssetTypeDigitalVideo. It returns true for every one of them
	 * except CINEMA.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.COLLECTION, Types.CINEMA, Types.MOVIE, Types.SERIES})
	public @interface CatalogType {
	}

	/**
	 * Allows BUY and RENT only. RENT_BUY is not listed here, although InfoButtonCode accepts it.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.BUY, Types.RENT})
	public @interface ContentType {
	}

	/**
	 * FREE_MODE_ADS and FREE_MODE_FREE equal FREE_ADS and FREE, so those constants from the button
	 * codes are accepted here too.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.FREE_MODE_ADS, Types.FREE_MODE_FREE})
	public @interface FreeMode {
	}

	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.PAGE_TYPE_HOME, Types.PAGE_TYPE_SEARCH, Types.PAGE_TYPE_SHOWCASE, Types.PAGE_TYPE_CONTENT, Types.PAGE_TYPE_MERCHANDISING,
	Types.PAGE_TYPE_PRODUCT_OPTIONS, Types.PAGE_TYPE_CART, Types.PAGE_TYPE_MYCHILI, Types.PAGE_TYPE_REGISTRATION, Types.PAGE_TYPE_LOGIN,
	Types.PAGE_TYPE_CHECKOUT})
	public @interface PageTypeTag {
	}

	/**
	 * These event names are camelCase or snake_case strings, unlike the uppercase constants
	 * elsewhere. They are matched exactly as written, including their spelling and case.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.EVENT_PAGE_VIEW, Types.EVENT_PRODUCT_CLICK, Types.EVENT_PRODUCT_DETAIL, Types.EVENT_CHECKOUT, Types.EVENT_PRODUCT_ADD_CART, Types.EVENT_PRODUCT_REMOVE_CART
	, Types.EVENT_CHECKOUT_COMPLETE})
	public @interface EventTypeTag {
	}

	/**
	 * The trailing comma inside the array initializer is legal Java and adds no extra element, so
	 * the list has two values.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.TAG_SIGNUP_TYPE_CHILI, Types.TAG_SIGNUP_TYPE_FACEBOOK,})
	public @interface SignupTypeLogTag {
	}

	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.TAG_CHECKOUT_EXPRESS, Types.TAG_CHECKOUT_CART})
	public @interface CheckoutTypeLogTag {
	}

	/**
	 * TAG_ITEM_CATEGORY_DVD, BLURAY and DIGITAL hold the same strings as the matching
	 * TAG_CONTENT_TYPE_ and SHOWN_PRICE_ constants.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.TAG_ITEM_CATEGORY_VOUCHER, Types.TAG_ITEM_CATEGORY_DVD, Types.TAG_ITEM_CATEGORY_BLURAY, Types.TAG_ITEM_CATEGORY_DIGITAL,
	Types.TAG_ITEM_CATEGORY_CONTENT, Types.TAG_ITEM_CATEGORY_MERCHANDISE, Types.TAG_ITEM_CATEGORY_HOMEVIDEO})
	public @interface CategoryTypeLogTag {
	}

	/**
	 * Allows nineteen content tags. They cover content kinds (MOVIE, SEASON), physical formats
	 * (DVD, BLURAY), product-option pages, home rows and their recommended variants, and showcase
	 * parts.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.TAG_CONTENT_TYPE_MOVIE, Types.TAG_CONTENT_TYPE_SERIES, Types.TAG_CONTENT_TYPE_SEASON,
	Types.TAG_CONTENT_TYPE_BLURAY, Types.TAG_CONTENT_TYPE_DVD, Types.TAG_CONTENT_TYPE_DIGITAL, Types.TAG_CONTENT_TYPE_COLLECTION,
	Types.TAG_CONTENT_TYPE_PRODUCT_OPTIONS_DIGITAL, Types.TAG_CONTENT_TYPE_PRODUCT_OPTIONS_STORE, Types.TAG_CONTENT_TYPE_PRODUCT_OPTIONS_HOME_VIDEO,
	Types.TAG_CONTENT_TYPE_HOME_CHILLEST, Types.TAG_CONTENT_TYPE_HOME_CHILLEST_RECOMMENDED, Types.TAG_CONTENT_TYPE_HOME_SERIES, Types.TAG_CONTENT_TYPE_HOME_SERIES_RECOMMENDED,
	Types.TAG_CONTENT_TYPE_HOME_MOVIES, Types.TAG_CONTENT_TYPE_HOME_MOVIES_RECOMMENDED, Types.TAG_CONTENT_TYPE_SHOWCASE_CONTENTS, Types.TAG_CONTENT_TYPE_SHOWCASE_PROMO, Types.TAG_CONTENT_TYPE_SHOWCASE_GROUP
	})
	public @interface ContentTypeTag {
	}

	/**
	 * Allows PROCESSING, CANCELLED, CONFIRMED and GIVE_UP. ACCEPTED and REJECTED are declared
	 * beside them but are not in this list.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.PROCESSING, Types.CANCELLED, Types.CONFIRMED, Types.GIVE_UP})
	public @interface CheckoutStatusType {
	}

	/**
	 * PROCESSING_ORDER_ITEM and REJECTED_ORDER_ITEM hold the strings "PROCESSING" and "REJECTED",
	 * the same as PROCESSING and REJECTED. CANCELLED is shared with CheckoutStatusType, so an
	 * order-item status and a checkout status can compare as equal strings.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.PROCESSING_ORDER_ITEM, Types.PENDING, Types.DELIVERING, Types.DELIVERED, Types.EXPIRED, Types.REJECTED_ORDER_ITEM, Types.BACKORDER
			, Types.REFUNDED, Types.CANCELLED})
	public @interface CheckoutOrderItemStatusType {
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface ConnectionStatus {
	}

	/**
	 * The values "PENDING", "EXPIRED" and "ACTIVE" equal PENDING, EXPIRED and USER_STATUS_ACTIVE,
	 * so those constants also pass this check.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.PROMOCODE_SUSPENDED, Types.PROMOCODE_ACTIVE,
			Types.PROMOCODE_EXPIRED, Types.PROMOCODE_EXPIRING, Types.PROMOCODE_PENDING})
	public @interface PromocodeStatusType {
	}

	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.GIFTCARD_TYPE_STANDARD, Types.GIFTCARD_TYPE_PROMOTIONAL})
	public @interface GiftcardType {
	}

	/**
	 * Allows five variant value kinds. VVTYPE_VALIDITY and VVTYPE_QUALITY appear to name the
	 * Validity and Quality sets, but the code only holds them as strings.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.VVTYPE_INTEGER, Types.VVTYPE_STRING, Types.VVTYPE_VALIDITY, Types.VVTYPE_QUALITY, Types.VVTYPE_COLOR})
	public @interface VariantValueType {
	}

	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.VALIDITY_PPV, Types.VALIDITY_EST, Types.VALIDITY_VOD48h})
	public @interface Validity {
	}

	/**
	 * These role strings share their spelling with the constant names, for example
	 * "ORIGINAL_MUSIC_COMPOSER".
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.CAST, Types.DIRECTOR, Types.WRITER, Types.ORIGINAL_MUSIC_COMPOSER})
	public @interface Cast {
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface SourceType {
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface AnchorType {
	}

	/**
	 * The stored values are short words such as "MAIN" and "LIVE", not the constant names.
	 * LIVE_VIDEO_ASSET has the same value as BROADCAST_LIVE.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.MAIN_VIDEO_ASSET, Types.LIVE_VIDEO_ASSET, Types.PREMIUM_VIDEO_ASSET, Types.TRAILER_VIDEO_ASSET, Types.EXTRA_VIDEO_ASSET})
	public @interface VideoAssetType {
	}

	/**
	 * Holds a single value, so Lint accepts only BANNER_TYPE_LINK, or another constant whose value
	 * is "LINK".
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.BANNER_TYPE_LINK})
	public @interface BannerType {
	}

	/**
	 * Allows thirteen redirect targets. Several share strings with page and scope constants, such
	 * as "CONTENT", "SHOWCASE", "CINEMA" and "REGISTRATION".
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.REDIR_TYPE_CONTENT, Types.REDIR_TYPE_CATALOGUE, Types.REDIR_TYPE_SCHEDULE, Types.REDIR_TYPE_MY_CHILI,
			Types.REDIR_TYPE_MY_ACCOUNT, Types.REDIR_TYPE_HOMEPAGE, Types.REDIR_TYPE_CINEMA, Types.REDIR_TYPE_EVENT, Types.REDIR_TYPE_ARCHIVE
			, Types.REDIR_TYPE_MY_DOWNLOADS, Types.REDIR_TYPE_GIFTCARD_CODE, Types.REDIR_TYPE_SHOWCASE, Types.REDIR_TYPE_REGISTRATION})
	public @interface RedirectType {
	}

	/**
	 * PROMOTION_OPTION_GIFTCARD has the value "GIFTCARD", the same as GIFTCARD and
	 * PAYMENT_METHOD_TYPE_GIFTCARD, and PROMOTION_OPTION_PROMOCODE equals PROMOCODE.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.PROMOTION_OPTION_PROMOCODE, Types.PROMOTION_OPTION_GIFTCARD})
	public @interface PromotionType{
	}

	/**
	 * The row values are prefixed "FILTER_", which the constant names lack, and EMPTY_ROW uses a
	 * different word order ("FILTER_EMPTY_ROW").
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.HEADER_ROW, Types.CHECKBOX_ROW, Types.EMPTY_ROW, Types.RADIO_ROW})
	public @interface ChillingRowType {
	}

	/**
	 * FILTER_GROUP_YEAR is declared among the filter groups but is not in this list, so Lint flags
	 * it wherever this annotation is applied.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.FILTER_GROUP_NONE,Types.FILTER_GROUP_CATEGORY, Types.FILTER_GROUP_GENRE, Types.FILTER_GROUP_COMING,
			Types.FILTER_GROUP_PURCHASEOPT} )
	public @interface ChillingFilterGroup {
	}

	/**
	 * Allows ten sort keys. The two digital-price constants store "PRICE_DIGITAL_ASC" and
	 * "PRICE_DIGITAL_DESC", a different word order from their names.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.FILTER_SORT_TITLE_ASC, Types.FILTER_SORT_TITLE_DESC, Types.FILTER_SORT_PRICE_ASC, Types.FILTER_SORT_PRICE_DESC
	,Types.FILTER_SORT_DIGITAL_PRICE_ASC, Types.FILTER_SORT_DIGITAL_PRICE_DESC,Types.FILTER_SORT_RANKING_ASC,Types.FILTER_SORT_RANKING_DESC,
			Types.FILTER_SORT_RELEASE_DATE_ASC, Types.FILTER_SORT_RELEASE_DATE_DESC})
	public @interface ChillingFilterSortGroup {
	}

	/**
	 * SEC_CINEMA and SEC_SERIES equal CINEMA and SERIES. SEC_MOVIES is "MOVIES" (plural), so it
	 * does not equal MOVIE.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.SEC_MOVIES, Types.SEC_CHILLEST, Types.SEC_CINEMA,Types.SEC_SERIES, Types.SEC_MERCHANDISE})
	public @interface Section {
	}

	/**
	 * Apart from CHIP_ALL ("ALL"), the chip values equal MOVIE, SERIES and COLLECTION, and
	 * isAssetTypeDigitalVideo returns true for those three.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.CHIP_MOVIE, Types.CHIP_SERIES, Types.CHIP_COLLECTION, Types.CHIP_ALL})
	public @interface LibraryChip {
	}

	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.TV_SYSTEM_PAL, Types.TV_SYSTEM_NTSC})
	public @interface ColorEncodingSystem {
	}
	/**
	 * Allows "LIVE" and "FRESH". BROADCAST_LIVE has the same value as LIVE_VIDEO_ASSET.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.BROADCAST_LIVE, Types.BROADCAST_FRESH})
	public @interface BroadcastType {
	}

	/**
	 * SELLING_STATUS_SUSPENDED has the same value as PROMOCODE_SUSPENDED, so either constant
	 * passes this check.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.SELLING_STATUS_ON_SALE, Types.SELLING_STATUS_OUT_OF_STOCK, Types.SELLING_STATUS_SUSPENDED, Types.SELLING_STATUS_UNDER_STOCK_THRESHOLD})
	public @interface SellingStatus {
	}

	/**
	 * Allows "HIGH", "MEDIUM" and "LOW". The constants carry a DOWNLOAD_TYPE_ prefix but are
	 * grouped separately from the DRM download types.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.DOWNLOAD_TYPE_HIGH, Types.DOWNLOAD_TYPE_MEDIUM, Types.DOWNLOAD_TYPE_LOW})
	public @interface DownloadQuality {
	}

	/**
	 * The DRM type values are lowercase snake_case strings, unlike most values in this class, and
	 * are matched exactly.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.DOWNLOAD_TYPE_DRM_LIBRARY, Types.DOWNLOAD_TYPE_DRM_MODULAR, Types.DOWNLOAD_TYPE_DRM_NOT_FOUND})
	public @interface DownloadType {
	}

	/**
	 * An IntDef, so it applies to int values. Its six constants, 0 through 5, are all distinct, so
	 * a switch over them has no duplicate cases.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef(value = {Types.DOWNLOAD_STATUS_COMPLETE, Types.DOWNLOAD_STATUS_ERROR, Types.DOWNLOAD_STATUS_PAUSED, Types.DOWNLOAD_STATUS_PENDING, Types.DOWNLOAD_STATUS_PROGRESS, Types.DOWNLOAD_STATUS_UNKNOWN})
	public @interface DownloadStatus {
	}

	/**
	 * Values are lowercase three-letter language codes, for example "eng" and "deu".
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.LANG_ENG, Types.LANG_DEU, Types.LANG_ITA, Types.LANG_POL})
	public @interface DownloadLanguages {
	}

	/**
	 * Lists eleven of the sixteen request-status ints. ERROR_DOWNLOAD_AGAIN (13), REFRESH_LICENSE
	 * (14), STOPPED (10), TO_STOP (9) and UNKNOWN (0) are not listed, so Lint flags them wherever
	 * this annotation is applied.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef(value = {Types.DOWNLOAD_REQUEST_STATUS_COMPLETE, Types.DOWNLOAD_REQUEST_STATUS_ERROR_DEVICE_NOT_ENABLED, Types.DOWNLOAD_REQUEST_STATUS_DOWNLOAD_LICENSE, Types.DOWNLOAD_REQUEST_STATUS_ERROR_NO_SPACE
	, Types.DOWNLOAD_REQUEST_STATUS_PROGRESS, Types.DOWNLOAD_REQUEST_STATUS_STARTING, Types.DOWNLOAD_REQUEST_STATUS_LICENSE_ERROR, Types.DOWNLOAD_REQUEST_STATUS_PAUSED, Types.DOWNLOAD_REQUEST_STATUS_PENDING,
	Types.DOWNLOAD_REQUEST_STATUS_STORAGE_ERROR, Types.DOWNLOAD_REQUEST_STATUS_NOT_SUPPORTED})
	public @interface DownloadRequestStatus {
	}

	/**
	 * The values repeat the constant names in full, so each asset kind is its own string and none
	 * overlaps with the other groups.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.DOWNLOAD_ASSET_LIBRARY_COVER, Types.DOWNLOAD_ASSET_MEDIA_VIDEO, Types.DOWNLOAD_ASSET_MEDIA_AUDIO, Types.DOWNLOAD_ASSET_MEDIA_MANIFEST,Types.DOWNLOAD_ASSET_LIBRARY_BACKDROP,
			Types.DOWNLOAD_ASSET_LIBRARY_WIDECOVER})
	public @interface DownloadAssetLibrary {
	}

	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.COOKIE_TYPE_SESSION, Types.COOKIE_TYPE_PERMANENT})
	public @interface CookieType {
	}

	/**
	 * The storage values are lowercase ("external", "internal").
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.STORAGE_TYPE_EXTERNAL, Types.STORAGE_TYPE_INTERNAL})
	public @interface StorageType {
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface FranchiseType {
	}

	/**
	 * Allows twenty-nine button codes, drawn from purchase, playback, event, grant and
	 * authentication constants. EVENT_FREE_ALLOW_ANONYMOUS is written without the Types.
	 * qualifier, which still resolves because the annotation is nested inside this class.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.SVOD_FREE_TRIAL, Types.GO_TO_LIVESCHEDULE, Types.BUY, Types.RENT_BUY, Types.RENT,
			Types.FREE, Types.HOW_CAN_I_WATCH, Types.CONTINUE_EPISODE, Types.CONTINUE_NEXT_EPISODE, Types.EVENT_BUTTON, Types.FREE_EVENT_BUTTON,
			Types.FREE_ALLOW_ANONYMOUS, Types.WATCH_NOW, Types.PLAY_FROM_BEGINNING, Types.WATCH_FROM_START,
			Types.WHEN_OFFLINE, Types.PLAY_CONTINUE, Types.WHEN_ONLINE, Types.MANDATORY_EMAIL_GRANT, Types.MANDATORY_AGE_GRANT, Types.SCREEN_PLAY, Types.ADD_TO_WISHLIST,
			Types.BOOKED_MOVIE_BUTTON, Types.PREORDER_BUTTON, Types.FREE_ADS, Types.WATCH_WITHOUT_ADS, Types.SUBSCRIPTION_PLAY,Types.AUTHENTICATION_REQUIRED_BUTTON, Types.SVOD_PLAY,EVENT_FREE_ALLOW_ANONYMOUS})
	public @interface InfoButtonCode {

	}

	/**
	 * INFO_BUTTON_AUTHENTICATION_REQUIRED_BUTTON has no ACTION_ part in its name, unlike the other
	 * six entries in this set.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.INFO_BUTTON_ACTION_PURCHASE, Types.INFO_BUTTON_ACTION_PLAY, Types.INFO_BUTTON_ACTION_PLAY_FREE,Types.INFO_BUTTON_ACTION_SVOD_FREE_TRIAL,
			Types.INFO_BUTTON_ACTION_EVENT, Types.INFO_BUTTON_ACTION_POPUP, Types.INFO_BUTTON_AUTHENTICATION_REQUIRED_BUTTON})
	public @interface InfoButtonAction {

	}

	/**
	 * Returns true when value equals one of MOVIE, CHAPTER, SERIES, COLLECTION, SEASON, SIMPLE or
	 * EVENT, tested left to right with short-circuit OR. The match is exact and case-sensitive:
	 * "SEASON" gives true, while "season", "VIDEO" and "CINEMA" give false. Since value.equals is
	 * called on the argument, a null value throws NullPointerException. Any constant whose string
	 * equals one of these, such as CHIP_SERIES or TAG_CONTENT_TYPE_MOVIE, also gives true.
	 */
	public static boolean isAssetTypeDigitalVideo(String value) {
		// The order of the checks does not change the result; it only decides how many comparisons
		// run before the first match.
		return value.equals(MOVIE) || value.equals(CHAPTER) || value.equals(SERIES)  || value.equals(COLLECTION) || value.equals(SEASON)
				 || value.equals(SIMPLE) || value.equals(EVENT);
	}

	/**
	 * Allows the two update values, which repeat their constant names as strings.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@StringDef(value = {Types.MANDATORY_UPDATE_APPLICATION, Types.OPTIONAL_UPDATE_APPLICATION})
	public @interface ApplicationUpdate {
	}

	/**
	 * ACCEPTED and REJECTED are not listed in any annotation in this class. CONFIRMED, CANCELLED
	 * and PROCESSING are listed in CheckoutStatusType.
	 */
	public static final String ACCEPTED = "ACCEPTED";
	public static final String CONFIRMED = "CONFIRMED";
	public static final String REJECTED = "REJECTED";
	public static final String CANCELLED = "CANCELLED";
	public static final String PROCESSING = "PROCESSING";

	/**
	 * These result strings repeat their constant names, and none of them appears in any StringDef
	 * list here.
	 */
	public static final String PRODUCT_IS_NOT_SOLD = "PRODUCT_IS_NOT_SOLD";
	public static final String INVALID_MINIMUM_AGE = "INVALID_MINIMUM_AGE";
	public static final String INVALID_GEOLOCATION = "INVALID_GEOLOCATION";
	public static final String CHECKOUT_NOT_FOUND = "CHECKOUT_NOT_FOUND";
	public static final String NOT_ENOUGH_CREDIT = "NOT_ENOUGH_CREDIT";
	public static final String CONTENT_ALREADY_PURCHASED = "CONTENT_ALREADY_PURCHASED";
	public static final String CONTENT_NOT_PURCHASABLE = "CONTENT_NOT_PURCHASABLE";
	public static final String CONTENT_ALREADY_STARTED = "CONTENT_ALREADY_STARTED";
	public static final String GIVE_UP = "GIVE_UP";


	/**
	 * VIDEO is not one of the values that isAssetTypeDigitalVideo accepts, so that method returns
	 * false for it.
	 */
	public static final String VIDEO = "VIDEO";

	public static final String COLLECTION = "COLLECTION";

	/**
	 * The stored value is not the same as the constant's name, so code must compare against
	 * DISCOUNTING itself and not against the name written as a string.
	 */
	public static final String DISCOUNTING = "SCONTISTICA";

	public static final String CAST = "CAST";
	public static final String DIRECTOR = "DIRECTOR";
	public static final String WRITER = "WRITER";
	public static final String ORIGINAL_MUSIC_COMPOSER = "ORIGINAL_MUSIC_COMPOSER";


	/**
	 * Of these eight asset constants, isAssetTypeDigitalVideo accepts EVENT, CHAPTER, SEASON,
	 * SERIES, MOVIE and SIMPLE, and returns false for CINEMA and SHOWCASE.
	 */
	public static final String CINEMA = "CINEMA";
	public static final String SHOWCASE = "SHOWCASE";
	public static final String EVENT = "EVENT";
	public static final String CHAPTER = "CHAPTER";
	public static final String SEASON = "SEASON";
	public static final String SERIES = "SERIES";
	public static final String MOVIE = "MOVIE";
	public static final String SIMPLE = "SIMPLE";

	/**
	 * The video format values drop the VIDEO_FORMAT_TYPE_ prefix ("STANDARD_TV", "WIDESCREEN").
	 */
	public static final String VIDEO_FORMAT_TYPE_STANDARD_TV = "STANDARD_TV";
	public static final String VIDEO_FORMAT_TYPE_WIDESCREEN = "WIDESCREEN";
	/*
	tv tystem used:
	 */
	public static final String TV_SYSTEM_PAL = "PAL";
	public static final String TV_SYSTEM_NTSC = "NTSC";
	/*
	values of ScopeType
	 */
	public static final String SCOPE_CINEMA = "CINEMA";
	public static final String SCOPE_HOME = "HOME";
	public static final String SCOPE_CONTENT = "CONTENT";
	public static final String SCOPE_AVOD = "AVOD";
	public static final String SCOPE_GADGET = "GADGET";
	public static final String SCOPE_SITES = "SITES";
	public static final String SCOPE_SPECIAL = "SPECIAL";
	public static final String SCOPE_STORIES = "STORIES";
	public static final String SCOPE_STAGE = "STAGE";

	public static final String BROADCAST_LIVE = "LIVE";
	public static final String BROADCAST_FRESH = "FRESH";

	/*
	library sections
	 */
	public static final String SEC_MOVIES = "MOVIES";
	public static final String SEC_CHILLEST = "CHILLEST";
	public static final String SEC_CINEMA = "CINEMA";
	public static final String SEC_SERIES = "SERIES";
	public static final String SEC_MERCHANDISE = "MERCHANDISE";

	/**
	 * Each row value differs from its constant name. Match against these constants, not against
	 * strings built from the names.
	 */
	public static final String HEADER_ROW = "FILTER_ROW_HEADER";
	public static final String CHECKBOX_ROW = "FILTER_ROW_CHECKBOX";
	public static final String EMPTY_ROW = "FILTER_EMPTY_ROW";
	public static final String RADIO_ROW = "FILTER_ROW_RADIO";

	/**
	 * Seven distinct ints from 0 to 6, declared out of numeric order (GIFTCARD_VIEW_TYPE, 3, comes
	 * last). No IntDef covers them, so Lint does not check their use, and a new entry has to pick
	 * an unused value, 7 or above, to stay distinct.
	 */
	public static final int HEADER_VIEW_TYPE = 0;
	public static final int USER_VIEW_TYPE = 1;
	public static final int BALANCE_VIEW_TYPE = 2;
	public static final int CONSENTS_VIEW_TYPE = 4;
	public static final int DEVICES_VIEW_TYPE = 5;
	public static final int PARENTAL_CONTROL_VIEW_TYPE = 6;
	public static final int GIFTCARD_VIEW_TYPE = 3;

	public static final String CHIP_MOVIE = "MOVIE";
	public static final String CHIP_SERIES = "SERIES";
	public static final String CHIP_COLLECTION = "COLLECTION";
	public static final String CHIP_ALL = "ALL";


	/**
	 * TAG_CONTENT_TYPE_MOVIE, SERIES, SEASON and COLLECTION equal the shared asset constants, so
	 * isAssetTypeDigitalVideo returns true for them.
	 */
	public static final String TAG_CONTENT_TYPE_MOVIE = "MOVIE";
	public static final String TAG_CONTENT_TYPE_SERIES = "SERIES";
	public static final String TAG_CONTENT_TYPE_SEASON = "SEASON";
	public static final String TAG_CONTENT_TYPE_BLURAY = "BLURAY";
	public static final String TAG_CONTENT_TYPE_DVD = "DVD";
	public static final String TAG_CONTENT_TYPE_DIGITAL = "DIGITAL";
	public static final String TAG_CONTENT_TYPE_PRODUCT_OPTIONS_HOME_VIDEO = "PRODUCT_OPTIONS_HOME_VIDEO";
	public static final String TAG_CONTENT_TYPE_PRODUCT_OPTIONS_STORE = "PRODUCT_OPTIONS_STORE";
	public static final String TAG_CONTENT_TYPE_PRODUCT_OPTIONS_DIGITAL = "PRODUCT_OPTIONS_DIGITAL";
	public static final String TAG_CONTENT_TYPE_COLLECTION = "COLLECTION";
	public static final String TAG_CONTENT_TYPE_HOME_CHILLEST = "HOME_CHILLEST";
	public static final String TAG_CONTENT_TYPE_HOME_CHILLEST_RECOMMENDED = "HOME_CHILLEST_RECOMMENDED";
	public static final String TAG_CONTENT_TYPE_HOME_SERIES = "HOME_SERIES";
	public static final String TAG_CONTENT_TYPE_HOME_SERIES_RECOMMENDED = "HOME_SERIES_RECOMMENDED";
	public static final String TAG_CONTENT_TYPE_HOME_MOVIES = "HOME_MOVIES";
	public static final String TAG_CONTENT_TYPE_HOME_MOVIES_RECOMMENDED = "HOME_MOVIES_RECOMMENDED";
	public static final String TAG_CONTENT_TYPE_SHOWCASE_CONTENTS = "SHOWCASE_CONTENTS";
	public static final String TAG_CONTENT_TYPE_SHOWCASE_GROUP = "SHOWCASE_GROUP";
	public static final String TAG_CONTENT_TYPE_SHOWCASE_PROMO = "SHOWCASE_PROMO";


	/**
	 * The checkout tags are short ("EXPRESS", "CART"). TAG_CHECKOUT_CART equals PAGE_TYPE_CART.
	 */
	public static final String TAG_CHECKOUT_EXPRESS = "EXPRESS";
	public static final String TAG_CHECKOUT_CART = "CART";

	/**
	 * TAG_ITEM_CATEGORY_HOMEVIDEO is "HOMEVIDEO", while the product-options tag above is
	 * "PRODUCT_OPTIONS_HOME_VIDEO", so the two do not compare equal.
	 */
	public static final String TAG_ITEM_CATEGORY_MERCHANDISE = "MERCHANDISE";
	public static final String TAG_ITEM_CATEGORY_VOUCHER = "VOUCHER";
	public static final String TAG_ITEM_CATEGORY_DVD = "DVD";
	public static final String TAG_ITEM_CATEGORY_BLURAY = "BLURAY";
	public static final String TAG_ITEM_CATEGORY_DIGITAL = "DIGITAL";
	public static final String TAG_ITEM_CATEGORY_CONTENT = "CONTENT";
	public static final String TAG_ITEM_CATEGORY_HOMEVIDEO = "HOMEVIDEO";

	/**
	 * Unlike most constants here, these values keep the TAG_ prefix in the string itself.
	 */
	public static final String TAG_SIGNUP_TYPE_CHILI = "TAG_SIGNUP_CHILI";
	public static final String TAG_SIGNUP_TYPE_FACEBOOK = "TAG_SIGNUP_FACEBOOK";

	/**
	 * These are the only camelCase and snake_case values in the tracking group, and they are sent
	 * exactly as spelled here.
	 */
	public static final String EVENT_PAGE_VIEW = "page_view";
	public static final String EVENT_PRODUCT_CLICK = "productClick";
	public static final String EVENT_PRODUCT_DETAIL = "productDetail";
	public static final String EVENT_CHECKOUT = "checkout";
	public static final String EVENT_PRODUCT_ADD_CART = "addToCart";
	public static final String EVENT_PRODUCT_REMOVE_CART = "removeFromCart";
	public static final String EVENT_CHECKOUT_COMPLETE = "chekoutcomplete";

	/**
	 * PAGE_TYPE_HOME equals SCOPE_HOME, and PAGE_TYPE_CONTENT equals SCOPE_CONTENT and
	 * REDIR_TYPE_CONTENT.
	 */
	public static final String PAGE_TYPE_HOME = "HOME";

	public static final String PAGE_TYPE_SEARCH = "SEARCH";
	public static final String PAGE_TYPE_SHOWCASE = "SHOWCASE";
	public static final String PAGE_TYPE_CONTENT = "CONTENT";
	public static final String PAGE_TYPE_MERCHANDISING = "MERCHANDISING";
	public static final String PAGE_TYPE_PRODUCT_OPTIONS = "PRODUCT_OPTIONS";
	public static final String PAGE_TYPE_CART = "CART";
	public static final String PAGE_TYPE_MYCHILI = "MYCHILI";
	public static final String PAGE_TYPE_REGISTRATION = "REGISTRATION";
	public static final String PAGE_TYPE_LOGIN = "LOGIN";
	public static final String PAGE_TYPE_CHECKOUT = "CHECKOUT";

	/**
	 * Eight profile strings, one for each entry in the Profile annotation.
	 */
	public static final String DEVICE_PROFILE_ANDROID = "ANDROID";
	/**
	 * UHD is declared on the same line as DEVICE_PROFILE_ANDROID_TV. It is a quality value listed
	 * in the Quality annotation, not a device profile.
	 */
	public static final String DEVICE_PROFILE_ANDROID_TV = "ANDROID_TV";	public static final String UHD = "UHD";

	public static final String DEVICE_PROFILE_MOBILE = "MOBILE";

	public static final String DEVICE_PROFILE_WEB = "WEB";
	public static final String DEVICE_PROFILE_PC = "PC";
	public static final String DEVICE_PROFILE_CONSOLE = "CONSOLE";
	public static final String DEVICE_PROFILE_CHROMECAST = "CHROMECAST";

	public static final String DEVICE_PROFILE_TV = "TV";

	/**
	 * Two-letter ISO 3166-1 alpha-2 codes, matching the values the Country annotation allows.
	 */
	public static final String COUNTRY_GBR = "GB";
	public static final String COUNTRY_AUT = "AT";
	public static final String COUNTRY_DEU = "DE";
	public static final String COUNTRY_ITA = "IT";
	public static final String COUNTRY_POL = "PL";

	public static final String GENDER_MALE = "MALE";
	public static final String GENDER_FEMALE = "FEMALE";

	/**
	 * VALIDITY_VOD48h keeps a lowercase trailing "h", so "VOD48H" does not match.
	 * SHOWN_PRICE_VOD48H holds the same string.
	 */
	public static final String VALIDITY_VOD48h = "VOD48h";
	public static final String VALIDITY_EST = "EST";
	public static final String VALIDITY_PPV = "PPV";

	/**
	 * USER_STATUS_PENDING equals PENDING and PROMOCODE_PENDING, so a user status and a promocode
	 * status can compare as equal.
	 */
	public static final String USER_STATUS_PENDING = "PENDING";
	public static final String USER_STATUS_ACTIVE = "ACTIVE";

	/**
	 * ERROR_REFRESH is not listed in any annotation in this class.
	 */
	public static final String ERROR_REFRESH = "ERROR_REFRESH";

	/**
	 * PROMOCODE equals PROMOTION_OPTION_PROMOCODE. The status values below it are shared with the
	 * order-item and user status constants.
	 */
	public static final String PROMOCODE = "PROMOCODE";
	public static final String PROMOCODE_PENDING = "PENDING";
	public static final String PROMOCODE_EXPIRED = "EXPIRED";
	public static final String PROMOCODE_EXPIRING = "EXPIRING";
	public static final String PROMOCODE_SUSPENDED = "SUSPENDED";
	public static final String PROMOCODE_ACTIVE = "ACTIVE";

	/*
	type of sort and filter group
	 */
	public static final String FILTER_GROUP_CATEGORY = "FILTER_GROUP_CATEGORY";
	public static final String FILTER_GROUP_GENRE = "FILTER_GROUP_GENRE";
	public static final String FILTER_GROUP_NONE = "FILTER_GROUP_NONE";
	public static final String FILTER_GROUP_YEAR = "FILTER_GROUP_YEAR";
	public static final String FILTER_GROUP_COMING = "FILTER_GROUP_COMING";
	public static final String FILTER_GROUP_PURCHASEOPT = "FILTER_GROUP_PURCHASEOPT";


	/**
	 * Sort values drop the FILTER_SORT_ prefix and end in _ASC or _DESC for the direction.
	 */
	public static final String FILTER_SORT_TITLE_ASC = "TITLE_ASC";
	public static final String FILTER_SORT_TITLE_DESC = "TITLE_DESC";
	public static final String FILTER_SORT_PRICE_ASC = "PRICE_ASC";
	public static final String FILTER_SORT_PRICE_DESC = "PRICE_DESC";
	public static final String FILTER_SORT_DIGITAL_PRICE_ASC = "PRICE_DIGITAL_ASC";
	public static final String FILTER_SORT_DIGITAL_PRICE_DESC = "PRICE_DIGITAL_DESC";
	public static final String FILTER_SORT_RANKING_ASC = "RANKING_ASC";
	public static final String FILTER_SORT_RANKING_DESC = "RANKING_DESC";
	public static final String FILTER_SORT_RELEASE_DATE_ASC = "RELEASE_DATE_ASC";
	public static final String FILTER_SORT_RELEASE_DATE_DESC = "RELEASE_DATE_DESC";

	/**
	 * GIFTCARD, PAYMENT_METHOD_TYPE_GIFTCARD and PROMOTION_OPTION_GIFTCARD all hold "GIFTCARD", so
	 * a run-time string check cannot tell them apart.
	 */
	public static final String GIFTCARD = "GIFTCARD";
	public static final String GIFTCARD_TYPE_PROMOTIONAL = "PROMOTIONAL";
	public static final String GIFTCARD_TYPE_STANDARD = "STANDARD";

	public static final String PAYMENT_METHOD_TYPE_GIFTCARD = "GIFTCARD";
	public static final String PROMOTION_OPTION_PROMOCODE = "PROMOCODE";
	public static final String PROMOTION_OPTION_GIFTCARD = "GIFTCARD";

	public static final String BANNER_TYPE_LINK = "LINK";

	/**
	 * These values match the RedirectType list one for one. REDIR_TYPE_EVENT equals EVENT, so
	 * isAssetTypeDigitalVideo returns true for it.
	 */
	public static final String REDIR_TYPE_CONTENT = "CONTENT";
	public static final String REDIR_TYPE_SHOWCASE = "SHOWCASE";
	public static final String REDIR_TYPE_CINEMA = "CINEMA";
	public static final String REDIR_TYPE_EVENT = "EVENT";
	public static final String REDIR_TYPE_CATALOGUE = "CATALOGUE";
	public static final String REDIR_TYPE_SCHEDULE = "SCHEDULE";
	public static final String REDIR_TYPE_MY_CHILI = "MY_CHILI";
	public static final String REDIR_TYPE_MY_ACCOUNT = "MY_ACCOUNT";
	public static final String REDIR_TYPE_HOMEPAGE = "HOMEPAGE";
	public static final String REDIR_TYPE_ARCHIVE = "ARCHIVE";
	public static final String REDIR_TYPE_MY_DOWNLOADS = "MY_DOWNLOADS";
	public static final String REDIR_TYPE_GIFTCARD_CODE = "GIFTCARD_CODE";
	public static final String REDIR_TYPE_REGISTRATION = "REGISTRATION";

	/**
	 * The video asset values drop the _VIDEO_ASSET suffix.
	 */
	public static final String MAIN_VIDEO_ASSET = "MAIN";
	public static final String LIVE_VIDEO_ASSET = "LIVE";
	public static final String PREMIUM_VIDEO_ASSET = "PREMIUM";
	public static final String TRAILER_VIDEO_ASSET = "TRAILER";
	public static final String EXTRA_VIDEO_ASSET = "EXTRA";

	/**
	 * Both grant codes are also listed in InfoButtonCode.
	 */
	public static final String MANDATORY_EMAIL_GRANT = "MANDATORY_EMAIL_GRANT";
	public static final String MANDATORY_AGE_GRANT = "MANDATORY_AGE_GRANT";
	/**
	 * FREE is listed in InfoButtonCode and equals FREE_MODE_FREE. PAID is not listed in any
	 * annotation.
	 */
	public static final String FREE = "FREE";
	public static final String PAID = "PAID";


	/**
	 * Together with NOT_DOWNLOADABLE, these make up the DownloadAvailable set.
	 */
	public static final String DOWNLOAD_AVAILABLE = "AVAILABLE";
	public static final String DOWNLOAD_MAX_NUMBER_REACHED = "MAX_NUMBER_REACHED";
	public static final String DOWNLOAD_NOT_AVAILABLE = "NOT_AVAILABLE";

	public static final String DOWNLOAD_TYPE_HIGH = "HIGH";
	public static final String DOWNLOAD_TYPE_MEDIUM = "MEDIUM";
	public static final String DOWNLOAD_TYPE_LOW = "LOW";

	public static final String DOWNLOAD_TYPE_DRM_LIBRARY = "drm_type_library";
	public static final String DOWNLOAD_TYPE_DRM_MODULAR = "drm_type_modular";
	public static final String DOWNLOAD_TYPE_DRM_NOT_FOUND = "drm_type_notfound";

	/**
	 * Numeric download states from 0 to 5. A new state needs a value outside this range to stay
	 * distinct within DownloadStatus.
	 */
	public static final int DOWNLOAD_STATUS_PENDING = 1;
	public static final int DOWNLOAD_STATUS_PROGRESS = 2;
	public static final int DOWNLOAD_STATUS_ERROR = 4;
	public static final int DOWNLOAD_STATUS_UNKNOWN = 0;
	public static final int DOWNLOAD_STATUS_COMPLETE = 5;
	public static final int DOWNLOAD_STATUS_PAUSED = 3;

	public static final String LANG_ENG = "eng";
	public static final String LANG_DEU = "deu";
	public static final String LANG_ITA = "ita";
	public static final String LANG_POL = "pol";

	/**
	 * Values run from 0 to 16, but no constant here uses 7, and the declaration order does not
	 * follow the numbers. Only eleven of these values pass the DownloadRequestStatus check.
	 */
	public static final int DOWNLOAD_REQUEST_STATUS_COMPLETE = 12;
	public static final int DOWNLOAD_REQUEST_STATUS_DOWNLOAD_LICENSE = 6;
	public static final int DOWNLOAD_REQUEST_STATUS_ERROR_DEVICE_NOT_ENABLED = 3;
	public static final int DOWNLOAD_REQUEST_STATUS_ERROR_NO_SPACE = 4;
	public static final int DOWNLOAD_REQUEST_STATUS_ERROR_DOWNLOAD_AGAIN = 13;
	public static final int DOWNLOAD_REQUEST_STATUS_LICENSE_ERROR = 5;
	public static final int DOWNLOAD_REQUEST_STATUS_PROGRESS = 2;
	public static final int DOWNLOAD_REQUEST_STATUS_PAUSED = 8;
	public static final int DOWNLOAD_REQUEST_STATUS_PENDING = 11;
	public static final int DOWNLOAD_REQUEST_STATUS_STARTING = 1;
	public static final int DOWNLOAD_REQUEST_STATUS_REFRESH_LICENSE = 14;
	public static final int DOWNLOAD_REQUEST_STATUS_STORAGE_ERROR = 15;
	public static final int DOWNLOAD_REQUEST_STATUS_STOPPED = 10;
	public static final int DOWNLOAD_REQUEST_STATUS_TO_STOP = 9;
	public static final int DOWNLOAD_REQUEST_STATUS_UNKNOWN = 0;
	public static final int DOWNLOAD_REQUEST_STATUS_NOT_SUPPORTED = 16;

	/**
	 * Each value repeats its constant name, which keeps these six strings distinct from every
	 * other group.
	 */
	public static final String DOWNLOAD_ASSET_LIBRARY_COVER = "DOWNLOAD_ASSET_LIBRARY_COVER";
	public static final String DOWNLOAD_ASSET_LIBRARY_WIDECOVER = "DOWNLOAD_ASSET_LIBRARY_WIDECOVER";
	public static final String DOWNLOAD_ASSET_LIBRARY_BACKDROP = "DOWNLOAD_ASSET_LIBRARY_BACKDROP";
	public static final String DOWNLOAD_ASSET_MEDIA_VIDEO = "DOWNLOAD_ASSET_MEDIA_VIDEO";
	public static final String DOWNLOAD_ASSET_MEDIA_AUDIO = "DOWNLOAD_ASSET_MEDIA_AUDIO";
	public static final String DOWNLOAD_ASSET_MEDIA_MANIFEST = "DOWNLOAD_ASSET_MEDIA_MANIFEST";

	/**
	 * The two cookie values are the members of CookieType.
	 */
	public static final String COOKIE_TYPE_SESSION = "SESSION";
	public static final String COOKIE_TYPE_PERMANENT = "PERMANENT";

	/**
	 * These two markers repeat their names as strings and are not listed in any annotation.
	 */
	public static final String FACEBOOK_AGE_NOT_SET = "FACEBOOK_AGE_NOT_SET";
	public static final String GOOGLE_AGE_NOT_SET = "GOOGLE_AGE_NOT_SET";

	public static final String STORAGE_TYPE_EXTERNAL = "external";
	public static final String STORAGE_TYPE_INTERNAL = "internal";

	/**
	 * These five strings make up VariantValueType. VVTYPE_STRING is "STRING" and VVTYPE_INTEGER is
	 * "INTEGER".
	 */
	public static final String VVTYPE_INTEGER = "INTEGER";
	public static final String VVTYPE_STRING = "STRING";
	public static final String VVTYPE_VALIDITY = "VALIDITY";
	public static final String VVTYPE_QUALITY = "QUALITY";
	public static final String VVTYPE_COLOR = "COLOR";

	/**
	 * MERCHANDISE_CHARACTER and MERCHANDISE_FRANCHISE store "CHARACTER" and "FRANCHISE", without
	 * the prefix.
	 */
	public static final String VOUCHER = "VOUCHER";
	public static final String STORE = "STORE";
	public static final String TRANSFER = "TRANSFER";
	public static final String MERCHANDISE_CHARACTER = "CHARACTER";
	public static final String MERCHANDISE_FRANCHISE = "FRANCHISE";

	/**
	 * EXPIRED and PENDING equal PROMOCODE_EXPIRED and PROMOCODE_PENDING.
	 */
	public static final String DELIVERED = "DELIVERED";
	public static final String DELIVERING = "DELIVERING";
	public static final String BACKORDER = "BACKORDER";
	public static final String REFUNDED = "REFUNDED";
	public static final String REJECTED_ORDER_ITEM = "REJECTED";
	public static final String PROCESSING_ORDER_ITEM = "PROCESSING";
	public static final String EXPIRED = "EXPIRED";
	public static final String PENDING = "PENDING";

	/**
	 * Internal quality codes, all of which are in the Quality annotation.
	 */
	public static final String SD = "SD";
	public static final String HDP = "HDP";
	public static final String HD = "HD";
	public static final String UHD_4K = "UHD_4K";
	public static final String UHD_8K = "UHD_8K";
	public static final String UHD_4K_HDR = "UHD_4K_HDR";
	/**
	 * Display labels for HDP, UHD_4K, UHD_8K and UHD_4K_HDR. They contain "+" and spaces, so they
	 * do not equal the codes above.
	 */
	public static final String HDP_TRANSLATED = "HD+";
	public static final String UHD_4K_TRANSLATED = "4K";
	public static final String UHD_8K_TRANSLATED = "8K";
	public static final String UHD_4K_HDR_TRANSLATED = "4K HDR";

	/**
	 * Lowercase use-case keys, the two members of AdManagerUseCaseType.
	 */
	public static final String ADMANAGER_MAIN_CONTENT = "content_main";
	public static final String ADMANAGER_TRAILER = "content_trailer";

	/**
	 * AUTHENTICATION_UPDATE_CONSENTS and AUTHENTICATION_POST_REGISTRATION drop the AUTHENTICATION_
	 * prefix in their values.
	 */
	public static final String AUTHENTICATION_LOGIN = "LOGIN";
	public static final String AUTHENTICATION_REQUIRED_BUTTON = "AUTHENTICATION_REQUIRED_BUTTON";
	public static final String AUTHENTICATION_REGISTRATION = "REGISTRATION";
	public static final String AUTHENTICATION_UPDATE_CONSENTS = "UPDATE_CONSENTS";
	public static final String AUTHENTICATION_POST_REGISTRATION = "POST_REGISTRATION";

	/**
	 * AVOD equals SCOPE_AVOD. SVOD and TVOD are not listed in any annotation.
	 */
	public static final String AVOD = "AVOD";
	public static final String SVOD = "SVOD";
	public static final String TVOD = "TVOD";

	/**
	 * These five source strings are not listed in any annotation.
	 */
	public static final String BANNER = "BANNER";
	public static final String EDITORIAL = "EDITORIAL";
	public static final String CONTENTWISE = "CONTENTWISE";
	public static final String MARKETING = "MARKETING";
	public static final String REALTIME = "REALTIME";

	/**
	 * RENT and BUY are shared by ContentType and InfoButtonCode. RENT_BUY is listed only in
	 * InfoButtonCode.
	 */
	public static final String RENT = "RENT";
	public static final String BUY = "BUY";
	public static final String RENT_BUY = "RENT_BUY";
	public static final String GO_TO_LIVESCHEDULE = "GO_TO_LIVESCHEDULE";
	public static final String SVOD_FREE_TRIAL = "SVOD_FREE_TRIAL";
	/**
	 * FREE_ADS and FREE_MODE_ADS both hold "FREE_ADS", so each is accepted by both InfoButtonCode
	 * and FreeMode.
	 */
	public static final String FREE_ADS = "FREE_ADS";
	public static final String FREE_MODE_ADS = "FREE_ADS";
	public static final String FREE_MODE_FREE = "FREE";
	public static final String WATCH_WITHOUT_ADS = "WATCH_WITHOUT_ADS";
	public static final String HOW_CAN_I_WATCH = "HOW_CAN_I_WATCH";
	public static final String CONTINUE_EPISODE = "CONTINUE_EPISODE";
	public static final String CONTINUE_NEXT_EPISODE = "CONTINUE_NEXT_EPISODE";
	public static final String EVENT_BUTTON = "EVENT_BUTTON";
	public static final String FREE_EVENT_BUTTON = "FREE_EVENT_BUTTON";
	public static final String FREE_ALLOW_ANONYMOUS = "FREE_ALLOW_ANONYMOUS";
	public static final String EVENT_FREE_ALLOW_ANONYMOUS = "EVENT_FREE_ALLOW_ANONYMOUS";
	public static final String WATCH_NOW = "WATCH_NOW";
	public static final String PLAY_FROM_BEGINNING = "PLAY_FROM_BEGINNING";
	public static final String WHEN_OFFLINE = "WHEN_OFFLINE";
	public static final String WHEN_ONLINE = "WHEN_ONLINE";
	public static final String PLAY_CONTINUE = "PLAY_CONTINUE";
	public static final String SCREEN_PLAY = "SCREEN_PLAY";
	public static final String ADD_TO_WISHLIST = "ADD_TO_WISHLIST";
	public static final String BOOKED_MOVIE_BUTTON = "BOOKED_MOVIE_BUTTON";
	public static final String PREORDER_BUTTON = "PREORDER_BUTTON";
	/**
	 * WATCH_FROM_START stores "WATCH_FROM_START_BUTTON", a longer string than its name, so match
	 * it by the constant.
	 */
	public static final String WATCH_FROM_START = "WATCH_FROM_START_BUTTON";
	/**
	 * The two asset-type constants are not accepted by isAssetTypeDigitalVideo and are not listed
	 * in any annotation.
	 */
	public static final String ASSET_TYPE_RECHARGE = "RECHARGE";
	public static final String ASSET_TYPE_SUBSCRIPTION = "SUBSCRIPTION";
	public static final String SUBSCRIPTION_PLAY = "SUBSCRIPTION_PLAY";

	public static final String SVOD_PLAY = "SVOD_PLAY";

	/**
	 * A lowercase snake_case event key, like the Lint-free tracking strings, and not part of
	 * EventTypeTag.
	 */
	public static final String EVENT_PURCHASE_TO_DETAIL = "cta_purchase_to_detail";

	/**
	 * These seven values match the InfoButtonAction list, and each repeats its constant name.
	 */
	public static final String INFO_BUTTON_ACTION_EVENT = "INFO_BUTTON_ACTION_EVENT";
	public static final String INFO_BUTTON_ACTION_PURCHASE = "INFO_BUTTON_ACTION_PURCHASE";
	public static final String INFO_BUTTON_ACTION_PLAY = "INFO_BUTTON_ACTION_PLAY";
	public static final String INFO_BUTTON_ACTION_PLAY_FREE = "INFO_BUTTON_ACTION_PLAY_FREE";
	public static final String INFO_BUTTON_ACTION_SVOD_FREE_TRIAL = "INFO_BUTTON_ACTION_SVOD_FREE_TRIAL";
	public static final String INFO_BUTTON_ACTION_POPUP = "INFO_BUTTON_ACTION_POPUP";
	public static final String INFO_BUTTON_AUTHENTICATION_REQUIRED_BUTTON = "INFO_BUTTON_AUTHENTICATION_REQUIRED_BUTTON";

	/**
	 * SPECIAL equals SCOPE_SPECIAL. NOVEL is not listed in any annotation.
	 */
	public static final String NOVEL = "NOVEL";
	public static final String SPECIAL = "SPECIAL";

	/**
	 * SHOWN_PRICE_DVD, BLURAY and DIGITAL equal the matching TAG_ content and item constants.
	 */
	public static final String SHOWN_PRICE_ALL_IN = "ALL_IN";
	public static final String SHOWN_PRICE_DVD = "DVD";
	public static final String SHOWN_PRICE_BLURAY = "BLURAY";
	public static final String SHOWN_PRICE_VOD48H = "VOD48h";
	public static final String SHOWN_PRICE_EST = "EST";
	public static final String SHOWN_PRICE_DIGITAL = "DIGITAL";
	public static final String SHOWN_PRICE_HOMEVIDEOS = "HOMEVIDEOS";

	/**
	 * Four selling states that make up SellingStatus.
	 */
	public static final String SELLING_STATUS_ON_SALE = "ON_SALE";
	public static final String SELLING_STATUS_OUT_OF_STOCK = "OUT_OF_STOCK";
	public static final String SELLING_STATUS_SUSPENDED = "SUSPENDED";
	public static final String SELLING_STATUS_UNDER_STOCK_THRESHOLD = "UNDER_STOCK_THRESHOLD";

	/**
	 * Lowercase utm_ keys that make up UTMParamsTypes.
	 */
	public static final String UTM_ID = "utm_id";
	public static final String UTM_SOURCE = "utm_source";
	public static final String UTM_MEDIUM = "utm_medium";
	public static final String UTM_CAMPAIGN = "utm_campaign";
	public static final String UTM_TERM = "utm_term";
	public static final String UTM_CONTENT = "utm_content";

	/**
	 * This is the fourth member of DownloadAvailable, declared apart from the other three.
	 */
	public static final String NOT_DOWNLOADABLE = "NOT_DOWNLOADABLE";

	/**
	 * The two members of ApplicationUpdate.
	 */
	public static final String MANDATORY_UPDATE_APPLICATION = "MANDATORY_UPDATE_APPLICATION";
	public static final String OPTIONAL_UPDATE_APPLICATION = "OPTIONAL_UPDATE_APPLICATION";


	/**
	 * Store identifiers for Store. The values drop the DEVICE_STORE_ prefix.
	 */
	public static final String DEVICE_STORE_GOOGLE_PLAY = "GOOGLE_PLAY";
	public static final String DEVICE_STORE_KINDLE_STORE = "KINDLE_STORE";
	public static final String DEVICE_STORE_APPLE_STORE = "APPLE_STORE";
	public static final String DEVICE_STORE_SAMSUNG_STORE = "SAMSUNG_STORE";
}
