package tv.chili.android.genericmobile

/** Handles taps on a content row card — forwards to [MainActivity.onContentRowItemClicked]. */
private class ContentRowItemClickHandlerB(private val activity: MainActivity) : (String?, String?) -> Unit {
    /**
     * Passes both ids through as they are, nulls included.
     */
    override fun invoke(slotId: String?, itemId: String?) = activity.onContentRowItemClicked(slotId, itemId)
}
