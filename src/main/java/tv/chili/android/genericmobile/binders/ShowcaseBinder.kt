/*
 * Exposes a browsable item's title as a showcase name.
 */
package tv.chili.android.genericmobile.binders

import tv.chili.catalog.android.models.BrowsableItem

class ShowcaseBinder(private val browsableItemModel: BrowsableItem) {

    val name: String
        get() = browsableItemModel.title()
}
