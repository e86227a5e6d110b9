package com.mibeno.plus.kpi.metrics

/**
 * The TTIMetric class measures the Time to Interactive (TTI) performance metric.
 * It notifies the tracker when the user interface (UI) elements such as images are ready for interaction.
 */
class TTIMetric : BaseMetric("time_to_interactive") {

    /*
   * The TTI metric is measured from the splash screen
   * */
    init {
        performance.putAttribute("scope", "splash_screen")
    }

    /**
     * Called to notify that a UI element (such as an image) is interactive.
     * In this case, it will complete the TTI metric when an image is registered.
     *
     * @param imageUrl The URL of the image registered.
     */
    override fun registerImage(imageUrl: String) {
       // The URL is ignored and the base registration is skipped. The first registered image
       // completes the metric, and loadingImages stays empty.
       checkCompletion()
    }
}
