/*
 * Genre entry with id and count whose string form is only its title.
 */
package tv.chili.catalog.android.models

data class ShowcaseGenre(
    var id: String = "",
    var title: String = "",
    var count: Int = 0
)
{
    override fun toString(): String {
        return title
    }
}
