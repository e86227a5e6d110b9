package tv.chili.android.genericmobile

/** Handles the "See all" click on a content row — forwards to [MainActivity.onContentRowSeeAllClicked]. */
private class ContentRowSeeAllHandler(private val activity: MainActivity) : (String) -> Unit {
    /**
     * Unlike the item click handlers, slotId here is never null.
     */
    override fun invoke(slotId: String) = activity.onContentRowSeeAllClicked(slotId)
}
