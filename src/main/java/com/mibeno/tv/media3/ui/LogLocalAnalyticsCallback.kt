/*
 * Makes the view model's local analytics logging usable wherever a function taking PlaybackMetrics
 * is expected.
 */
package com.mibeno.tv.media3.ui

import com.mibeno.tv.media3.analytics.PlaybackMetrics

class LogLocalAnalyticsCallback(private val viewModel: PlayBackViewModel) : (PlaybackMetrics) -> Unit {
    override fun invoke(metrics: PlaybackMetrics) {
        viewModel.logLocalAnalytics(metrics)
    }
}
