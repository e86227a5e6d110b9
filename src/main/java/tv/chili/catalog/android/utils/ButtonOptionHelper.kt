/*
 * Builds the action buttons for seasons and events from a business model string, bookmark progress
 * and event dates. Each button code is turned into a Button by getButton, which pairs the code
 * with a type from getButtonType. Any code that getButtonType does not list gets the type
 * PRODUCT_IS_NOT_SOLD. The object keeps no state, so its calls can come in any order.
 */
package tv.chili.catalog.android.utils

import org.joda.time.DateTime
import tv.chili.common.android.libs.models.contentdetails.Bookmark
import tv.chili.common.android.libs.models.contentdetails.Button
import tv.chili.common.android.libs.models.contentdetails.ButtonOptionData
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

object ButtonOptionHelper {

    /**
     *  Builds the list of buttons of a season according to its business model
     */
    fun seasonButton(
            businessModel: String,
            children: List<NewBrowsableItem>? = null,
            bookmark: Bookmark? = null,
            contentIdList: List<String>? = null,
            nextEpisodeOptionData: ButtonOptionData? = null
    ): MutableList<Button> {
        // Business models other than FREE, FREE_ADS and TVOD match no branch and give an empty
        // list; children and contentIdList are not read.
        val list = mutableListOf<Button>()
        when (businessModel) {
            "FREE" -> list.add(getButton(businessModel))
            "FREE_ADS" -> list.add(getButton(businessModel))
            "TVOD" -> {
                // A null bookmark compares 0 > 0 and falls to the purchased button. With position
                // 1500 and creditsPosition 1400, playback is past the credits mark, so the
                // next-episode button is offered when its data is present, else
                // CONTENT_ALREADY_STARTED. A null creditsPosition becomes 0, so any positive
                // position counts as past it.
                if ((bookmark?.position ?: 0) > (bookmark?.creditsPosition ?: 0L)) {
                    nextEpisodeOptionData?.let {
                        // Built directly rather than through getButton, because it is the only
                        // button here that carries option data.
                        list.add(Button("CONTINUE_NEXT_EPISODE", getButtonType("CONTINUE_NEXT_EPISODE"), null, nextEpisodeOptionData))
                    } ?: list.add(getButton("CONTENT_ALREADY_STARTED"))
                } else
                    list.add(getButton("CONTENT_ALREADY_PURCHASED"))
            }
        }
        return list
    }

    fun eventButton(
            startDate: String?,
            endDate: String?,
            businessModel: String,
            userIsLogged: Boolean,
            playable: Boolean
    ): List<Button> {
        // Without a start date the event is treated as not sold, and endDate is never parsed.
        if (startDate == null) return listOf(getButton("PRODUCT_IS_NOT_SOLD"))
        val isAfterEndDate = DateTime(endDate).isBeforeNow
        // True once startDate lies in the past, so !isBeforeStartDate means the event has not
        // begun yet.
        val isBeforeStartDate = DateTime(startDate).isBeforeNow
        // An AVOD event whose end has passed shows only the generic FREE_ADS button.
        return if (isAfterEndDate && businessModel == "AVOD") listOf(getButton("FREE_ADS")) else {
            var button = getButton("EVENT_BUTTON")
            if (businessModel == "AVOD") {
                button = getButton("FREE_EVENT_BUTTON")
            }
            // For an event still ahead, a single button is returned, with the raw startDate string
            // as its message.
            if (!isBeforeStartDate && !isAfterEndDate) {
                listOf(button.copy(message = startDate))
            } else {
                val buttonList = mutableListOf<Button>()
                // Once the event has started, an anonymous user on playable content gets the
                // anonymous variant in place of the event button. A watch-from-start button is
                // always appended second.
                if (!userIsLogged && playable) buttonList.add(getButton("EVENT_FREE_ALLOW_ANONYMOUS"))
                else buttonList.add(button)
                buttonList.add(getButton("WATCH_FROM_START_BUTTON"))
                buttonList
            }
        }
    }

    /**
     *  Maps a button code to its button type
     */
    private fun getButtonType(code: String): String {
        // Listed codes map to themselves or, for CONTENT_ALREADY_STARTED, to PLAY_CONTINUE. A new
        // code must be added here, or it silently gets the PRODUCT_IS_NOT_SOLD type.
        return when (code) {
            "FREE_ADS" -> "FREE_ADS"
            "CONTENT_ALREADY_STARTED" -> "PLAY_CONTINUE"
            "CONTENT_ALREADY_PURCHASED" -> "CONTENT_ALREADY_PURCHASED"
            "CONTENT_NOT_PURCHASABLE" -> "CONTENT_NOT_PURCHASABLE"
            "FREE" -> "FREE"
            "BUY" -> "BUY"
            "RENT" -> "RENT"
            "ADD_TO_WISHLIST" -> "ADD_TO_WISHLIST"
            "PREORDER_BUTTON" -> "PREORDER_BUTTON"
            "BOOKED_MOVIE_BUTTON" -> "BOOKED_MOVIE_BUTTON"
            "SVOD_PLAY" -> "SVOD_PLAY"
            "FREE_ALLOW_ANONYMOUS" -> "FREE_ALLOW_ANONYMOUS"
            "AUTHENTICATION_REQUIRED_BUTTON" -> "AUTHENTICATION_REQUIRED_BUTTON"
            "SVOD_FREE_TRIAL" -> "SVOD_FREE_TRIAL"
            "CONTINUE_NEXT_EPISODE" -> "CONTINUE_NEXT_EPISODE"
            "CONTINUE_EPISODE" -> "CONTINUE_EPISODE"
            "WATCH_WITHOUT_ADS" -> "WATCH_WITHOUT_ADS"
            "RENT_BUY" -> "RENT_BUY"
            "EVENT_BUTTON" -> "EVENT_BUTTON"
            "FREE_EVENT_BUTTON" -> "FREE_EVENT_BUTTON"
            "HOW_CAN_I_WATCH" -> "HOW_CAN_I_WATCH"
            "EVENT_FREE_ALLOW_ANONYMOUS" -> "EVENT_FREE_ALLOW_ANONYMOUS"
            "WATCH_FROM_START_BUTTON" -> "WATCH_FROM_START_BUTTON"
            "PLAY_FROM_BEGINNING" -> "PLAY_FROM_BEGINNING"
            "PRODUCT_IS_NOT_SOLD" -> "PRODUCT_IS_NOT_SOLD"
            else -> "PRODUCT_IS_NOT_SOLD"
        }
    }

    /**
     * The three trailing Button fields are left null; only the code and its mapped type are set.
     */
    fun getButton(code: String) = Button(code, getButtonType(code), null, null, null)
}
