/*
 * Flips the shared visibility flag to true as soon as the pointer input block starts.
 */
package com.mibeno.tv.media3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// Shows the language menu on pointer input.
internal class PointerShowLanguageMenu(
    private val isLanguageMenuVisibleState: MutableState<Boolean>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // No pointer events are awaited or read here.
        isLanguageMenuVisibleState.value = true
    }
}
