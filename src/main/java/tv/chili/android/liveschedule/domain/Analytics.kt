/*
 * Builds the analytics screen name for a sort option: the live schedule screen type plus
 * ":competitions" or ":time", and nothing extra for other options.
 */
package tv.chili.android.liveschedule.domain

import tv.chili.android.liveschedule.domain.models.SortOption
import tv.chili.common.android.libs.analytics.types.ScreenType

val SortOption.screenName: String
    get() {
        return ScreenType.LiveSchedule.screenType + when (this) {
            SortOption.Competition -> ":competitions"
            SortOption.Time -> ":time"
            else -> ""
        }
    }
