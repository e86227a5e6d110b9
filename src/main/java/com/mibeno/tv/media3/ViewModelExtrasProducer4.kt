package com.mibeno.tv.media3

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Falls back to the activity's default extras when no producer gives any.
private class ViewModelExtrasProducer4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // A given producer's result is used as returned; defaults are read only without a
        // producer.
        return extrasProducer?.let { it() } ?: activity.defaultViewModelCreationExtras
    }
}
