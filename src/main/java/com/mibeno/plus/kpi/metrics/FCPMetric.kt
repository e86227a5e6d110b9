package com.mibeno.plus.kpi.metrics

/**
 * The FCPMetric class measures the First Contentful Paint (FCP) performance metric.
 * It requires the registered splash logo before marking it as complete.
 */
class FCPMetric : BaseMetric("first_contentful_paint") {

    /*
    * The FCP metric is measured from the splash screen
    * */
    init {
        performance.putAttribute("scope", "splash_screen")
    }

    /**
     * Registers the splash logo for the FCP metric and marks it as complete.
     */
    override fun registerSplashLogo() {
        // The first logo registration completes the metric, and later ones do nothing.
        checkCompletion()
    }
}
