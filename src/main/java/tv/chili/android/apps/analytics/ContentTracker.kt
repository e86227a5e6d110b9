/*
 * Turns catalog items and content details into analytics events, carrying one set of screen-view
 * parameters plus optional carousel or promotion parameters. A base tracker comes from a
 * screen-view sender, and the nullable extension functions derive copies that add list or
 * promotion parameters; a null tracker stays null through each of them. Every instance builds its
 * own list and promotion handlers from its parameters, so items queued with traceViewItemList or
 * traceViewPromotion go to that instance's handlers. The other trace methods forward directly to
 * AnalyticsEvents, using the two private mappers to build BaseItem values.
 */
package tv.chili.android.apps.analytics

import tv.chili.catalog.android.services.retrofit.models.ContentBundle
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.analytics.AnalyticsScreenViewSender
import tv.chili.common.android.libs.analytics.AnalyticsViewItemListHandler
import tv.chili.common.android.libs.analytics.AnalyticsViewPromotionHandler
import tv.chili.common.android.libs.analytics.models.BaseItem
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.models.ViewItemListParams
import tv.chili.common.android.libs.analytics.models.ViewPromotionParams
import tv.chili.common.android.libs.analytics.types.CatalogType
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.services.data.configuration.CampaignEntrypoint
import tv.chili.services.data.configuration.CampaignPlatform

/**
 * The private constructor means instances come only from the companion functions, which derive
 * variants through the data-class copy; each copy runs the constructor again and so gets fresh
 * handlers. carouselName is mutable and is read again by each traceSelectItem call that leaves
 * itemListName at its default.
 */
