package tv.chili.userdata.android.download.consumer.presenter

import kotlin.jvm.functions.Function1

/**
 * Errors from the chain are printed only, never rethrown.
 */
internal object DownloadConsumerServicePresenterStartDownloadFromManifest3: Function1<Throwable, Unit> {
  override operator fun invoke(e: Throwable): Unit{
      e.printStackTrace()
  }
}
