/*
 * Lets App Startup set up WorkManager with a worker factory supplied by Hilt. Startup first runs
 * DependencyGraphInitializer, as declared in dependencies. create then injects workerFactory
 * through the entry point, builds the configuration from it and initializes WorkManager.
 */
package com.mibeno.mobile.config

import android.content.Context

import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager

import com.mibeno.tv.media3.repositories.CreateSessionWorkerFactory

import javax.inject.Inject

/**
 * Initializes the [WorkManager] with the injected [CreateSessionWorkerFactory].
 */
class WorkManagerInitializer : Initializer<WorkManager>, Configuration.Provider {

    @Inject
    internal lateinit var workerFactory: CreateSessionWorkerFactory

    override fun create(context: Context): WorkManager {
        // Must come before the configuration is read, because workManagerConfiguration reads the
        // lateinit workerFactory and would throw if it were still unset.
        InitializerEntryPoint.resolve(context).inject(this)
        WorkManager.initialize(context, workManagerConfiguration)
        return WorkManager.getInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(DependencyGraphInitializer::class.java)
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
