package tv.chili.android.genericmobile

/** Forwards a live schedule click to onLiveScheduleClick. */
private class LiveScheduleTapAction(private val activity: MainActivity) : () -> Unit {
    /**
     * Does the same as LiveScheduleClickAction: onLiveScheduleClick receives the activity.
     */
    override fun invoke() = onLiveScheduleClick(activity)
}
