/*
 * Holds one app-wide observable auth error message, null when none is set.
 */
package tv.chili.services.utils

import kotlinx.coroutines.flow.MutableStateFlow

object AuthErrorManager {
    val authError = MutableStateFlow<String?>(null)
}
