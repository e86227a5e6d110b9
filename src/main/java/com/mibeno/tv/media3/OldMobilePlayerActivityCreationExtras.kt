/*
 * Supplies ViewModel creation extras for an activity: the given producer's result when one is
 * passed, otherwise the activity's default extras.
 */
package com.mibeno.tv.media3

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class OldMobilePlayerActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
