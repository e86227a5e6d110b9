/*
 * Chooses how a content card is presented in each context, and for now each mode only decides
 * which live schedule time chip style the card shows. Competition, team and live schedule modes
 * all use the compact chip, while Global shows either the full chip or none. The factory maps a
 * rail kind string to a mode.
 */
package tv.chili.android.fifacommon.ui.molecules

import tv.chili.android.liveschedule.services.retrofit.api.models.RailKind
import tv.core.klimt.ui.compose.atoms.LiveScheduleTimeChipMode

sealed class ContentCardMode {

    abstract val liveChipMode: LiveScheduleTimeChipMode

    data object CompetitionDetail : ContentCardMode() {
        /**
         * The override narrows the type to Compact, so code holding this object knows the chip
         * mode without a cast.
         */
        override val liveChipMode: LiveScheduleTimeChipMode.Compact = LiveScheduleTimeChipMode.Compact
    }

    data object TeamDetail : ContentCardMode() {
        override val liveChipMode: LiveScheduleTimeChipMode.Compact = LiveScheduleTimeChipMode.Compact
    }

    data object LiveScheduleTopPicks : ContentCardMode() {
        override val liveChipMode: LiveScheduleTimeChipMode.Compact = LiveScheduleTimeChipMode.Compact
    }

    data object LiveScheduleDefault : ContentCardMode() {
        override val liveChipMode: LiveScheduleTimeChipMode.Compact = LiveScheduleTimeChipMode.Compact
    }

    data class Global(val showTimeChip: Boolean) : ContentCardMode() {
        override val liveChipMode: LiveScheduleTimeChipMode = if (showTimeChip) {
            LiveScheduleTimeChipMode.Full
        } else {
            LiveScheduleTimeChipMode.None
        }
    }

    companion object {
        fun fromKind(kind: String?): ContentCardMode {
            // The string is converted with RailKind's extension; any kind that does not match
            // Competition or Team, including an unknown one, falls back to LiveScheduleDefault,
            // and the factory never returns Global.
            return when (with(RailKind) { kind.toRailKind() }) {
                RailKind.Competition -> CompetitionDetail
                RailKind.Team -> TeamDetail
                else -> LiveScheduleDefault
            }
        }
    }
}
