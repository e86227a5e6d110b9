/*
 * Builds DownloadConsumerServicePresenter on an in-memory database with the real request
 * datasource; every other collaborator is a default-answering proxy or a plain instance. One stage
 * of the start-download flow is run at a time on a hand-made input, the result mapped back to the
 * request and given to StartDownloadManifestObserver. That observer writes the final status to the
 * database. Ref.ObjectRef holders carry the URL model and size response between a stage and the
 * observer, which both read them. RxJava's io and main-thread schedulers are swapped for
 * trampoline, so each chain completes inside subscribe, before the assertions run.
 */
package tv.chili.userdata.android.download.consumer.presenter

import androidx.room.Room
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.analytics.retrofit.TraceBiRequestUseCase
import tv.chili.drm.DrmManager
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.database.UserDataDatabase
import tv.chili.userdata.android.download.consumer.interactor.DownloadMediaUrlsUseCase
import tv.chili.userdata.android.download.consumer.interactor.DownloadSizeCheckUseCase
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.models.UrlModel
import tv.chili.userdata.android.download.repository.DownloadRequestDatasource
import tv.chili.userdata.android.download.repository.OfflineAssetImpl
import tv.chili.userdata.android.download.repository.PreferenceRepository
import tv.chili.userdata.android.library.LibraryModel

/**
 * A download request that cannot start: the presenter's own stages end it with the error status
 * its observer stores (3 when there is no URL to download, 4 when the space is short).
 */
@RunWith(RobolectricTestRunner::class)
class DownloadRequestErrorPathTest {

    private lateinit var database: UserDataDatabase
    private lateinit var requests: DownloadRequestDatasource
    private lateinit var presenter: DownloadConsumerServicePresenter

    /** An interface whose calls answer nothing: blank strings, false, zero, null. */
    private inline fun <reified T> nothing(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        when (m.returnType) {
            String::class.java -> ""
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            else -> null
        }
    } as T

    @Before
    fun setUp() {
        // trampoline runs scheduled work at once on the calling thread, so subscribe returns only
        // after the observer has stored the status.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val context = RuntimeEnvironment.getApplication()
        database = Room.inMemoryDatabaseBuilder(context, UserDataDatabase::class.java).allowMainThreadQueries().build()
        requests = DownloadRequestDatasource(database.downloadRequestDao())
        // The analytics object gets default-answering proxies, and an executor that drops every
        // task it is given, so coroutine work dispatched to it never runs.
        val analytics = AnalyticsEvents(
            context, nothing(), nothing(), TraceBiRequestUseCase(nothing()), nothing(), nothing(), nothing(), nothing(),
            Configuration(), Executor { }.asCoroutineDispatcher()
        )
        presenter = DownloadConsumerServicePresenter(
            requests, OfflineAssetImpl(), nothing(), context, nothing(), nothing(), DrmManager.getInstance(),
            RequestQueue(NoCache(), BasicNetwork(HurlStack())), nothing(),
            PreferenceRepository(context, context.getSharedPreferences("downloads", 0)), analytics
        )
    }

    @After
    fun tearDown() {
        database.close()
        // Restoring the default schedulers keeps the trampoline swap from reaching later tests.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * The !! fails the test when no request is stored under that library ID.
     */
    private fun status(libraryId: String) = requests.findRequestByLibraryIDSync(libraryId)!!.requestStatus

    @Test
    fun `no media URL stores device not enabled, too little space stores no space`() {
        val noUrl = requests.create(DownloadRequestModel(libraryID = "no-url", requestStatus = 1))
        // Empty holders that the stage and the observer share, as the presenter's flow does.
        val urlModel = Ref.ObjectRef<UrlModel>()
        val fileSizes = Ref.ObjectRef<DownloadSizeCheckUseCase.CheckSizeResponse>()
        // An empty URL list with the stored request is the input the fourth stage receives.
        Observable.just(DownloadMediaUrlsUseCase.DownloadMediaOutput(emptyList(), noUrl))
            .flatMap(DownloadConsumerServicePresenterStartDownloadFromManifestItem4(presenter, noUrl, Ref.ObjectRef(), urlModel, LibraryModel()))
            .map { noUrl }
            .subscribe(StartDownloadManifestObserver(presenter, urlModel, fileSizes, noUrl))
        assertEquals(3, status("no-url"))

        val noSpace = requests.create(DownloadRequestModel(libraryID = "no-space", requestStatus = 1))
        // A size response with canDownload false and a total of 5,000,000,000 bytes is the input
        // to the fifth stage.
        Observable.just(DownloadSizeCheckUseCase.CheckSizeResponse(false, emptyList(), 5_000_000_000L, "", "internal"))
            .flatMap(DownloadConsumerServicePresenterStartDownloadFromManifestItem5(presenter, fileSizes, urlModel, noSpace))
            .map { noSpace }
            .subscribe(StartDownloadManifestObserver(presenter, urlModel, fileSizes, noSpace))
        assertEquals(4, status("no-space"))
        // After both paths, the size holder is still unset, so neither error path records the size
        // response.
        assertNull(fileSizes.element)
    }
}
