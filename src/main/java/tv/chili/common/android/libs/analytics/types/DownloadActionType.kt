/*
 * Download lifecycle and playback actions, each with a lower-case name; fromName turns a name back
 * into its constant.
 */
package tv.chili.common.android.libs.analytics.types

enum class DownloadActionType(val actionName: String) {

    Started("started"),
    Completed("completed"),
    Paused("paused"),
    Stopped("stopped"),
    Resumed("resumed"),
    Deleted("deleted"),
    Play("play"),
    Error("error");

    companion object {

        /**
         * Linear, case-sensitive scan; no match gives null.
         */
        fun fromName(actionName: String): DownloadActionType? {
            for (type in values()) {
                if (type.actionName == actionName) return type
            }
            return null
        }
    }
}
