/*
 * Builds a new list from a nullable list of items, keeping their order but dropping each BANNER
 * showcase whose childCount is zero or below.
 */
package tv.chili.common.android.libs.extensions

import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

fun List<NewBrowsableItem>?.filterShowcases(): List<NewBrowsableItem> {
    val filteredShowcases = mutableListOf<NewBrowsableItem>()
    if (this != null) {
        this.forEach { showcase ->
            if (showcase.showcaseType == "BANNER" && showcase.childCount <= 0) return@forEach

            filteredShowcases.add(showcase)
        }
        return filteredShowcases
    }
    // A null receiver gives an empty list, never null.
    return emptyList()
}
