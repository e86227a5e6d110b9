/*
 * No-argument callback that reports the showcase fixed at construction to the activity's
 * itemClicked when invoked.
 */
package tv.chili.android.genericmobile

import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

internal class ShowcaseClickAction(
    private val activity: SingleShowcaseComposeActivity,
    private val showcase: NewBrowsableItem
) : () -> Unit {

    override fun invoke() {
        activity.itemClicked(showcase)
    }
}
