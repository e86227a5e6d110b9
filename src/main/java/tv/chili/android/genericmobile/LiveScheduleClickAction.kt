package tv.chili.android.genericmobile

/** Forwards a live schedule click to onLiveScheduleClick. */
private class LiveScheduleClickAction(private val activity: MainActivity) : () -> Unit {
    /**
     * Passes the activity as an argument to onLiveScheduleClick instead of calling a member on it.
     */
    override fun invoke() = onLiveScheduleClick(activity)
}
