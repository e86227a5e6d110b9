/*
 * Returns the activity's default view-model factory on every call, the same value the non-fallback
 * factory provider returns.
 */
package com.mibeno.tv.media3

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFallbackFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
