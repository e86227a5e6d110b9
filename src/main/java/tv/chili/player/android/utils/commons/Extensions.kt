/*
 * Maps IMA ad event types onto analytics player actions; any type without a matching action
 * returns null, which callers must handle.
 */
package tv.chili.player.android.utils.commons

import com.google.ads.interactivemedia.v3.api.AdEvent
import tv.chili.common.android.libs.analytics.types.PlayerActionType

fun AdEvent.AdEventType.toPlayerActionType(): PlayerActionType? =
    when (this) {
        AdEvent.AdEventType.STARTED -> PlayerActionType.AdBegin
        // Two IMA events share one action here, so a single ad break can report AdBreakBegin
        // twice.
        AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED,
        AdEvent.AdEventType.AD_BREAK_STARTED -> PlayerActionType.AdBreakBegin
        AdEvent.AdEventType.CONTENT_RESUME_REQUESTED,
        AdEvent.AdEventType.AD_BREAK_ENDED -> PlayerActionType.AdBreakEnd
        AdEvent.AdEventType.COMPLETED -> PlayerActionType.AdComplete
        AdEvent.AdEventType.SKIPPED -> PlayerActionType.AdSkip
        else -> null
    }
