/*
 * Error callback that discards any Throwable without logging or rethrowing it.
 */
package tv.chili.userdata.android.download.consumer.presenter

internal object DownloadNoSpaceErrorIgnored : Function1<Throwable, Unit> {
    override fun invoke(err: Throwable) {
    }
}
