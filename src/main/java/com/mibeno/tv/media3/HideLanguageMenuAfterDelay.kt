package com.mibeno.tv.media3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Hides the language menu after 2 seconds unless it holds the focus.
internal suspend fun hideLanguageMenuAfterDelay(
    hasLanguageMenuFocusState: MutableState<Boolean>,
    isLanguageMenuVisibleState: MutableState<Boolean>
) {
    // Focus is read once before waiting; gaining focus during the 2 s does not cancel the hide.
    if (!hasLanguageMenuFocusState.value) {
        delay(2000L)
        hasLanguageMenuFocusState.value = false
        isLanguageMenuVisibleState.value = false
    }
}
