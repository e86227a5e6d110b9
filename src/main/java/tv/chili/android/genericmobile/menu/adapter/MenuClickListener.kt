/*
 * Receives menu row clicks: browsable rows with position and item, static rows with their entry.
 */
package tv.chili.android.genericmobile.menu.adapter

import tv.chili.catalog.android.models.BrowsableItem

interface MenuClickListener {
    fun onClick(position: Int, browsableItem: BrowsableItem?)
    fun onClick(staticItem: StaticItem?)
}
