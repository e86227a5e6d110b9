/*
 * Runs DownloadDatasource.getVideoAsset on a Volley queue whose Network answers every request
 * itself, with 200 and a JSON array holding one TRAILER asset. The saved configuration only
 * supplies a base URL to build the request from; no socket is opened. The observer is polled while
 * the main looper is idled, until it terminates or ten seconds pass. The error it ends with is
 * then checked.
 */
package tv.chili.userdata.android.download.repository

import android.os.Looper
import com.android.volley.Network
import com.android.volley.NetworkResponse
import com.android.volley.RequestQueue
import com.android.volley.toolbox.NoCache
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.chili.common.android.libs.exceptions.ApiErrorException
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalDatasource

/** The download service calls: what reaches the subscriber when the server's answer is not the expected one. */
@RunWith(RobolectricTestRunner::class)
class DownloadDatasourceTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun videoAssetMetadataWithoutAMainAssetIsAnError() {
        val configurations = ConfigurationLocalDatasource(context).apply {
            saveGandalfConfiguration(Configuration().apply { androidChiliApiBaseUrl = "http://127.0.0.1:1/" }, isInternal = false)
        }
        // The body lists no main asset, only a trailer; although the answer is 200, the subscriber
        // gets an ApiErrorException with status 404.
        val queue = RequestQueue(NoCache(), Network { NetworkResponse(200, """[{"type":"TRAILER"}]""".toByteArray(), false, 0L, emptyList()) })
        // A queue built by hand does nothing until started, and it is stopped afterwards so its
        // dispatcher threads end.
        queue.start()

        val observer = DownloadDatasource(queue, configurations).getVideoAsset("content-1", context).test()
        val deadline = System.currentTimeMillis() + 10_000
        // Volley delivers results through the main looper, which only runs here when idle() is
        // called.
        while (!observer.isTerminated && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        queue.stop()

        observer.assertError { it is ApiErrorException && it.statusCode == 404 }
    }
}
