package tv.chili.common.android.libs.analytics

import tv.chili.common.android.libs.analytics.models.ScreenViewParams
import tv.chili.common.android.libs.analytics.types.ScreenType

/**
 * Sends screen view events to analytics.
 */
interface AnalyticsScreenViewSender {

    /**
     * Trace screen view
     *
     */
    fun traceScreenView()

    /**
     * Get params
     *
     * @return ScreenViewParams
     */
    fun getScreenViewParams(): ScreenViewParams {
        // Defaults to Other; screens with a specific type override this.
        return ScreenViewParams(ScreenType.Other.screenType, ScreenType.Other)
    }

    var analyticsEvents: AnalyticsEvents

    /**
     * Whether a screen view is sent on landing.
     */
    fun getSendScreenViewOnLanding(): Boolean {
        // Defaults to sending on landing; override and return false to suppress it.
        return true
    }
}
