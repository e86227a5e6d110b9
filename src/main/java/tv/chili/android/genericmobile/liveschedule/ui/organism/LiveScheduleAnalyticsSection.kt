package tv.chili.android.genericmobile.liveschedule.ui.organism

/** Analytic "section" labels that identify which rail generated an event. */
object LiveScheduleAnalyticsSection {
    /**
     * These values are the labels events carry, so editing one changes the reported section name.
     */
    const val LIVE_NOW = "Live Now"
    const val MY_LOCAL_MATCHES = "Domestic Competition"
    const val ALL_OTHER_MATCHES = "Other Competitions Worldwide"
    const val NEXT_MATCHES = "Next Matches"
    const val REPLAYS = "Replays of the Day"
    const val TOP_PICKS = "Top Picks"

    const val COMPETITION_DETAIL_PAGE = "Competition Detail Page"
}
