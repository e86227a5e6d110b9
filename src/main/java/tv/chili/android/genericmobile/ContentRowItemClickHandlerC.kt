package tv.chili.android.genericmobile

/** Handles taps on a content row card — forwards to [MainActivity.onContentRowItemClicked]. */
private class ContentRowItemClickHandlerC(private val activity: MainActivity) : (String?, String?) -> Unit {
    /**
     * No checks are done here; null ids reach the activity unchanged.
     */
    override fun invoke(slotId: String?, itemId: String?) = activity.onContentRowItemClicked(slotId, itemId)
}
