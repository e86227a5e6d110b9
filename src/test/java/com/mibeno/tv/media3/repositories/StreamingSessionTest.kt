/*
 * setUp builds a DelegatingWorkerFactory from two factories: the session-creation factory, and one
 * that only creates RefreshSessionWorker. It clears WorkManager's static instances, initialises
 * WorkManager with that factory and a single-thread executor, and then builds StreamingRepository.
 * Tests call startDataFetch or startSessionRefresh, poll repositoryState through awaitState until
 * a final state, and compare it with the sessions the Backend recorded. One test holds the lock on
 * the backend's sessions map to keep the first request pending while a second asset is requested.
 */
package com.mibeno.tv.media3.repositories

import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.mibeno.tv.media3.StreamingFixture
import dagger.internal.InstanceFactory
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.Backend

/**
 * The streaming-session rules through StreamingRepository and its WorkManager workers against the backend stand-in:
 * a session is created with its stream URLs, a paid asset's session is refused, the refresh worker keeps a session.
 */
@RunWith(RobolectricTestRunner::class)
class StreamingSessionTest {

    /**
     * Fresh root directory per test for the fixture.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Robolectric gives each test a new application; WorkManager is re-initialised on it below.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    /**
     * Built last in setUp, after WorkManager is initialised, because its workers run through
     * WorkManager.
     */
    private lateinit var repository: StreamingRepository

