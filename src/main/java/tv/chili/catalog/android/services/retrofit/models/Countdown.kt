package tv.chili.catalog.android.services.retrofit.models

/**
 * Time left before a content starts: the server date it was measured at, the content's start date
 * and the milliseconds between them.
 */
data class Countdown(
    val countdownServerDate: String?,
    val contentStartDate: String,
    val countdownTimestamp: Long
) {
    /** Milliseconds until the content starts. */
    val timeToStartMs: Long get() = countdownTimestamp
}
