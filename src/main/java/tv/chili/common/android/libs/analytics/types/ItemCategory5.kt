/*
 * Countdown and playback states as item categories, each holding a name and a value.
 */
package tv.chili.common.android.libs.analytics.types

//Universal Item Category 5
enum class ItemCategory5(val categoryName: String, val categoryValue: String) {
    /**
     * Name and value differ here: "live game" versus "no-countdown".
     */
    CountdownMoreThanTwoHours("live game", "no-countdown"),
    Countdown("countdown", "countdown"),
    CountdownExpired("countdown expired", "countdown-expired"),
    VideoPlaying("video playing", "video playing"),
    VideoStopped("video stopped", "video stopped")
}
