// Stand-in for the Conviva tracker's `com.conviva.apptracker.internal.emitter.Executor` (not served):
// runs tracker tasks one after another on a single background thread, written from its callers.
package com.conviva.apptracker.internal.emitter

import com.conviva.apptracker.internal.tracker.Logger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object Executor {
    /** Receives the exception a task threw. */
    fun interface ExceptionHandler {
        fun handle(e: Throwable?)
    }

    private var single: ExecutorService? = null

    @Synchronized
    private fun singleThread(): ExecutorService {
        val current = single
        if (current != null && !current.isShutdown) return current
        return Executors.newSingleThreadExecutor(NamedThreadFactory("conviva-single")).also { single = it }
    }

    @JvmStatic
    fun executeSingleThreadExecutor(tag: String, execute: Runnable) {
        executeSingleThreadExecutor(tag, execute, null)
    }

    @JvmStatic
    fun executeSingleThreadExecutor(tag: String, execute: Runnable, onError: ExceptionHandler?) {
        try {
            singleThread().execute {
                try {
                    execute.run()
                } catch (e: Throwable) {
                    Logger.e(tag, "Exception in task :: " + e.localizedMessage)
                    onError?.handle(e)
                }
            }
        } catch (e: Exception) {
            Logger.e(tag, "Task not accepted :: " + e.localizedMessage)
            onError?.handle(e)
        }
    }

    @Synchronized
    @JvmStatic
    fun shutdownSingleThreadExecutor() {
        single?.shutdown()
        single = null
    }

    /** Nothing to do: this stand-in keeps no scheduled pool (the tracker's timers have their own). */
    @JvmStatic
    fun shutdownScheduledThreadPoolExecutor() {
    }
}
