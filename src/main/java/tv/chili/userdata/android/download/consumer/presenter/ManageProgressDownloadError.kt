/*
 * Error callback for the library model lookup: it sends a download-failure analytics event tagged
 * with the Downloads screen, then logs the throwable through the presenter.
 */
package tv.chili.userdata.android.download.consumer.presenter

import tv.chili.common.android.libs.analytics.types.ScreenType

internal class ManageProgressDownloadError(private val presenter: DownloadConsumerServicePresenter) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        presenter.analyticsEvents.traceDownloadKoEvent("Error to find Library Model",
            screenType = ScreenType.Downloads.screenType, screenTypeFrom = ScreenType.Downloads)
        presenter.log.error("Error to find Library Model", error)
    }
}
