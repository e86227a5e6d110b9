/*
 * Exposes a Hilt entry point on the singleton component so objects built outside Hilt can get
 * their @Inject fields filled; resolve looks it up from the application context and inject
 * populates a WorkManagerInitializer.
 */
package com.mibeno.mobile.config

import android.content.Context

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface InitializerEntryPoint {
    fun inject(initializer: WorkManagerInitializer)

    companion object {
        fun resolve(context: Context): InitializerEntryPoint {
            // A context with no application context fails here with IllegalStateException.
            val appContext = context.applicationContext ?: throw IllegalStateException()
            return EntryPointAccessors.fromApplication(
                appContext,
                InitializerEntryPoint::class.java
            )
        }
    }
}
