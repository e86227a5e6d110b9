/*
 * Holds the latest auth error as an Int and String pair in a shared StateFlow, with null meaning
 * no error.
 */
package tv.chili.common.android.libs.utils

import kotlinx.coroutines.flow.MutableStateFlow

object AuthErrorManager {

    val authError = MutableStateFlow<Pair<Int,String>?>(null)
}
