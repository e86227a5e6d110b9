/*
 * Describes a live schedule card's size: Big carries a caller-chosen ContentCardMode, and Small
 * always reports LiveScheduleDefault, so callers read cardMode the same way for both.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import tv.chili.android.fifacommon.ui.molecules.ContentCardMode

sealed class LiveScheduleCardConfig {
    abstract val cardMode: ContentCardMode

    data class Big(
        override val cardMode: ContentCardMode,
    ) : LiveScheduleCardConfig()

    data object Small : LiveScheduleCardConfig() {
        override val cardMode: ContentCardMode
            get() = ContentCardMode.LiveScheduleDefault
    }
}
