package com.mibeno.plus.kpi

import com.mibeno.plus.kpi.metrics.BaseMetric
import com.mibeno.plus.kpi.metrics.FCPMetric
import com.mibeno.plus.kpi.metrics.LCPMetric
import com.mibeno.plus.kpi.metrics.SpeedIndexMetric
import com.mibeno.plus.kpi.metrics.TTIMetric

/**
 * The KpiTracker is responsible for managing and tracking different performance metrics
 * within the app. It provides an interface to start and monitor various metrics.
 *
 * @property tag A label used to identify and categorize the logs from this tracker instance.
 */
class KpiTracker(val tag: String) {

    /**
     * Keyed by the tracker constants below, with at most one live metric per key.
     */
    val metrics: MutableMap<String, BaseMetric> = mutableMapOf()

    /**
     * Starts tracking the specified metric by its name.
     *
     * @param metricName The name of the metric to start tracking.
     */
    fun startMeasurement(metricName: String) {
        // If the metric is already in progress and marked as reported, remove it
        metrics[metricName]?.let { metric ->
            if (metric.resultReported) {
                // A reported metric is dropped so the same name can be measured again with a fresh
                // metric. An unreported one is kept, so a repeated start does not reset its
                // timing.
                metrics.remove(metricName)
            }
        }
        // Start tracking the metric if it is not already being tracked
        if (!metrics.containsKey(metricName)) {
            // Unknown names map to null and are ignored.
            val metric: BaseMetric? = when (metricName) {
                SPEED_INDEX_TRACKER -> SpeedIndexMetric()
                TTI_TRACKER -> TTIMetric()
                LCP_TRACKER -> LCPMetric()
                // This shares the "speed_index" trace name with SPEED_INDEX_TRACKER but completes
                // after 2 images instead of 4.
                SPEED_INDEX_TRACKER_DETAIL -> SpeedIndexMetric(imgCount = 2)
                FCP_TRACKER -> FCPMetric()
                else -> null
            }
            metric?.let {
                metric.startMeasurement()
                metrics.put(metricName, metric)
            }
        }
    }

    /**
     * Registers a specific image for the ongoing tracked metric to track its loading status.
     *
     * @param imageUrl The URL of the image to be tracked.
     */
    fun registerImage(imageUrl: String) {
        // FCP is skipped because it completes only through the splash logo. TTI completes on the
        // first image registered here.
        metrics
            .filterKeys { it != FCP_TRACKER }
            .forEach { (_, metric) ->
                metric.registerImage(imageUrl)
            }
    }

    /**
     * Notifies the tracker that a specific image has finished loading.
     *
     * @param imageUrl The URL of the image that has been loaded.
     */
    fun notifyImageLoaded(imageUrl: String) {
        metrics
            .filterKeys { it != FCP_TRACKER }
            .forEach {
                it.value.notifyImageLoaded(imageUrl)
            }
    }

    /**
     * Registers the splash logo for the FCP (First Contentful Paint) metric.
     */
    fun registerSplashLogo() {
        // Only the FCP metric reacts, since all others inherit the no-op.
        metrics
            .filterKeys { it == FCP_TRACKER }
            .forEach {
                it.value.registerSplashLogo()
            }
    }

    companion object {
        // Constants defining the metric tracker types
        const val SPEED_INDEX_TRACKER = "SPEED_INDEX_TRACKER"
        const val TTI_TRACKER = "TTI_TRACKER"
        const val LCP_TRACKER = "LCP_TRACKER"
        const val SPEED_INDEX_TRACKER_DETAIL = "SPEED_INDEX_TRACKER_DETAIL"
        const val FCP_TRACKER = "FCP_TRACKER"
    }
}
