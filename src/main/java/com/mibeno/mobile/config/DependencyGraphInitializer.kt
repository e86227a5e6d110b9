package com.mibeno.mobile.config

import android.content.Context

import androidx.startup.Initializer

/**
 * Resolves the [InitializerEntryPoint] from the application context before the
 * [androidx.work.WorkManager] gets initialized.
 */
class DependencyGraphInitializer : Initializer<Unit> {
    /**
     * Has no dependencies, so App Startup runs it before WorkManagerInitializer.
     */
    override fun create(context: Context) {
        InitializerEntryPoint.resolve(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
