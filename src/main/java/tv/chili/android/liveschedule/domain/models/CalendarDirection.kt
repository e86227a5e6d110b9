/*
 * Calendar paging directions, whose toString returns the lowercase direction string.
 */
package tv.chili.android.liveschedule.domain.models

enum class CalendarDirection(val direction: String) {
    Past("past"),
    Future("future");

    override fun toString(): String {
        return direction
    }
}
