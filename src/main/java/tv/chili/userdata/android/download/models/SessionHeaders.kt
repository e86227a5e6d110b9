/*
 * Pairs a mutable stream type with a read-only stream mode.
 */
package tv.chili.userdata.android.download.models

data class SessionHeaders(
        var streamType: String,
        val streamMode: String
)
