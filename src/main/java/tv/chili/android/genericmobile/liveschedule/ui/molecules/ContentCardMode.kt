package tv.chili.android.genericmobile.liveschedule.ui.molecules

import tv.chili.android.liveschedule.services.retrofit.api.models.Rail
import tv.chili.android.liveschedule.services.retrofit.api.models.RailKind
import tv.chili.services.data.configuration.RenditionSemanticTag
import tv.core.klimt.ui.compose.atoms.LiveScheduleTimeChipMode

/**
 * Variant of the content card appearance.
 */
internal sealed class ContentCardMode {
    /**
     * Each mode narrows the chip type to Compact or Full, so code holding a concrete mode gets the
     * specific chip type.
     */
    abstract val liveChipMode: LiveScheduleTimeChipMode

    /** Default mode for global/general live schedule. */
    data object LiveScheduleDefault : ContentCardMode() {
        override val liveChipMode: LiveScheduleTimeChipMode.Compact = LiveScheduleTimeChipMode.Compact
    }

    /** Mode for top picks, with a compact time chip. */
    data object LiveScheduleTopPicks : ContentCardMode() {
        override val liveChipMode: LiveScheduleTimeChipMode.Compact = LiveScheduleTimeChipMode.Compact
    }

    /** Mode for team detail rail, with a compact time chip. */
    data object TeamDetail : ContentCardMode() {
        override val liveChipMode: LiveScheduleTimeChipMode.Compact = LiveScheduleTimeChipMode.Compact
    }

    /** Mode for competition detail rail, with a compact time chip. */
    data object CompetitionDetail : ContentCardMode() {
        override val liveChipMode: LiveScheduleTimeChipMode.Compact = LiveScheduleTimeChipMode.Compact
    }

    /**
     * Mode for the global live schedule screen. Shows a full time chip.
     *
     * @param renditionTag Semantic tag used to pick the title and the third row text.
     */
    data class Global(val renditionTag: RenditionSemanticTag? = null) : ContentCardMode() {
        /**
         * Global without a tag still shows the plain title and no third row when mapped to card
         * data.
         */
        override val liveChipMode: LiveScheduleTimeChipMode.Full = LiveScheduleTimeChipMode.Full
    }

    companion object {
        /** Derives [ContentCardMode] from [Rail.kind]. */
        fun fromRail(rail: Rail?): ContentCardMode {
            // Only Team and Competition kinds get their own modes; everything else, including a
            // null rail, falls back to LiveScheduleDefault, so Global and LiveScheduleTopPicks
            // never come from here.
            return when (with(RailKind) { rail?.kind.toRailKind() }) {
                RailKind.Team -> TeamDetail
                RailKind.Competition -> CompetitionDetail
                else -> LiveScheduleDefault
            }
        }

        /** Derives [ContentCardMode] directly from a [kind] string. */
        fun fromKind(kind: String?): ContentCardMode {
            // This mapping matches fromRail's and must change together with it.
            return when (with(RailKind) { kind.toRailKind() }) {
                RailKind.Team -> TeamDetail
                RailKind.Competition -> CompetitionDetail
                else -> LiveScheduleDefault
            }
        }
    }
}
