/*
 * Fixed text labels for live schedule analytics sections. Editing a value changes the label
 * everywhere that constant is used.
 */
package tv.chili.android.liveschedule.domain

object LiveScheduleAnalyticsSection {
    const val LIVE_NOW = "Live Now"
    const val NEXT_MATCHES = "Next Matches"
    const val REPLAYS = "Replays of the Day"

    const val TOP_PICKS = "Top Picks"

    const val ALL_OTHER_MATCHES = "Other Competitions Worldwide"
    const val MY_LOCAL_MATCHES = "Domestic Competition"
    const val COMPETITION_DETAIL_PAGE = "Competition Detail Page"
}
