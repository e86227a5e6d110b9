package com.mibeno.plus.kpi.metrics

/**
 * The LCPMetric class measures the Largest Contentful Paint (LCP) performance metric.
 * It marks the metric as complete as soon as an image has been loaded.
 */
class LCPMetric : BaseMetric("largest_contentful_paint") {

    /*
   * The LCP metric is measured from the home screen
   * */
    init {
        performance.putAttribute("scope", "home_screen")
    }

    override fun notifyImageLoaded(imageUrl: String) {
        super.notifyImageLoaded(imageUrl)
        // Any loaded image completes the metric, whether or not it was registered.
        checkCompletion()
    }
}
