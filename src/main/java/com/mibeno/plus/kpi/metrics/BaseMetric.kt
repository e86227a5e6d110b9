package com.mibeno.plus.kpi.metrics

import com.mibeno.plus.utils.CrashlyticsUtils
import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

/**
 * The BaseMetric class is an abstract class that provides a template for all other metric types.
 * It handles common logic such as initializing a Firebase Trace and managing image loading.
 */
abstract class BaseMetric(val metricName: String) {

    @Volatile
    internal var resultReported = false // Indicates whether the metric result has been reported
    @Volatile
    internal var startTime: Long = 0 // The start time of the measurement
    /**
     * Each instance creates its own trace at construction, named by metricName.
     */
    internal var performance: Trace = CrashlyticsUtils().newTrace(metricName) // Firebase Performance trace
    internal val loadingImages = ConcurrentHashMap.newKeySet<String>() // Set of images being tracked

    /**
     * This method must be called to start the measurement.
     * Starts the Firebase trace and records the start time.
     */
    open fun startMeasurement() {
        Timber.d("kpi start measurement: $metricName")
        // A zero startTime means not yet started. Later calls only log, so the trace is started
        // once.
        if (startTime == 0L) {
            performance.start()
            startTime = System.currentTimeMillis()
        }
    }

    /**
     * This method registers a specific image to be tracked, unless the result has already been reported.
     *
     * @param imageUrl The URL of the image to be tracked.
     */
    open fun registerImage(imageUrl: String) {
        // After reporting, new URLs are ignored. The set keeps each URL once, so its size counts
        // distinct registered images.
        if (!resultReported && !loadingImages.contains(imageUrl)) {
            loadingImages.add(imageUrl)
        }
    }

    /**
     * Completes the metric if it has not been reported yet:
     * marks it as reported, stops the trace and logs the elapsed time.
     */
    open fun checkCompletion() {
        if (!resultReported) {
            synchronized(this) {
                // The flag is set before the trace stops, so later calls skip completion. For
                // example, a start of 1000 and a stop at 1450 logs 450 ms.
                resultReported = true
                performance.stop()
                Timber.d("-------------> KPI $metricName completed in ${System.currentTimeMillis() - startTime} ms ")
            }
        }
    }

    /**
     * Called when the splash logo is registered; used by the FCP (First Contentful Paint) metric.
     */
    open fun registerSplashLogo() {}

    /**
     * Called to notify that an image has finished loading.
     *
     * @param imageUrl The URL of the image that has been loaded
     */
    open fun notifyImageLoaded(imageUrl: String) { }
}
