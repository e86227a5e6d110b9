/*
 * Exposes a NewBrowsableItem's title and subtitle as read-only properties, reading them from the
 * wrapped item on every access.
 */
package tv.chili.android.genericmobile.binders

import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

class SeasonBinder(
    private val contentModel: NewBrowsableItem
) {

    val title: String?
        get() = contentModel.title
    val subtitle: String?
        get() = contentModel.subtitle

    val chaptersCounter: Int
        get() = 12
}
