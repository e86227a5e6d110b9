/*
 * Exposes the activity's view-model store as a function, read from the activity on each
 * invocation.
 */
package com.mibeno.tv.media3

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
