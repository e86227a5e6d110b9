/*
 * Tests ContentDetailsViewModel with every catalog API built on one StandInServer. Each test
 * scripts only the paths it needs and can inspect the request log. Collaborators outside the
 * network are interface proxies that return null unless given an answer, and the model also gets
 * EmptyCoroutineContext and DataStore preferences. One test loads a series and checks its seasons
 * and chapters. The other expires a live countdown and advances the main looper's clock before
 * checking the fetched video asset.
 */
package tv.chili.android.fifacommon.ui

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.mibeno.plus.data.repo.UserPreferencesRepositoryImpl
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.chili.catalog.android.StandInServer
import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi
import tv.chili.catalog.android.services.retrofit.api.FluxCapacitorApi
import tv.chili.catalog.android.services.retrofit.api.RoomOfRequirementApi
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.catalog.android.services.retrofit.api.SiblingsApi
import tv.chili.catalog.android.services.retrofit.usecases.GetBookmarksUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentCountdownUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUserAlsoLikeUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetInfoButtonsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetParentFromChapterUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetRelatedContentsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetSiblingsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetStreamingRightsUseCase
import tv.chili.catalog.android.services.retrofit.usecases.GetVideoAssetUseCase
import tv.chili.catalog.android.waitUntil
import tv.chili.common.android.libs.authentication.signup.GetUtmParameterUseCase
import tv.chili.common.android.libs.cookie.CookieRepository
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration

/** A series' page gathers its details and each season with its chapters. */
@RunWith(RobolectricTestRunner::class)
class ContentDetailsViewModelTest {

    /**
     * Holds the DataStore file, removed after each test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Created once per test method and closed in stop.
     */
    private val server = StandInServer()

    @After
    fun stop() = server.close()

    /**
     * Unlike the settings test's fake, it records nothing; every call returns answer(method name),
     * which is null by default.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * JSON for one catalog item whose type doubles as its redirect type and whose title comes from
     * the id. For example, item("ep-1", "CHAPTER") gets the title "Title ep-1".
     */
    private fun item(id: String, type: String) = """{"id":"$id","type":"$type","catalogRedirectType":"$type","title":"Title $id"}"""

    /**
     * All APIs come from the same server, so a scripted path serves whichever use case requests
     * it.
     */
    private fun viewModel(contentId: String, configuration: Configuration = Configuration()): ContentDetailsViewModel {
        // Answers isLogged with false, so the model follows signed-out paths; other methods return
        // null.
        val accounts = fake<ChiliAccountManager> { if (it == "isLogged") false else null }
        val cookies = fake<CookieRepository>()
        val details = server.api(ContentDetailsApi::class.java)
        val flux = server.api(FluxCapacitorApi::class.java)
        val room = server.api(RoomOfRequirementApi::class.java)
        return ContentDetailsViewModel(
            contentId,
            RuntimeEnvironment.getApplication(),
            EmptyCoroutineContext,
            configuration,
            accounts,
            GetUtmParameterUseCase(cookies),
            GetSiblingsUseCase(server.api(SiblingsApi::class.java)),
            GetContentUseCase(details),
            GetContentChildrenUseCase(details),
            GetVideoAssetUseCase(flux),
            GetInfoButtonsUseCase(flux, configuration, accounts),
            GetRelatedContentsUseCase(details),
            GetContentUserAlsoLikeUseCase(details),
            GetStreamingRightsUseCase(room),
            GetBookmarksUseCase(room),
            GetContentCountdownUseCase(),
            GetShowcaseChildrenUseCase(server.api(ShowcasesApi::class.java)),
            GetParentFromChapterUseCase(details),
            cookies,
            UserPreferencesRepositoryImpl(
                PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "details.preferences_pb") })
            ),
        )
    }

    @Test
    fun aSeriesGathersItsDetailsAndEachSeasonWithItsChapters() {
        // Scripts the series itself with two children, then its child list: one season and one
        // chapter placed directly under the series.
        server.answer("/entertainment/api/v1/contents/series-1") { 200 to """{"id":"series-1","type":"SERIES","title":"A series","childCount":2}""" }
        server.answer("/entertainment/api/v1/contents/series-1/child") { 200 to "[${item("season-1", "SEASON")},${item("special", "CHAPTER")}]" }
        // The season's children mix chapters with a trailer. The expected map keeps only the two
        // chapters, in their order.
        server.answer("/entertainment/api/v1/contents/season-1/child") {
            200 to "[${item("ep-1", "CHAPTER")},${item("clip", "TRAILER")},${item("ep-2", "CHAPTER")}]"
        }

        val vm = viewModel("series-1")
        // contentBundle becomes non-null once loading ends, and that is the wait condition.
        vm.loadContent(skipEpisodePage = false)
        waitUntil { vm.contentBundle.value != null }

        assertEquals("A series", vm.contentDetails.value!!.title)
        // Reduces each entry to its season id and chapter ids, so the comparison ignores other
        // fields. The keys are the series' children, including the chapter "special".
        val episodes = vm.seasonsEpisodesLiveData.value!!.entries.associate { (season, chapters) -> season.id to chapters.map { it.id } }
        // a season keeps its chapters in order; a chapter among the children has none
        assertEquals(mapOf("season-1" to listOf("ep-1", "ep-2"), "special" to emptyList<String>()), episodes)
        val state = vm.uiStateContent.value
        assertTrue(state is ContentUIState.Series)
        // The Series UI state must carry the same map as seasonsEpisodesLiveData.
        assertEquals(vm.seasonsEpisodesLiveData.value, (state as ContentUIState.Series).episodes)
        // the season's chapters come from the content children of that season
        assertTrue(server.requests.contains("/entertainment/api/v1/contents/season-1/child"))
    }

    /** When a live content's countdown ends, its stream is fetched after a wait within the configured 2 s. */
    @Test
    fun aLiveCountdownEndingFetchesTheStreamWithinAShortConfiguredWait() {
        // The only scripted path here. Its single LIVE asset is the one the model is expected to
        // fetch.
        server.answer("/flux-capacitor/api/v1/videoasset") { 200 to """[{"id":"va-live","type":"LIVE"}]""" }

        val vm = viewModel("live-1", Configuration(liveContentsLoadingMaxDuration = 2))
        // The expired countdown alone starts the fetch; loadContent is never called in this test.
        vm.onCountdownExpired()
        // Moves the paused main looper's clock 3 s forward, one more than the configured 2.
        // Delayed tasks posted for the wait run without real sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Still polls after the clock advance, in case the result arrives afterwards.
        waitUntil { vm.videoAsset.value != null }

        // The id comes from the scripted reply, and autoplay must be true for a fetch triggered by
        // the countdown.
        assertEquals("va-live", vm.videoAsset.value!!.videoAsset!!.id)
        assertTrue(vm.videoAsset.value!!.autoplay)
    }
}
