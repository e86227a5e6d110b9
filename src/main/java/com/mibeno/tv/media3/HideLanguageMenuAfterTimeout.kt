/*
 * Closes a visible language menu after a fixed wait.
 */
package com.mibeno.tv.media3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Hides a visible language menu after 4 seconds.
internal suspend fun hideLanguageMenuAfterTimeout(
    hasLanguageMenuFocusState: MutableState<Boolean>,
    isLanguageMenuVisibleState: MutableState<Boolean>
) {
    if (isLanguageMenuVisibleState.value) {
        // Visibility is not checked again after the wait, so focus gained meanwhile is still
        // cleared.
        delay(4000L)
        hasLanguageMenuFocusState.value = false
        isLanguageMenuVisibleState.value = false
    }
}
