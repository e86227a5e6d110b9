/*
 * Callback that accepts Unit, does nothing and returns Unit.
 */
package tv.chili.userdata.android.download.consumer.presenter


internal object DownloadConsumerServicePresenterStartDownloadFromManifest2: Function1<Unit, Unit> {
  override operator fun invoke(it: Unit): Unit = Unit
}
