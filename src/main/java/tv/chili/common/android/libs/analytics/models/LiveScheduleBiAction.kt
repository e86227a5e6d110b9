/*
 * Pairs each live-schedule analytics action with a display name and an item-category value;
 * ContentSelection uses "avod" as its category.
 */
package tv.chili.common.android.libs.analytics.models

enum class LiveScheduleBiAction(
    val actionName: String,
    val itemCategory: String
) {
    SortBy(
        "sort by",
        "sort_by"
    ),
    DateCarousel(
        "date carousel",
        "date_carousel"
    ),
    OpenCalendar(
        "open calendar",
        "open_calendar"
    ),
    ContentSelection(
        "content title",
        "avod"
    )
}
