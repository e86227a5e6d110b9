package tv.chili.android.genericmobile

/** Handles taps on a content row card — forwards to [MainActivity.onContentRowItemClicked]. */
private class ContentRowItemClickHandler(private val activity: MainActivity) : (String?, String?) -> Unit {
    /**
     * Both ids are passed on unchanged, including null values.
     */
    override fun invoke(slotId: String?, itemId: String?) = activity.onContentRowItemClicked(slotId, itemId)
}
