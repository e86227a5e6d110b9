/*
 * Forwards the item fixed at construction to the activity's itemClicked; the argument passed to
 * invoke is not used.
 */
package tv.chili.android.genericmobile

import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

internal class ContentItemClickAction(
    private val activity: SingleShowcaseComposeActivity,
    private val item: NewBrowsableItem
) : (NewBrowsableItem) -> Unit {

    override fun invoke(it: NewBrowsableItem) {
        activity.itemClicked.invoke(item)
    }
}
