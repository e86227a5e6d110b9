/*
 * Supplies the activity's view model store when invoked.
 */
package com.mibeno.tv.media3

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer1(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        // Read on each call, not captured at construction.
        return activity.viewModelStore
    }
}
