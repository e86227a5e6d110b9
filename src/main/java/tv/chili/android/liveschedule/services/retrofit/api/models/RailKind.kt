/*
 * Maps a kind string to one of three fixed rail kinds, with None as the fallback.
 */
package tv.chili.android.liveschedule.services.retrofit.api.models

sealed class RailKind {
    abstract val kind: String

    data object Competition : RailKind() {
        override val kind = "season"
    }

    data object Team : RailKind() {
        override val kind = "team"
    }

    data object None : RailKind() {
        override val kind: String = "none"
    }

    companion object {
        /**
         * For example, "season" gives Competition, while null or any unmatched string gives None.
         */
        fun String?.toRailKind(): RailKind =
            when (this) {
                Team.kind -> Team
                Competition.kind -> Competition
                else -> None
            }
    }
}
