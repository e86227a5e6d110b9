/*
 * Builds analytics payloads for content browsing, playback screens, search, promotions and the
 * live schedule, and forwards them to an optional AnalyticsEvents sink. A ContentTracker holds the
 * screen context plus optional carousel, item-list and promotion parameters, and each trace method
 * reads that context. The companion's nullable extension functions derive narrower trackers by
 * copying the receiver with new parameters, so a screen-level tracker can be refined for a
 * carousel, promotion or watch-next list. The refined tracker is then provided through the
 * localAnalytics composition local. Impression traces go through the two private handlers, built
 * from the tracker's own params; clicks and other events call AnalyticsEvents directly.
 */
package tv.chili.common.android.libs.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import timber.log.Timber
import tv.chili.common.android.libs.analytics.models.BaseItem
import tv.chili.common.android.libs.analytics.models.LiveScheduleBiAction
import tv.chili.common.android.libs.analytics.models.NextEpisodeBiAction
import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.models.ViewItemListParams
import tv.chili.common.android.libs.analytics.models.ViewPromotionParams
import tv.chili.common.android.libs.analytics.types.ItemCategory4
import tv.chili.common.android.libs.analytics.types.ItemCategory5
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.analytics.types.ScreenType3
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.common.android.libs.models.contentdetails.ContentDetails
import tv.chili.common.android.libs.models.contentdetails.InfoButtons
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.services.data.optionsclient.CampaignEntrypoint
import tv.chili.services.data.optionsclient.CampaignPlatform

/**
 * Immutable apart from carouselName; the extension helpers never mutate a tracker and instead
 * return copies. When analyticsEvents is null every trace method becomes a no-op, because each
 * call is made through a safe call on it. The two handlers are body properties, so they are not
 * part of equals, hashCode or copy, and every copied tracker builds fresh handlers from its own
 * params.
 */
