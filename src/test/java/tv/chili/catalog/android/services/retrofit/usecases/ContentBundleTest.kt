/*
 * Loads a season's page bundle through ContentDetailsUseCase, with the content-details API and the
 * v4 content API both served by a local HTTP server. getContent returns a Result holding the HTTP
 * response for the bundle. Along the way the use case publishes the loaded details on contentFlow,
 * and for a season it also requests the child list. The same use case is called twice: once with
 * every endpoint answering, and once after only the bundle endpoint starts failing.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.catalog.android.StandInServer
import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi
import tv.chili.catalog.android.services.retrofit.api.MorpheusApi
import tv.chili.catalog.android.services.retrofit.models.ContentBundle

/** The content page's bundle (rights, video asset, buttons) from Morpheus, for the details just loaded. */
@RunWith(RobolectricTestRunner::class)
class ContentBundleTest {
    private val server = StandInServer()

    @After
    fun stop() = server.close()

    @Test
    fun bundleFollowsTheDetailsAndAnErrorAnswerGivesNoBundle() = runBlocking {
        server.answer("/entertainment/api/v1/contents/s-1") {
            200 to """{"id":"s-1","productId":"p-1","type":"SEASON","freeMode":"FREE","title":"Season 1"}"""
        }
        server.answer("/entertainment/api/v1/contents/s-1/child") {
            200 to """[{"id":"e-1","type":"CHAPTER","catalogRedirectType":"CHAPTER","title":"Episode 1"}]"""
        }
        // The bundle carries rights with validity VOD48h, one MAIN asset lasting 5,400,000 ms, and
        // a single FREE play button.
        server.answer("/morpheus/api/v4/content") {
            200 to """{"streamingRights":{"validity":"VOD48h","chosenBusinessModel":"FREE"},
                      "videoAsset":{"id":"s-1","assets":[{"id":"a-1","type":"MAIN","duration":5400000}]},
                      "infoButtons":{"buttons":[{"code":"FREE","type":"PLAY"}]}}"""
        }
        val useCase = ContentDetailsUseCase(server.api(ContentDetailsApi::class.java), server.api(MorpheusApi::class.java))

        // getOrThrow fails the test on a failed Result, and the two !! require both a response and
        // a body.
        val bundle = useCase.getContent("s-1", "IT").getOrThrow()!!.body()!!
        assertEquals("Season 1", useCase.contentFlow.value?.title)
        assertEquals("VOD48h", bundle.streamingRights.validity)
        assertEquals(listOf("FREE"), bundle.infoButtons?.buttons?.map { it.code })
        // contentDuration gives the asset's duration as sent, 5,400,000 ms, which is 90 minutes.
        assertEquals(5400000L, ContentBundle.contentDuration(bundle))
        // a season sends its children along to Morpheus
        assertTrue(server.requests.contains("/entertainment/api/v1/contents/s-1/child"))

        // Only the bundle endpoint fails; the details and children still answer 200.
        server.answer("/morpheus/api/v4/content") { 500 to "{}" }
        val failed = useCase.getContent("s-1", "IT").getOrThrow()!!
        // An error answer is still a successful Result holding the response, and that response
        // reports isSuccessful as false.
        assertFalse(failed.isSuccessful)
    }
}
