/*
 * Year-range entry with start and end date text and a count; its string form is only the title.
 */
package tv.chili.catalog.android.models

data class ShowcaseYearRange(var id: String = "", var title: String ="", var startDate: String = "", var endDate: String = "", var count: Int = 0) {
    override fun toString(): String {
        return title
    }

}
