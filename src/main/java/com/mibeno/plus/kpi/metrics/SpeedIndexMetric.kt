package com.mibeno.plus.kpi.metrics

/**
 * Measures the speed index, it measures how quickly content is visually displayed during a page load process.
 *
 * @property imgCount The number of images to be included in the measurement. A higher value is used for the general
 * Speed Index metric, while a lower value is used in a detailed context.
 */
class SpeedIndexMetric(val imgCount: Int = 4) : BaseMetric("speed_index") {

    /*
    * The speed index metric is measured from the app
    * */
    init {
        performance.putAttribute("scope", "app")
    }

    /**
     * Called when an image has been fully loaded. This will check if the number of registered images
     * reaches the defined threshold, and if so, the metric will be marked as complete.
     *
     * @param imageUrl The URL of the image that was loaded.
     */
    override fun notifyImageLoaded(imageUrl: String) {
        super.notifyImageLoaded(imageUrl)
        // loadingImages holds registered URLs and is never reduced on load. So the first load
        // after imgCount distinct registrations completes it; for example, with 4 registered, one
        // load is enough.
        if (loadingImages.size >= imgCount) {
            checkCompletion()
        }
    }
}
