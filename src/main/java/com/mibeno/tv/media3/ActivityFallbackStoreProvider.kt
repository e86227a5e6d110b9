/*
 * Returns the activity's own view-model store whenever invoked, the same store the non-fallback
 * store provider gives.
 */
package com.mibeno.tv.media3

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityFallbackStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
