/*
 * Logs a fixed error message when changing a download request's status fails, without logging the
 * throwable.
 */
package tv.chili.userdata.android.download.consumer.presenter

internal class ExecuteDownloadStatusErrorHandler(
    private val presenter: DownloadConsumerServicePresenter
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.log.error("Error to change downloadRequest status")
    }
}
