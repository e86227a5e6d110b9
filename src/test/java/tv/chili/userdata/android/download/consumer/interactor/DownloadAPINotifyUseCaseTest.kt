/*
 * Feeds DownloadAPINotifyUseCase two interfaces made with java.lang.reflect.Proxy. The asset
 * repository answers every call with a download info of 3,000,000,000 out of 4,500,000,000 bytes.
 * The download repository records the second argument of each call as the ApiDownloadModel sent
 * and answers true. The use case is built for one request and run once. The single report it sends
 * is then checked for both byte counts.
 */
package tv.chili.userdata.android.download.consumer.interactor

import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.userdata.android.download.models.ApiDownloadModel
import tv.chili.userdata.android.download.models.DownloadInfoModel
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.repository.AssetRepository
import tv.chili.userdata.android.download.repository.DownloadRepository

/** The progress of a download as the download service reports it to the API. */
@RunWith(RobolectricTestRunner::class)
class DownloadAPINotifyUseCaseTest {

    @Test
    fun `the byte counts of a download larger than two gigabytes are reported as they are`() {
        // Every method of this proxy returns the same Single, whatever is called; both counts
        // exceed Int.MAX_VALUE (2,147,483,647), so they only come through intact if carried as
        // Long.
        val assets = Proxy.newProxyInstance(AssetRepository::class.java.classLoader, arrayOf(AssetRepository::class.java)) { _, _, _ ->
            Single.just(DownloadInfoModel(libraryID = "lib-1", current = 3_000_000_000L, total = 4_500_000_000L))
        } as AssetRepository
        val sent = mutableListOf<ApiDownloadModel>()
        val api = Proxy.newProxyInstance(DownloadRepository::class.java.classLoader, arrayOf(DownloadRepository::class.java)) { _, _, args ->
            sent.add(args[1] as ApiDownloadModel)
            Single.just(true)
        } as DownloadRepository

        DownloadAPINotifyUseCase(api, assets, RuntimeEnvironment.getApplication())
            .buildUseCaseObservable(DownloadAPINotifyUseCase.DownloadApiRequest(DownloadRequestModel(libraryID = "lib-1", downloadId = "d-1")))
            .test().assertNoErrors()

        // Both counts go into one string, so a failure shows the two values side by side.
        assertEquals("3000000000 of 4500000000", "${sent.single().totalNumberOfBytesRead} of ${sent.single().totalNumberOfBytes}")
    }
}
