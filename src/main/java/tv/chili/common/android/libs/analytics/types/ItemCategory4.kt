/*
 * Item category choices, each pairing a space-separated name with a hyphenated value, for example
 * "related content" and "related-content"; no lookup from a string is defined.
 */
package tv.chili.common.android.libs.analytics.types

//Universal Item category 4
enum class ItemCategory4(val categoryName: String, val categoryValue: String) {

    UpcomingEvents("upcoming events", "upcoming-events"),
    RelatedContents("related content", "related-content"),
    LiveStartingSoon("live schedule starting", "live-schedule-starting"),
    Competition("competition", "competition"),
    Purchase("purchase", "purchase"),
    Suggested("suggested", "suggested")
}