    @Before
    fun setUp() {
        backend = Backend.start()
        val f = StreamingFixture(context, backend, folder.root)
        // The session worker comes from the app's WorkManager factory (WorkManagerInitializer's), the refresh worker from
        // its generated assisted factory, as the Hilt graph's worker factory builds it.
        val factory = DelegatingWorkerFactory().apply {
            // Receives the fixture's use cases and helpers, so the workers talk to this test's
            // backend.
            addFactory(CreateSessionWorkerFactory(
                f.createSessionUseCase, f.getUrlsSessionUseCase, f.avodMetadataUseCase, f.getBookmarkUseCase,
                f.streamTypesBuilder, f.streamingUtils, f.adManager, f.accountManager,
            ))
            // Returns null for every other class name, so the delegating factory moves on to the
            // next factory.
            addFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                    if (workerClassName != RefreshSessionWorker::class.java.name) null
                    else RefreshSessionWorker_Factory.create(
                        InstanceFactory.create(f.refreshSessionUseCase), InstanceFactory.create(f.streamTypesBuilder),
                        InstanceFactory.create(f.streamingUtils),
                    ).get(appContext, workerParameters)
            })
        }
        // WorkManager is a process-wide singleton; each Robolectric test has a new application, so start a new one.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            // Nulls both static instances by reflection; without this, initialize would refuse a
            // second initialisation in the same process.
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // The single-thread executor runs the workers one at a time, off the main thread.
        WorkManager.initialize(
            context,
            Configuration.Builder().setWorkerFactory(factory).setExecutor(Executors.newSingleThreadExecutor()).build()
        )
        repository = StreamingRepository(context)
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Polls every 20 ms for up to 15 seconds, idling the main looper so state updates posted there
     * land; throws with the last state if done never holds.
     */
    private fun awaitState(done: (RepositoryState) -> Boolean): RepositoryState {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = repository.repositoryState.value
            if (done(state)) return state
            Thread.sleep(20)
        }
        throw AssertionError("no final state; last ${repository.repositoryState.value}")
    }

    /**
     * Success, Error and RefreshSuccess end a fetch or refresh; Fetching or any other state keeps
     * awaitState waiting.
     */
    private fun final(state: RepositoryState) =
        state is RepositoryState.Success || state is RepositoryState.Error || state is RepositoryState.RefreshSuccess

    @Test
    fun aSessionIsCreatedWithTheStreamUrlsOfItsAsset() {
        // A FREE asset without server-side ads; the test expects no VAST URL.
        repository.startDataFetch("va-final-main", "MAIN", "c-final", "FREE", ssaiEnabled = false, autoplay = false)

        val state = awaitState(::final)

        assertTrue("$state", state is RepositoryState.Success)
        val data = (state as RepositoryState.Success).sessionData
        // The backend must hold exactly one session, the one returned.
        assertEquals(setOf(data.sessionId), backend.streaming.sessions.keys)
        assertEquals("va-final-main", data.assetId)
        // No H.265 on this device and no language chosen: the best accepted quality, every language of it.
        assertEquals(setOf("HD" to "eng", "HD" to "spa"), data.urls.map { it.quality to it.language }.toSet())
        // Every URL must be an HD manifest of this asset on the backend.
        assertTrue(data.urls.all { it.url.startsWith("${backend.url}streams/va-final-main/HD-") })
        assertEquals(null, data.vastUrl)
    }

    @Test
    fun anAssetAskedForWhileAnotherIsLoadingIsTheOneThatLoads() {
        // The stand-in holds the first session's reply while the user picks another asset.
        synchronized(backend.streaming.sessions) {
            // This runs while the sessions map is locked, so the first request can only reach
            // Fetching.
            repository.startDataFetch("va-final-main", "MAIN", "c-final", "FREE", ssaiEnabled = false, autoplay = false)
            // Waits for Fetching so the first request is really in flight before the second call.
            awaitState { it is RepositoryState.Fetching }
            // Still inside the lock, so this fetch starts while the first one has no reply yet.
            repository.startDataFetch("va-goals-main", "MAIN", "c-goals", "FREE_ADS", ssaiEnabled = false, autoplay = false)
        }

        // The first reply can go out only after the lock is released, yet the final state must
        // belong to the second asset.
        val state = awaitState(::final)

        assertEquals("va-goals-main", (state as RepositoryState.Success).sessionData.assetId)
    }

    @Test
    fun anAdSupportedAssetsSessionCarriesItsVastUrl() {
        // A FREE_ADS asset with ssaiEnabled false; its session is expected to carry a VAST URL.
        repository.startDataFetch("va-goals-main", "MAIN", "c-goals", "FREE_ADS", ssaiEnabled = false, autoplay = false)

        val state = awaitState(::final)

        val data = (state as RepositoryState.Success).sessionData
        // The VAST URL must name both the asset and the created session id as query parameters.
        assertTrue(data.vastUrl!!.startsWith("${backend.url}ads/vast.xml?videoAssetId=va-goals-main&videoSessionId=${data.sessionId}"))
    }

    @Test
    fun aSessionForAnUnpaidAssetIsRefused() {
        // A PREMIUM asset that the backend treats as not paid.
        repository.startDataFetch("va-doc-main", "MAIN", "c-doc", "PREMIUM", ssaiEnabled = false, autoplay = false)

        val state = awaitState(::final)

        assertTrue("$state", state is RepositoryState.Error)
        assertTrue((state as RepositoryState.Error).message.contains("not paid"))
        // The refusal is marked retryable, and no session may be left on the backend.
        assertTrue(state.isRetryable)
        assertTrue(backend.streaming.sessions.isEmpty())
    }

    @Test
    fun theRefreshWorkerRenewsAKnownSessionAndFailsAnUnknownOne() {
        repository.startDataFetch("va-final-main", "MAIN", "c-final", "FREE", ssaiEnabled = false, autoplay = false)
        // A session must exist first, since the refresh is requested by id.
        val sessionId = ((awaitState(::final)) as RepositoryState.Success).sessionData.sessionId!!

        repository.startSessionRefresh(sessionId)
        val refreshed = awaitState { it is RepositoryState.RefreshSuccess || it is RepositoryState.Error }

        assertEquals(RepositoryState.RefreshSuccess(sessionId), refreshed)
        // The backend counts refreshes per session, and exactly one must have happened.
        assertEquals(1, backend.streaming.sessions.getValue(sessionId).refreshes)

        // An id the backend never issued must end in an Error whose message names it.
        repository.startSessionRefresh("no-such-session")
        val failed = awaitState { it is RepositoryState.Error }
        assertTrue((failed as RepositoryState.Error).message.contains("no-such-session"))
    }
}
