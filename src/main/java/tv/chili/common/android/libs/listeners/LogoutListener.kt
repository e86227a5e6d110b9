package tv.chili.common.android.libs.listeners

/**
 * Called once the logout has cleared the user's data.
 */
fun interface LogoutListener {
    fun execute()
}
