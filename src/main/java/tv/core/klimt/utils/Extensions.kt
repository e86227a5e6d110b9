/*
 * Turns a label into a test tag, so "Play Now" becomes "play_now".
 */
package tv.core.klimt.utils

fun String?.toTestTag(): String {
    return this?.replace(" ", "_")?.lowercase() ?: ""
}
