/*
 * Exposes the activity's ViewModelStore as a function, reading it from the activity each time it
 * is invoked.
 */
package com.mibeno.tv.media3

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OldMobilePlayerActivityViewModelStore(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
