package tv.chili.common.android.libs.analytics.models

import com.google.gson.annotations.SerializedName
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3

class ViewPromotionParams(
	/**
	 * The name of the creative used in the promotional spot (required)
	 */
	@SerializedName("creative_name")
	val creativeName: String,

	/**
	 * The name of the creative slot (required)
	 */
	@SerializedName("creative_slot")
	val creativeSlot: String,

	/**
	 * The ID of a specific promotion (required)
	 */
	@SerializedName("promotion_id")
	val promotionId: String,

	/**
	 * The name of a specific promotion (required)
	 */
	@SerializedName("promotion_name")
	val promotionName: String,

	/**
	 * The index of the clicked item in the Showcase (optional)
	 */
	var position: Int,

	/**
	 * The iso 4217 currency code (optional)
	 */
	@SerializedName("currency")
	val currency: String? = null,

	@SerializedName("type")
	val showcaseType: String = "",

	screenName: String? = null,
	screenType: ScreenType,
	screenType2: ScreenType2? = null,
	screenType3: ScreenType3? = null,
	videoAssetId: String? = null,
	videoSessionId: String? = null,
	catalogId: String? = null,
	target: String? = null,
	utmSource: String? = null,
	urmMedium: String? = null,
	utmCampaign: String? = null,
	utmTerm: String? = null,
	utmContent: String? = null,
) : ScreenViewParams(
	screenName ?: screenType.screenType,
	screenType,
	screenType2,
	screenType3,
	videoAssetId,
	videoSessionId,
	catalogId,
	target,
	utmSource,
	urmMedium,
	utmCampaign,
	utmTerm,
	utmContent,
)
