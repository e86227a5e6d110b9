/*
 * Error callback for saving a download request: it reports a failure analytics event, logs the
 * throwable, then runs the optional follow-up callback.
 */
package tv.chili.userdata.android.download.consumer.presenter

import tv.chili.common.android.libs.analytics.types.ScreenType

internal class NotifyToDownloadApiError(
    private val presenter: DownloadConsumerServicePresenter,
    private val callback: (() -> Unit)?
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        presenter.analyticsEvents.traceDownloadKoEvent("Error to update DownloadRequest",
            screenType = ScreenType.Downloads.screenType, screenTypeFrom = ScreenType.Downloads)
        presenter.log.error("Error to update DownloadRequest", error)
        // NotifyToDownloadApiSuccess runs its callback the same way, so the follow-up happens
        // whichever way the save ends.
        callback?.invoke()
    }
}
