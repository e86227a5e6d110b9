/*
 * Hands out the activity's default ViewModelProvider.Factory, reading it from the activity each
 * time the function is invoked.
 */
package com.mibeno.tv.media3

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OldMobilePlayerActivityDefaultFactory(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
