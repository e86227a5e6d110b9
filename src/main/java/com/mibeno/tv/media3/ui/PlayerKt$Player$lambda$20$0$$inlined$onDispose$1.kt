/*
 * Disposal result for a Compose effect: it unregisters the observer from the owner's lifecycle
 * first, then runs the given cleanup callback.
 */
package com.mibeno.tv.media3.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class `PlayerKt$Player$lambda$20$0$$inlined$onDispose$1`(
        val lifecycleOwner: LifecycleOwner,
        val observer: LifecycleEventObserver,
        val onDispose: () -> Unit
    ) : DisposableEffectResult {
        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
            onDispose()
        }
    }
