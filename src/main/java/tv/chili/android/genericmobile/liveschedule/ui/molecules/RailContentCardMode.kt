/*
 * Gives each rail card mode the live-schedule time chip style it displays: Home uses the full
 * chip, while Default and TopPicks both use the compact one.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import tv.core.klimt.ui.compose.atoms.LiveScheduleTimeChipMode

sealed class RailContentCardMode {
    abstract val liveChipMode: LiveScheduleTimeChipMode

    data object Default : RailContentCardMode() {
        override val liveChipMode = LiveScheduleTimeChipMode.Compact
    }

    data object Home : RailContentCardMode() {
        override val liveChipMode = LiveScheduleTimeChipMode.Full
    }

    data object TopPicks : RailContentCardMode() {
        override val liveChipMode = LiveScheduleTimeChipMode.Compact
    }
}
