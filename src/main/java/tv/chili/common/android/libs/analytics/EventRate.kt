package tv.chili.common.android.libs.analytics

import tv.chili.services.data.configuration.Configuration

/**
 * How often, in milliseconds, the playing position is reported for a content of the given
 * duration (milliseconds): the content is split into `rate` reports, each interval kept between
 * the configured minimum and maximum (seconds). 0 turns the reports off (no rate configured).
 */
fun getEventRate(contentDuration: Long, configuration: Configuration): Float {
    val notification = configuration.convivaVideoPlayerNotification
    if (notification.rate <= 0 || contentDuration <= 0) return 0F
    var interval = contentDuration.toFloat() / notification.rate
    if (notification.minInterval > 0) interval = maxOf(interval, notification.minInterval * 1000F)
    if (notification.maxInterval > 0) interval = minOf(interval, notification.maxInterval * 1000F)
    return interval
}