data class ContentTracker private constructor(
    private val analyticsEvents: AnalyticsEvents,
    var carouselName: String? = null,
    val screenViewParams: ScreenViewParams,
    val viewItemListParams: ViewItemListParams? = null,
    val viewPromotionParams: ViewPromotionParams? = null,
) {
    /**
     * Built once from the constructor parameters, so changing the tracker's parameters means
     * making a new copy rather than touching these handlers.
     */
    private val analyticsViewItemListHandler = AnalyticsViewItemListHandler(analyticsEvents, viewItemListParams)
    private val analyticsViewPromotionHandler = AnalyticsViewPromotionHandler(analyticsEvents, viewPromotionParams)

    companion object {
        // Takes the sender's analyticsEvents and screenViewParams and leaves the list and
        // promotion parameters unset.
        fun AnalyticsScreenViewSender.basicContentTracker(carouselName: String? = null): ContentTracker {
            return ContentTracker(analyticsEvents, carouselName, screenViewParams)
        }

        // The item's title serves as carousel name, list name and screen name, each with its own
        // fallback, and showcaseType wins over type. For example, an item with a null title gives
        // carouselName "", itemListName "" and screenName ScreenType.Home.screenType. The screen
        // types are always Home.
        fun ContentTracker?.extendForCarousel(item: NewBrowsableItem, index: Int): ContentTracker? {
            if (this == null) return null

            val itemListId = item.id
            val carouselName = item.title
            val itemListName = item.title ?: ""
            val itemType = item.showcaseType ?: item.type
            val screenName = item.title ?: ScreenType.Home.screenType

            return copy(
                carouselName = carouselName ?: "",
                viewItemListParams = ViewItemListParams(
                    itemListId = itemListId,
                    itemListName = itemListName,
                    index = index,
                    type = itemType,
                    screenName = screenName,
                    screenType = ScreenType.Home,
                    screenType2 = ScreenType2.Home,
                ),
            )
        }

        // Overload for callers that already know the list identity; the list type is always "",
        // and a null receiver gives null through the safe call.
        fun ContentTracker?.extendForCarousel(
            carouselName: String,
            itemListId: String,
            itemListName: String,
            screenName: String,
            screenType: ScreenType,
            screenType2: ScreenType2,
            index: Int,
        ): ContentTracker? {
            return this?.copy(
                carouselName = carouselName,
                viewItemListParams = ViewItemListParams(
                    itemListId = itemListId,
                    itemListName = itemListName,
                    index = index,
                    type = "",
                    screenName = screenName,
                    screenType = screenType,
                    screenType2 = screenType2,
                ),
            )
        }

        // Null carouselName or promotionId become "" inside the promotion parameters, while the
        // copy's carouselName field keeps the null. The position is always 0.
        fun ContentTracker?.extendForPromotion(
            carouselName: String?,
            promotionId: String?,
            creativeSlot: String,
            type: String = "",
        ): ContentTracker? {
            // Prefers the screen name, then the screen type's string, then "". This value is
            // passed both as the fourth positional argument and as screenName.
            val onEventName = this?.screenViewParams?.screenName ?: (this?.screenViewParams?.screenType?.screenType ?: "")

            // Inside the copy arguments the receiver is already known to be non-null, so the plain
            // this.screenViewParams access is valid.
            return this?.copy(
                carouselName = carouselName,
                viewPromotionParams = ViewPromotionParams(
                    carouselName ?: "",
                    creativeSlot,
                    promotionId ?: "",
                    onEventName,
                    0,
                    showcaseType = type,
                    screenName = onEventName,
                    screenType = this.screenViewParams.screenType,
                    screenType2 = this.screenViewParams.screenType2,
                ),
            )
        }
    }

    /**
     * Always sends the same overlay-banner trace type, so only the campaign platform and entry
     * point vary.
     */
    fun traceOnboarding(campaignPlatform: CampaignPlatform, campaignEntrypoint: CampaignEntrypoint) {
        analyticsEvents.traceOnboardingEvent(
            TraceEventType.OnBoardingOverlayBannerAction,
            campaignPlatform,
            campaignEntrypoint,
        )
    }

    /**
     * The same title is sent as both the showcase name and the catalog name, and the screen types
     * come from this tracker's screen-view parameters.
     */
    fun traceSeeAllClicked(title: String, catalogId: String, index: Int) {
        analyticsEvents.traceShowcaseSeeAllEvent(
            showcaseName = title,
            index = index,
            catalogId = catalogId,
            catalogName = title,
            screenType = screenViewParams.screenType,
            screenType2 = screenViewParams.screenType2,
            screenType3 = screenViewParams.screenType3,
        )
    }

    /**
     * The itemListName default is evaluated on each call, so it reflects the current carouselName
     * or falls back to "".
     */
    fun traceSelectItem(
        catalogId: String = "",
        itemListId: String = "",
        itemListName: String = this.carouselName ?: "",
        type: String = "",
        index: Int,
        children: List<NewBrowsableItem>,
        publisherId: String?,
        publisherChannelId: String?,
    ) {
        // itemListName is passed twice, as the fifth and sixth positional arguments, and
        // screenName receives the screen type. Each child gets its own position in the list,
        // because the lambda's index shadows the parameter.
        analyticsEvents.traceSelectItemEvent(
            catalogId,
            itemListId,
            itemListName,
            index,
            type,
            itemListName,
            screenName = screenViewParams.screenType,
            screenType2 = screenViewParams.screenType2,
            screenType3 = screenViewParams.screenType3,
            list = children.mapIndexed { index, item -> getBaseItemToTrace(item, type, index) },
            searchTerm = screenViewParams.searchTerm,
        )
    }

    /**
     * Children are mapped with the promotion showcase type, or "" when there are no promotion
     * parameters. A null children list becomes an empty list.
     */
    fun traceSelectPromotion(
        creativeName: String = "",
        creativeSlot: String = "",
        promotionId: String = "",
        promotionName: String = "",
        position: Int = 0,
        children: List<NewBrowsableItem>? = null,
    ) {
        analyticsEvents.traceSelectPromotionEvent(
            creativeName = creativeName,
            creativeSlot = creativeSlot,
            promotionId = promotionId,
            promotionName = promotionName,
            position = position,
            items = children?.mapIndexed { index, item ->
                getBaseItemToTrace(item, viewPromotionParams?.showcaseType ?: "", index)
            } ?: listOf(),
            screenName = screenViewParams.screenName,
            screenType = screenViewParams.screenType,
            screenType2 = screenViewParams.screenType2,
            screenType3 = screenViewParams.screenType3,
        )
    }

    /**
     * Sends a screen view first and then a view-item event. Both use the standard title when
     * present and otherwise the plain title.
     */
    fun traceViewItem(content: ContentDetails, contentBundle: ContentBundle) {
        analyticsEvents.traceScreenView(
            ScreenViewParams(
                screenName = content.standardTitle ?: content.title,
                screenType = ScreenType.Content,
                screenType2 = ScreenType2.fromCatalogType(content.type),
                screenType3 = ScreenType3.fromBusinessModel(contentBundle.streamingRights.chosenBusinessModel),
                programmeId = content.id,
                semanticTags = content.semanticTags,
                eventName = content.title,
                publisherId = content.publisherId,
                publisherChannelId = content.publisherChannelId,
            ),
        )

        // Joined option variants; an empty join falls back to the streaming validity, a missing list stays null
        val variant = contentBundle.analyticsOptionItems
            ?.map { it.itemVariant }
            ?.joinToString()
            ?.ifEmpty { contentBundle.streamingRights.validity }

        // Builds the same BaseItem twice, once inside the items list and once as the single item.
        // The parent type comes from the library item's catalog type or "". With option variants
        // "A" and "B", the variant becomes "A, B" under joinToString's default separator.
        analyticsEvents.traceViewItemEvent(
            currency = content.shownPrice?.currency,
            eventName = content.standardTitle ?: content.title,
            screenType = ScreenType.Content,
            screenType2 = ScreenType2.fromCatalogType(content.type),
            screenType3 = ScreenType3.fromBusinessModel(contentBundle.streamingRights.chosenBusinessModel),
            value = content.shownPrice?.getFinalPrice(),
            items = listOf(getBaseItemForViewItem(content, contentBundle.libraryItem?.catalogType ?: "", variant)),
            item = getBaseItemForViewItem(content, contentBundle.libraryItem?.catalogType ?: "", variant),
            publisherId = content.publisherId,
            publisherChannelId = content.publisherChannelId,
        )
    }

    /**
     * Only queues the item in this instance's list handler, tagged with the list type or "".
     */
    fun traceViewItemList(item: NewBrowsableItem, index: Int) {
        analyticsViewItemListHandler.addItem(getBaseItemToTrace(item, viewItemListParams?.type ?: "", index))
    }

    /**
     * Only queues the item in this instance's promotion handler, tagged with the showcase type or
     * "".
     */
    fun traceViewPromotion(item: NewBrowsableItem, index: Int) {
        analyticsViewPromotionHandler.addItem(getBaseItemToTrace(item, viewPromotionParams?.showcaseType ?: "", index))
    }

    /**
     * The index is always 0 because a single content item is described. The business model is
     * computed once for businessModel and again for private, both from freeMode and shownPrice.
     * The discount is the discounted price converted to a double.
     */
    private fun getBaseItemForViewItem(content: ContentDetails, parentType: String, itemVariant: String?): BaseItem {
        return BaseItem(
            id = content.productId,
            name = content.title,
            index = 0,
            catalogRedirectId = content.catalogRedirectId,
            type = content.type,
            businessModel = BaseItem.getBusinessModel(content.freeMode, content.shownPrice),
            itemValue = content.shownPrice?.getFinalPrice(),
            discount = (content.shownPrice?.discountedPrice)?.toDouble(),
            currency = content.shownPrice?.currency,
            parentType = parentType,
            itemType = content.type,
            itemVariant = itemVariant,
            private = BaseItem.getBusinessModel(content.freeMode, content.shownPrice),
            publisherId = content.publisherId,
            publisherChannelId = content.publisherChannelId,
        )
    }

    /**
     * Fills the nullable browsable fields with fallbacks: the id falls back from productId to id,
     * the name and redirect default to "", and the type defaults to the Movie type name. itemType
     * keeps the raw type, which may be null, and no variant is set.
     */
    private fun getBaseItemToTrace(content: NewBrowsableItem, parentType: String, position: Int): BaseItem {
        return BaseItem(
            id = content.productId ?: content.id,
            name = content.title ?: "",
            index = position,
            catalogRedirectId = content.catalogRedirectId ?: "",
            type = content.type ?: CatalogType.Movie.typeName,
            businessModel = BaseItem.getBusinessModel(
                freeModeOfBundled = content.freeMode,
                price = content.shownPrice,
            ),
            itemValue = content.shownPrice?.getFinalPrice(),
            discount = (content.shownPrice?.discountedPrice)?.toDouble(),
            currency = content.shownPrice?.currency,
            parentType = parentType,
            itemType = content.type,
            publisherId = content.publisherId,
            publisherChannelId = content.publisherChannelId,
        )
    }
}
