/*
 * Error callback that prints the stack trace of the received Throwable and returns Unit.
 */
package tv.chili.userdata.android.download.consumer.presenter


internal object DownloadConsumerServicePresenterStartDownloadFromManifest3: Function1<Throwable, Unit> {
  override operator fun invoke(e: Throwable): Unit{
      e.printStackTrace()
  }
}
