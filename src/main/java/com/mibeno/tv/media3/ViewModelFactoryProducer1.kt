/*
 * Supplies the activity's default view model factory when invoked.
 */
package com.mibeno.tv.media3

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProducer1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Read on each call, not stored at construction.
        return activity.defaultViewModelProviderFactory
    }
}
