/*
 * After a successful login, reloads the content and passes null as the cache argument. A failed
 * login changes nothing.
 */
package tv.chili.android.genericmobile.content_details

suspend fun reloadAfterLogin(
    loginSuccess: Boolean,
    reloadContent: (useCache: String?) -> Unit
) {
    when (loginSuccess) {
        true -> {
            reloadContent(null)
        }
        false -> {
            // Do nothing
        }
    }
}
