/*
 * Suspend action that does nothing, for places that require a detail action.
 */
package tv.chili.android.genericmobile.content_details

suspend fun emptyDetailAction() {
    // Empty action
}
