/*
 * Measures main-thread hangs while a lifecycle owner is started and counts them in a Firebase
 * Performance trace. A watchdog thread runs a task every timeout milliseconds that clears a flag
 * and posts a main-thread task to set it again. If the flag is still clear on the next run, the
 * main thread did not reach that task in time, and the metric goes up. Lifecycle start and stop
 * drive both the loop and the trace, and destroy ends the watchdog thread.
 */
package tv.chili.common.android.libs.analytics

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import timber.log.Timber

class AnrDetector(val activity: Context, private val timeout: Long = 400L) :
    DefaultLifecycleObserver {

    var trace: Trace = FirebasePerformance.getInstance().newTrace("hang_rate")
        private set

    /**
     * Volatile because the main thread writes it and the watchdog thread reads it.
     */
    @Volatile
    private var isResponsive = true

    private val mainThreadHandler = Handler(Looper.getMainLooper())
    private val watchdogThread = HandlerThread("AnrDetectorThread").apply { start() }
    private val watchdogHandler = Handler(watchdogThread.looper)

    private val watchdogRunnable = object : Runnable {
        override fun run() {
            if (!isResponsive) {
                // A long block counts once per period: at 400ms, a 1000ms block is caught at 400
                // and 800, giving two.
                trace.incrementMetric("hang_rate", 1L)
                Timber.e("kpi hang_rate Main thread has been blocked for over ${timeout}ms.")
            }

            // Reset to true only once the main thread gets to run the posted task
            isResponsive = false
            mainThreadHandler.post {
                isResponsive = true
            }

            watchdogHandler.postDelayed(this, timeout)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        start()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        stop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        watchdogThread.quitSafely()
    }

    fun start() {
        trace.start()
        Timber.d("kpi start measurement: hang_rate in ${activity::class.simpleName}")

        // Removing first keeps a repeated start from running two watchdog loops at once.
        watchdogHandler.removeCallbacks(watchdogRunnable)
        watchdogHandler.post(watchdogRunnable)
    }

    fun stop() {
        trace.stop()
        Timber.d("kpi stop measurement: hang_rate in ${activity::class.simpleName}")

        watchdogHandler.removeCallbacks(watchdogRunnable)
        // A stopped trace does not start again, so the next start measures a new one.
        trace = FirebasePerformance.getInstance().newTrace("hang_rate")
    }
}