data class ContentTracker(
    private val analyticsEvents: AnalyticsEvents? = null,
    var carouselName: String? = null,
    val screenViewParams: ScreenViewParams,
    val viewItemListParams: ViewItemListParams? = null,
    val viewPromotionParams: ViewPromotionParams? = null,
) {
    /**
     * Bound to this instance's viewItemListParams at construction; a tracker copied with new
     * viewItemListParams gets its own handler rather than sharing this one.
     */
    private val analyticsViewItemListHandler = AnalyticsViewItemListHandler(
        analyticsEvents,
        viewItemListParams,
    )

    /**
     * Built the same way from viewPromotionParams, and fed only by traceViewPromotion.
     */
    private val analyticsViewPromotionHandler = AnalyticsViewPromotionHandler(
        analyticsEvents,
        viewPromotionParams,
    )

    companion object {
        // Composition local for passing the current tracker down a Compose tree. The default
        // factory calls error(), so reading it where no ancestor provided a value throws
        // IllegalStateException instead of returning a tracker.
        val localAnalytics: ProvidableCompositionLocal<ContentTracker> =
            compositionLocalOf {
                error("not initialized")
            }

        // Screen-level tracker with no item-list or promotion context; the screen params fall back
        // to ScreenViewParams.defaultScreenViewParams() when none are given.
        fun basicContentTracker(
            analyticsEvents: AnalyticsEvents? = null,
            screenViewParams: ScreenViewParams = ScreenViewParams.defaultScreenViewParams(),
            carouselName: String? = null,
        ) = ContentTracker(
            analyticsEvents = analyticsEvents,
            carouselName = carouselName,
            screenViewParams = screenViewParams,
            viewItemListParams = null,
            viewPromotionParams = null,
        )

        // Swaps in a Content screen named after the content's analytics title and keeps the
        // carousel, item-list and promotion params. A null receiver yields null, and a null
        // content gives a screen with a null name.
        fun ContentTracker?.extendForContent(content: ContentDetails?): ContentTracker? {
            return this?.copy(
                screenViewParams = ScreenViewParams(
                    screenName = content?.analyticsTitle(),
                    screenType = ScreenType.Content,
                ),
            )
        }

        // Derives the item-list context from a browsable item and its position in the showcase. A
        // null pair returns the receiver unchanged, and a null receiver returns null. The list
        // type is picked in order: showcaseType, then a non-empty type, then title, then
        // "showcase". For example, showcaseType null, type "" and title "Top 10" gives type "Top
        // 10". The screen is always recorded as Home, named after the item title or, if the title
        // is null, after the Home screen type's name.
        fun ContentTracker?.extendForCarousel(item: Pair<NewBrowsableItem, Int>?): ContentTracker? {
            if (item == null) return this@extendForCarousel
            return this?.copy(
                carouselName = item.first.title.orEmpty(),
                viewItemListParams = ViewItemListParams(
                    itemListId = item.first.id,
                    itemListName = item.first.title.orEmpty(),
                    position = item.second,
                    type = item.first.showcaseType
                        ?: item.first.type.takeIf { it.isNotEmpty() }
                        ?: item.first.title
                        ?: "showcase",
                    screenName = item.first.title ?: ScreenType.Home.screenType,
                    screenType = ScreenType.Home,
                    screenType2 = ScreenType2.Home,
                ),
            )
        }

        // Explicit variant for carousels not backed by a NewBrowsableItem. Any screen field left
        // null is taken from the receiver's screenViewParams, and type falls back to carouselName.
        // Example: carouselName "Trending", with no type and no screenName, on a tracker whose
        // screen is named "Movies", gives type "Trending" and screenName "Movies". The existing
        // viewPromotionParams carry over unchanged.
        fun ContentTracker?.extendForCarousel(
            carouselName: String,
            itemListId: String? = null,
            itemListName: String? = null,
            screenName: String? = null,
            screenType: ScreenType? = null,
            screenType2: ScreenType2? = null,
            filterApplied: List<String>? = null,
            filterTags: List<String>? = null,
            type: String? = null,
            index: Int = 0,
        ): ContentTracker? {
            return this?.copy(
                carouselName = carouselName,
                viewItemListParams = ViewItemListParams(
                    itemListId = itemListId,
                    itemListName = itemListName,
                    position = index,
                    type = type ?: carouselName,
                    filterTags = filterTags,
                    filterApplied = filterApplied,
                    screenName = screenName ?: this.screenViewParams.screenName,
                    screenType = screenType ?: this.screenViewParams.screenType,
                    screenType2 = screenType2 ?: this.screenViewParams.screenType2,
                ),
            )
        }

        // Fixed item-list context for the watch-next list, inheriting all three screen fields from
        // the receiver; returns null for a null receiver.
        fun ContentTracker?.extendForWatchNext() =
            this?.copy(
                carouselName = "Watch Next",
                viewItemListParams = ViewItemListParams(
                    itemListId = "related-watch-next",
                    itemListName = "You may also like",
                    position = 0,
                    type = "EDITORIAL",
                    screenName = this.screenViewParams.screenName,
                    screenType = this.screenViewParams.screenType,
                    screenType2 = this.screenViewParams.screenType2,
                ),
            )

        // Derives the promotion context. The computed screen label is used both as promotionName
        // and as screenName, and a null receiver makes it "" before copy is skipped and null is
        // returned. Position is always 0. A null carouselName or promotionId becomes "" inside the
        // params, while the tracker's own carouselName is set to the raw, possibly null, value.
        fun ContentTracker?.extendForPromotion(
            carouselName: String?,
            promotionId: String?,
            creativeSlot: String,
            type: String = "",
        ): ContentTracker? {
            // Falls back to the screen type name when the screen has no name
            val screenName = this?.screenViewParams?.let { it.screenName ?: it.screenType?.screenType } ?: ""
            return this?.copy(
                carouselName = carouselName,
                viewPromotionParams = ViewPromotionParams(
                    creativeName = carouselName.orEmpty(),
                    creativeSlot = creativeSlot,
                    promotionId = promotionId.orEmpty(),
                    promotionName = screenName,
                    position = 0,
                    showcaseType = type.orEmpty(),
                    screenName = screenName,
                    screenType = this.screenViewParams.screenType,
                    screenType2 = this.screenViewParams.screenType2,
                ),
            )
        }

        // Builds item-list params for a live-schedule list identified by id. itemListName comes
        // from the receiver's current carouselName, which itself is left as it was.
        fun ContentTracker?.extendForLiveSchedule(id: String) =
            this?.copy(
                viewItemListParams = ViewItemListParams(
                    itemListId = id,
                    itemListName = this.carouselName,
                    position = 0,
                    type = "EDITORIAL",
                    screenName = this.screenViewParams.screenName,
                    screenType = this.screenViewParams.screenType,
                    screenType2 = this.screenViewParams.screenType2,
                ),
            )
    }

    /**
     * Records a promotion impression for one item at the given index. The parent type is picked
     * from viewPromotionParams.showcaseType, then carouselName, then "SHOWCASE".
     */
    fun traceViewPromotion(
        item: NewBrowsableItem,
        index: Int,
    ) {
        val showcaseType = viewPromotionParams?.showcaseType ?: carouselName ?: "SHOWCASE"
        analyticsViewPromotionHandler.addItem(getBaseItemToTrace(item, showcaseType, index))
    }

    /**
     * Records an item-list impression. An empty list type is replaced by carouselName; if that is
     * null, or the tracker has no viewItemListParams, the parent type becomes "SHOWCASE".
     */
    fun traceViewItemList(
        item: NewBrowsableItem,
        index: Int,
    ) {
        analyticsViewItemListHandler.addItem(
            getBaseItemToTrace(
                item,
                viewItemListParams?.type?.ifEmpty { carouselName } ?: "SHOWCASE",
                index,
            ),
        )
    }

    /**
     * Watch-next impression: the list type is passed as the parent type, and
     * getWatchNextBaseItemToTrace then overwrites the watch-next specific fields on the item.
     */
    fun traceWatchNextViewItemList(
        item: NewBrowsableItem,
        index: Int,
        autoplay: Boolean,
    ) {
        analyticsViewItemListHandler.addItem(
            getWatchNextBaseItemToTrace(
                item,
                index,
                autoplay,
                viewItemListParams?.type,
            ),
        )
    }

    /**
     * Search-result click carrying only the term and the target page, with the screen context from
     * this tracker.
     */
    fun traceSearchClick(
        searchTerm: String,
        navigateToPage: String,
    ) {
        analyticsEvents?.traceSearchClick(
            searchTerm = searchTerm,
            screenViewParams = screenViewParams,
            navigateToPage = navigateToPage,
        )
    }

    /**
     * Same analytics call as traceSearchClick, used for filtered archive searches; it sends filter
     * details and the quick-search flag instead of a search term.
     */
    fun traceSearchClickArchive(
        filterApplied: String,
        filterContentTag: String,
        numberOfFilters: Int?,
        navigateToPage: String,
        quickSearch: Boolean,
    ) {
        analyticsEvents?.traceSearchClick(
            screenViewParams = screenViewParams,
            navigateToPage = navigateToPage,
            filterApplied = filterApplied,
            filterContentTag = filterContentTag,
            numberOfFilters = numberOfFilters,
            quickSearch = quickSearch,
        )
    }

    /**
     * Select event for an item inside a list. position is the selected index, while each child is
     * sent with its own index in children, so selecting index 2 of four children sends position 2
     * and items with positions 0 to 3. The itemListName default is read from carouselName at call
     * time. type serves both as the event type and as each item's parent type.
     */
    fun traceSelectItem(
        index: Int,
        children: List<NewBrowsableItem>,
        catalogId: String = "",
        itemListId: String = "",
        itemListName: String = carouselName ?: "",
        screenName: String = "",
        type: String = "",
        itemCategory4: ItemCategory4? = null,
    ) {
        analyticsEvents?.traceSelectItemEvent(
            catalogId = catalogId,
            itemListId = itemListId,
            itemListName = itemListName,
            position = index,
            type = type,
            screenName = screenName,
            screenType = screenViewParams.screenType,
            screenType2 = screenViewParams.screenType2,
            screenType3 = screenViewParams.screenType3,
            items = children.mapIndexed { i, item -> getBaseItemToTrace(item, type, i, itemCategory4) },
        )
    }

    /**
     * Select event for a single watch-next item. The event's catalogId is the item id and
     * itemListId is its catalogRedirectId, and the item payload is marked "cancel" instead of
     * "watch-next" when cancel is true.
     */
    fun traceWatchNextSelectItem(
        index: Int,
        item: NewBrowsableItem,
        autoplay: Boolean,
        cancel: Boolean = false,
    ) {
        analyticsEvents?.traceSelectItemEvent(
            catalogId = item.id,
            itemListId = item.catalogRedirectId,
            itemListName = item.analyticsTitle,
            position = index,
            type = item.type,
            screenName = screenViewParams.screenName,
            screenType = screenViewParams.screenType,
            screenType2 = screenViewParams.screenType2,
            screenType3 = screenViewParams.screenType3,
            items = listOf(getWatchNextBaseItemToTrace(item, index, autoplay, cancel = cancel)),
        )
    }

    /**
     * Select event for a promotion. A null children list sends an empty items list, and each
     * child's parent type is the promotion showcaseType, or "" when there is none.
     */
    fun traceSelectPromotion(
        creativeName: String = "",
        creativeSlot: String = "",
        promotionId: String = "",
        promotionName: String = "",
        position: Int = 0,
        children: List<NewBrowsableItem>? = null,
    ) {
        analyticsEvents?.traceSelectPromotionEvent(
            screenType = screenViewParams.screenType,
            screenType2 = screenViewParams.screenType2,
            screenName = screenViewParams.screenName,
            screenType3 = screenViewParams.screenType3,
            creativeName = creativeName,
            creativeSlot = creativeSlot,
            promotionId = promotionId,
            promotionName = promotionName,
            position = position,
            items = children?.mapIndexed { i, item ->
                getBaseItemToTrace(item, viewPromotionParams?.showcaseType ?: "", i)
            } ?: emptyList(),
        )
    }

    /**
     * "See all" click on a showcase. The screen name comes from the argument, while the three
     * screen types come from this tracker.
     */
    fun traceSeeAllClicked(
        title: String,
        screenName: String,
        catalogId: String,
        index: Int,
    ) {
        analyticsEvents?.traceShowcaseSeeAllEvent(
            title = title,
            position = index,
            catalogId = catalogId,
            screenName = screenName,
            screenType = screenViewParams.screenType,
            screenType2 = screenViewParams.screenType2,
            screenType3 = screenViewParams.screenType3,
        )
    }

    /**
     * Builds one item for the content detail view_item event. When businessModel is null, the
     * value derived from the content's freeMode and shownPrice is used for both businessModel and
     * itemCategory3. A null parentType becomes "EDITORIAL", and a null position becomes 0. Price
     * and discount are converted to Double only when shownPrice is present.
     */
    private fun getBaseItemForViewItem(
        content: ContentDetails,
        businessModel: String?,
        parentType: String?,
        variant: String? = null,
        itemCategory4: String?,
        itemCategory5: String? = null,
        name: String? = null,
        position: Int? = 0,
    ): BaseItem =
        BaseItem(
            catalogId = content.productId,
            name = name ?: content.title,
            position = position ?: 0,
            itemId = content.id,
            catalogType = content.type,
            businessModel = businessModel ?: BaseItem.getBusinessModel(content.freeMode, content.shownPrice),
            price = content.shownPrice?.getFinalPrice()?.toDouble(),
            discount = content.shownPrice?.discountedPrice?.toDouble(),
            currency = content.shownPrice?.currency,
            itemCategory = parentType ?: "EDITORIAL",
            itemCategory2 = content.type,
            itemCategory3 = businessModel ?: BaseItem.getBusinessModel(content.freeMode, content.shownPrice),
            itemCategory4 = itemCategory4,
            itemCategory5 = itemCategory5,
            itemVariant = variant,
            publisherId = content.publisherId,
            publisherChannelId = content.publisherChannelId,
        )

    /**
     * Maps a browsable item into the shared item shape. catalogId prefers productId over id, and
     * the name is the category name when an itemCategory4 is supplied, otherwise the analytics
     * title. businessModel may stay null, but itemCategory3 falls back to "avod"; itemId becomes
     * "" without a catalogRedirectId.
     */
    private fun getBaseItemToTrace(
        content: NewBrowsableItem,
        parentType: String?,
        position: Int,
        itemCategory4: ItemCategory4? = null,
    ): BaseItem =
        BaseItem(
            catalogId = content.productId ?: content.id,
            name = itemCategory4?.categoryName ?: content.analyticsTitle,
            position = position,
            itemId = content.catalogRedirectId ?: "",
            catalogType = content.type,
            businessModel = BaseItem.getBusinessModel(content.freeMode, content.shownPrice),
            price = content.shownPrice?.getFinalPrice()?.toDouble(),
            discount = content.shownPrice?.discountedPrice?.toDouble(),
            currency = content.shownPrice?.currency,
            itemCategory = parentType,
            itemCategory2 = content.type,
            itemCategory3 = BaseItem.getBusinessModel(content.freeMode, content.shownPrice) ?: "avod",
            itemCategory4 = itemCategory4?.categoryValue,
            publisherId = content.publisherId,
            publisherChannelId = content.publisherChannelId,
        )

    /**
     * Starts from the generic item and then mutates it in apply, so the BaseItem fields assigned
     * here must be writable. The parentType fallback to content.type only reaches
     * getBaseItemToTrace; itemCategory is replaced with "EDITORIAL" afterwards.
     */
    private fun getWatchNextBaseItemToTrace(
        content: NewBrowsableItem,
        position: Int,
        autoplay: Boolean,
        parentType: String? = null,
        variant: String? = null,
        cancel: Boolean = false,
    ): BaseItem =
        getBaseItemToTrace(content, parentType ?: content.type, position).apply {
            // These assignments run after construction and replace the values getBaseItemToTrace
            // set.
            itemCategory = "EDITORIAL"
            itemCategory4 = if (cancel) "cancel" else "watch-next"
            itemCategory5 = if (autoplay) "autoplay" else null
            itemVariant = variant
        }

    /**
     * Sends a screen view for the content page, then one view_item event listing its action
     * buttons. Both events use the same screen name (standardTitle, falling back to title) and the
     * screenType3 derived from businessModel, so the two stay consistent.
     */
    fun traceViewItem(
        content: ContentDetails,
        parentType: String? = null,
        businessModel: String? = null,
        variant: String? = null,
        infoButtons: InfoButtons? = null,
        intCmp: String? = null,
    ) {
        val screenType3 = ScreenType3.fromBusinessModel(businessModel)
        analyticsEvents?.traceScreenView(
            params = ScreenViewParams(
                screenName = content.standardTitle ?: content.title,
                screenType = ScreenType.Content,
                screenType2 = ScreenType2.fromCatalogType(content.type),
                screenType3 = screenType3,
                localVideoTitle = content.title,
                catalogId = content.id,
                contentTags = content.semanticTags,
                publisherId = content.publisherId,
                publisherChannelId = content.publisherChannelId,
                intCmp = intCmp,
            ),
        )
        // Button items take their index as position, in the order the buttons are listed.
        val items = mutableListOf<BaseItem>()
        infoButtons?.buttons?.forEachIndexed { index, button ->
            items.add(
                getBaseItemForViewItem(
                    content,
                    businessModel,
                    parentType,
                    variant,
                    button.itemCategory4(),
                    name = button.name(),
                    position = index,
                ),
            )
        }
        // authenticationRequired is an extension from InfoButtons' companion, so it is called
        // inside with(InfoButtons) on the possibly null infoButtons. When it is true, a sign-up
        // item is appended after the buttons at position items.size. For example, three buttons
        // take positions 0 to 2 and the sign-up item takes position 3.
        if (with(InfoButtons) { infoButtons.authenticationRequired() }) {
            items.add(getBaseItemForViewItem(content, businessModel, parentType, variant, "signup-to-play", name = "signup to play", position = items.size))
        }
        analyticsEvents?.traceViewItemEvent(
            currency = content.shownPrice?.currency,
            screenName = content.standardTitle ?: content.title,
            screenType = ScreenType.Content,
            screenType2 = ScreenType2.fromCatalogType(content.type),
            screenType3 = screenType3,
            value = content.shownPrice?.getFinalPrice()?.toDouble(),
            items = items,
            publisherId = content.publisherId,
            publisherChannelId = content.publisherChannelId,
        )
    }

    /**
     * View_item for a countdown screen. Nothing is sent when itemCategory5 is null; otherwise one
     * "live-game" item carries the category's value and name.
     */
    fun traceViewItemCountdown(
        content: ContentDetails,
        businessModel: String? = null,
        variant: String? = null,
        itemCategory5: ItemCategory5? = null,
    ) {
        val screenType3 = ScreenType3.fromBusinessModel(businessModel)
        if (itemCategory5 != null) {
            analyticsEvents?.traceViewItemEvent(
                currency = content.shownPrice?.currency,
                screenName = content.standardTitle ?: content.title,
                screenType = ScreenType.Content,
                screenType2 = ScreenType2.fromCatalogType(content.type),
                screenType3 = screenType3,
                value = content.shownPrice?.getFinalPrice()?.toDouble(),
                items =
                    listOf(
                        getBaseItemForViewItem(
                            content,
                            businessModel,
                            null,
                            variant,
                            "live-game",
                            itemCategory5.categoryValue,
                            name = itemCategory5.categoryName,
                        ),
                    ),
                publisherId = content.publisherId,
                publisherChannelId = content.publisherChannelId,
            )
        }
    }

    /**
     * View_item for the watch-next back icon, with a fixed "back" item and no itemCategory. Unlike
     * the thumbnail variant, no bItem is passed.
     */
    fun traceWatchNextCrossIconViewItem(firstItem: NewBrowsableItem) {
        val item = BaseItem(
            catalogId = firstItem.id,
            name = "back",
            position = 0,
            itemId = firstItem.id,
            itemCategory2 = firstItem.type,
            itemCategory3 = BaseItem.getBusinessModel(firstItem.freeMode, firstItem.shownPrice),
            itemCategory4 = "back",
            itemVariant = "AVOD",
        )
        analyticsEvents?.traceViewItemEvent(
            screenName = screenViewParams.screenName,
            screenType = screenViewParams.screenType,
            items = listOf(item),
            itemListName = "watch next video",
        )
    }

    /**
     * View_item for the "more videos" thumbnail; the same item is sent both in items and as bItem.
     */
    fun traceWatchNextThumbnailViewItem(firstItem: NewBrowsableItem) {
        val item = BaseItem(
            catalogId = firstItem.id,
            name = "more_videos",
            position = 0,
            itemId = firstItem.id,
            itemCategory = "EDITORIAL",
            itemCategory2 = firstItem.type,
            itemCategory3 = BaseItem.getBusinessModel(firstItem.freeMode, firstItem.shownPrice),
            itemCategory4 = "more_videos",
            itemVariant = "AVOD",
        )
        analyticsEvents?.traceViewItemEvent(
            screenName = screenViewParams.screenName,
            screenType = screenViewParams.screenType,
            items = listOf(item),
            bItem = item,
            itemListName = "watch next video",
        )
    }

    /**
     * The variant is the comma-joined list, using joinToString's default ", " separator. An empty
     * list falls back to validity, and a null list leaves the variant null and ignores validity.
     * Example: ["SVOD", "TVOD"] gives "SVOD, TVOD".
     */
    fun traceWatchNextCrossIconSelectItem(
        item: NewBrowsableItem,
        validity: String? = null,
        itemVariants: List<String>? = null,
    ) {
        val itemVariant = itemVariants?.joinToString()?.ifEmpty { validity }
        analyticsEvents?.traceSelectItemEvent(
            itemListName = "watch next video",
            position = 0,
            screenName = screenViewParams.screenName,
            screenType = screenViewParams.screenType,
            items =
                listOf(
                    BaseItem(
                        catalogId = item.id,
                        name = "back",
                        position = 0,
                        itemId = item.id,
                        itemCategory = "EDITORIAL",
                        itemCategory2 = item.type,
                        itemCategory3 = BaseItem.getBusinessModel(item.freeMode, item.shownPrice),
                        itemCategory4 = "back",
                        itemVariant = itemVariant,
                    ),
                ),
        )
    }

    /**
     * Select event for the watch-next "more videos" button. The name uses a space and
     * itemCategory4 a hyphen, matching the labels hard-coded below.
     */
    fun traceWatchNextButtonClick(item: NewBrowsableItem) {
        analyticsEvents?.traceSelectItemEvent(
            itemListName = "watch next video",
            position = 0,
            screenName = screenViewParams.screenName,
            screenType = screenViewParams.screenType,
            items =
                listOf(
                    BaseItem(
                        catalogId = item.id,
                        name = "more videos",
                        position = 0,
                        itemId = item.id,
                        itemCategory = "EDITORIAL",
                        itemCategory2 = item.type,
                        itemCategory3 = BaseItem.getBusinessModel(item.freeMode, item.shownPrice),
                        itemCategory4 = "more-videos",
                        itemVariant = "AVOD",
                    ),
                ),
        )
    }

    /**
     * Select event for a button on the content page. The item variant is picked in order:
     * uppercased validity, then the uppercased derived business model, then "AVOD". The name falls
     * back to the content's analytics title.
     */
    fun traceContentButtonClick(
        content: ContentDetails,
        name: String? = null,
        validity: String? = null,
        itemCategory4: String? = null,
    ) {
        analyticsEvents?.traceSelectItemEvent(
            catalogId = content.id,
            position = 0,
            screenName = content.analyticsTitle(),
            screenType = ScreenType.Content,
            items =
                listOf(
                    BaseItem(
                        catalogId = content.id,
                        name = name ?: content.analyticsTitle(),
                        position = 0,
                        itemId = content.id,
                        itemCategory = "EDITORIAL",
                        itemCategory2 = content.type,
                        itemCategory3 = BaseItem.getBusinessModel(content.freeMode, content.shownPrice),
                        itemCategory4 = itemCategory4,
                        itemVariant = validity?.uppercase() ?: BaseItem.getBusinessModel(content.freeMode, content.shownPrice)?.uppercase() ?: "AVOD",
                    ),
                ),
        )
    }

    /**
     * View_item listing related-content entries, one per category at its list index. A null list
     * sends an empty items list, and a null entry gives name "" and a null itemCategory4. Every
     * item carries the same video playing or stopped marker.
     */
    fun traceViewItemRelatedContents(
        content: ContentDetails,
        itemCategory4: List<ItemCategory4?>? = null,
        isVideoPlaying: Boolean = false,
    ) {
        analyticsEvents?.traceViewItemEvent(
            screenName = content.analyticsTitle(),
            screenType = ScreenType.Content,
            items =
                itemCategory4?.mapIndexed { index, itemCategory4 ->
                    BaseItem(
                        catalogId = content.id,
                        name = itemCategory4?.categoryName ?: "",
                        position = index,
                        itemId = content.id,
                        itemCategory = "EDITORIAL",
                        itemCategory2 = content.type,
                        itemCategory3 = BaseItem.getBusinessModel(content.freeMode, content.shownPrice),
                        itemCategory4 = itemCategory4?.categoryValue,
                        itemCategory5 = if (isVideoPlaying) ItemCategory5.VideoPlaying.categoryValue else ItemCategory5.VideoStopped.categoryValue,
                        itemVariant = BaseItem.getBusinessModel(content.freeMode, content.shownPrice),
                    )
                } ?: listOf(),
        )
    }

    /**
     * Select event for the series dropdown; no catalogId is set on the event or on the item.
     */
    fun traceSeriesDropdownSelection(content: ContentDetails) {
        analyticsEvents?.traceSelectItemEvent(
            screenName = content.analyticsTitle(),
            screenType = ScreenType.Content,
            items =
                listOf(
                    BaseItem(
                        itemId = content.id,
                        name = "series dropdown",
                        position = 0,
                        itemCategory = "EDITORIAL",
                        itemCategory2 = content.type,
                        itemCategory3 = BaseItem.getBusinessModel(content.freeMode, content.shownPrice),
                        itemCategory4 = "series-dropdown",
                        itemVariant = BaseItem.getBusinessModel(content.freeMode, content.shownPrice),
                    ),
                ),
        )
    }

    /**
     * Fixed two-item view_item for the next-episode prompt: "back" at position 0 and "next
     * episode" at position 1. timed only renames the first item to "keep watching" and keeps its
     * itemCategory4 "back". The event is flagged dataPlatformOnly.
     */
    fun traceNextEpisodeButtonsViewItem(
        nextContentCatalogId: String,
        timed: Boolean = false,
    ) {
        analyticsEvents?.traceViewItemEvent(
            screenName = screenViewParams.screenName,
            screenType = screenViewParams.screenType,
            items = listOf(
                BaseItem(
                    catalogId = nextContentCatalogId,
                    name = if (timed) "keep watching" else "back",
                    position = 0,
                    itemId = nextContentCatalogId,
                    itemCategory = "EDITORIAL",
                    itemCategory2 = "CHAPTER",
                    itemCategory3 = "avod",
                    itemCategory4 = "back",
                    itemVariant = "AVOD",
                ),
                BaseItem(
                    catalogId = nextContentCatalogId,
                    name = "next episode",
                    position = 1,
                    itemId = nextContentCatalogId,
                    itemCategory = "EDITORIAL",
                    itemCategory2 = "CHAPTER",
                    itemCategory3 = "avod",
                    itemCategory4 = "watch-next-episode",
                    itemVariant = "AVOD",
                ),
            ),
            itemListName = "watch next episode",
            dataPlatformOnly = true,
        )
    }

    /**
     * The item's name and itemCategory4 come from the chosen action; the other fields are fixed
     * chapter values.
     */
    fun traceNextEpisodeSelectItem(
        item: NewBrowsableItem,
        action: NextEpisodeBiAction,
    ) {
        analyticsEvents?.traceSelectItemEvent(
            itemListName = "watch next episode",
            position = 0,
            screenName = screenViewParams.screenName,
            screenType = screenViewParams.screenType,
            items =
                listOf(
                    BaseItem(
                        catalogId = item.id,
                        name = action.actionName,
                        position = 0,
                        itemId = item.id,
                        itemCategory = "EDITORIAL",
                        itemCategory2 = "CHAPTER",
                        itemCategory3 = "avod",
                        itemCategory4 = action.itemCategory,
                        itemVariant = "AVOD",
                    ),
                ),
        )
    }

    /**
     * Forwards only the three onboarding banner event types; any other TraceEventType is dropped
     * without sending anything.
     */
    fun traceOnBoarding(
        event: TraceEventType,
        campaignPlatform: CampaignPlatform,
        campaignEntrypoint: CampaignEntrypoint,
    ) {
        when (event) {
            TraceEventType.OnBoardingOverlayBanner,
            TraceEventType.OnBoardingOverlayBannerAction,
            TraceEventType.OnboardingCloseBanner,
            -> {
                analyticsEvents?.traceOnboardingEvent(
                    event = event,
                    campaignPlatform = campaignPlatform,
                    campaignEntrypoint = campaignEntrypoint,
                )
            }
            else -> {}
        }
    }

    /**
     * Forwards the retry action with no screen context.
     */
    fun traceServerErrorRetry() {
        analyticsEvents?.traceServerErrorRetry()
    }

    /**
     * Explicit params replace the tracker's own screen context for this single call.
     */
    fun traceScreenView(params: ScreenViewParams? = null) {
        analyticsEvents?.traceScreenView(params ?: screenViewParams)
    }

    /**
     * Screen details come from the caller rather than this tracker.
     */
    fun traceBottomBarEvent(
        event: TraceEventType,
        screenName: String,
        screenType: ScreenType,
        screenType2: ScreenType2,
        screenType3: ScreenType3? = null,
    ) {
        analyticsEvents?.traceBottomBarEvent(event, screenName, screenType, screenType2, screenType3)
    }

    /**
     * Search page load for a free-text term, sent with the tracker's screen context.
     */
    fun traceSearchLoad(searchTerm: String) {
        analyticsEvents?.traceSearchLoad(searchTerm = searchTerm, screenViewParams = screenViewParams)
    }

    /**
     * Catalogue search load carrying filters instead of a term; filterSearchTerms defaults to "".
     */
    fun traceSearchLoadCatalogue(
        filterApplied: String,
        filterContentTag: String,
        filterSearchTerms: String = "",
        numberOfFilters: Int,
        quickSearch: Boolean,
    ) {
        analyticsEvents?.traceSearchLoad(
            screenViewParams = screenViewParams,
            filterApplied = filterApplied,
            filterContentTag = filterContentTag,
            filterSearchTerms = filterSearchTerms,
            numberOfFilters = numberOfFilters,
            quickSearch = quickSearch,
        )
    }

    /**
     * A null screen name falls back to the screen type's own name.
     */
    fun tracePaymentMethodsAction() {
        analyticsEvents?.traceMenuPaymentMethodsEvent(
            screenName = screenViewParams.screenName ?: screenViewParams.screenType.screenType,
            screenType = screenViewParams.screenType,
            screenType2 = screenViewParams.screenType2,
            screenType3 = screenViewParams.screenType3,
        )
    }

    /**
     * Thin forwards that attach this tracker's screen context to click and overlay events.
     */
    fun traceWatchNextAssetClick(clickAction: String, navigateToPage: String? = null, assetName: String? = null) {
        analyticsEvents?.traceWatchNextAssetClick(screenViewParams, clickAction, navigateToPage, assetName)
    }

    fun traceNextEpisodeAssetClick(clickAction: String, navigateToPage: String? = null, assetName: String? = null) {
        analyticsEvents?.traceNextEpisodeAssetClick(screenViewParams, clickAction, navigateToPage, assetName)
    }

    fun traceWatchFromStartLiveClick(clickAction: String) {
        analyticsEvents?.traceWatchFromStartAssetClick(screenViewParams, clickAction)
    }

    fun traceWatchNextOverlayBannerEvent() {
        analyticsEvents?.traceWatchNextOverlayBannerEvent(screenViewParams)
    }

    /**
     * View_item for the live schedule controls: one item per LiveScheduleBiAction except
     * ContentSelection, and on TV also without OpenCalendar. Every control item has position 0. A
     * separate "Live Schedule" item is sent as bItem.
     */
    fun traceLiveScheduleViewItems(isTv: Boolean = false) {
        val item =
            BaseItem(
                itemId = "Live Schedule",
                name = "Live Schedule",
                position = 0,
                itemCategory2 = "EVENT",
            )
        analyticsEvents?.traceViewItemEvent(
            screenName = screenViewParams.screenName,
            screenType = screenViewParams.screenType,
            items =
                LiveScheduleBiAction.entries
                    .filter { it != LiveScheduleBiAction.ContentSelection }
                    .run { if (isTv) filter { it != LiveScheduleBiAction.OpenCalendar } else this }
                    .map {
                        BaseItem(
                            itemId = it.itemCategory,
                            name = it.actionName,
                            position = 0,
                            itemCategory = "EDITORIAL",
                            itemCategory2 = "EVENT",
                            itemCategory4 = it.itemCategory,
                            itemVariant = "AVOD",
                        )
                    },
            bItem = item,
        )
    }

    /**
     * Note the parameter order here: assetName comes before navigateToPage, unlike the watch-next
     * forwards.
     */
    fun traceLiveScheduleAssetClick(
        clickAction: String,
        assetName: String? = null,
        navigateToPage: String? = null,
    ) {
        analyticsEvents?.traceLiveScheduleAssetClick(screenViewParams, clickAction, assetName, navigateToPage)
    }

    /**
     * Select event on the live schedule. For ContentSelection the item describes the selected
     * content, with the sort type as itemCategory4 and the section as itemCategory5. A null item
     * gives itemId "". For any other action the item describes the control and carries the
     * caller's itemVariant.
     */
    fun traceLiveScheduleSelectItem(
        action: LiveScheduleBiAction,
        itemVariant: String? = null,
        item: NewBrowsableItem? = null,
        itemListId: String? = null,
        sortType: String? = null,
        sectionName: String? = null,
    ) {
        analyticsEvents?.traceSelectItemEvent(
            itemListId = itemListId,
            position = 0,
            screenName = screenViewParams.screenName,
            screenType = screenViewParams.screenType,
            items =
                if (action != LiveScheduleBiAction.ContentSelection) {
                    listOf(
                        BaseItem(
                            itemId = action.itemCategory,
                            name = action.actionName,
                            position = 0,
                            itemCategory = "EDITORIAL",
                            itemCategory2 = "EVENT",
                            itemCategory4 = action.itemCategory,
                            itemVariant = itemVariant,
                        ),
                    )
                } else {
                    listOf(
                        BaseItem(
                            itemId = item?.id ?: "",
                            name = action.actionName,
                            position = 0,
                            price = null,
                            discount = null,
                            itemCategory = "EDITORIAL",
                            itemCategory2 = "EVENT",
                            itemCategory3 = BaseItem.getBusinessModel(item?.freeMode, item?.shownPrice),
                            itemCategory4 = sortType,
                            itemCategory5 = sectionName,
                            itemVariant = "AVOD",
                        ),
                    )
                },
        )
    }

    /**
     * Logs the query at debug level through Timber before forwarding it.
     */
    fun traceLiveScheduleSearch(query: String) {
        Timber.d("LS SEARCH: $query")
        analyticsEvents?.traceLiveScheduleSearchQuery(query, screenViewParams)
    }

    /**
     * Result click carrying the query, the item identity, kind, sort order and position.
     */
    fun traceLiveScheduleSearchResultClick(query: String, itemId: String, itemName: String, kind: String, sortBy: String, position: Int) {
        Timber.d("LS SEARCH - Result Click: $itemId - $itemName - $position")
        analyticsEvents?.traceLiveScheduleSearchResultClick(query, itemId, itemName, kind, sortBy, position, screenViewParams)
    }

    /**
     * Same shape as a result click, but no query is sent for a recent-search entry.
     */
    fun traceLiveScheduleSearchRecentClick(itemId: String, itemName: String, kind: String, sortBy: String, position: Int) {
        analyticsEvents?.traceLiveScheduleRecentSearchClick(itemId, itemName, kind, sortBy, position, screenViewParams)
    }
}
