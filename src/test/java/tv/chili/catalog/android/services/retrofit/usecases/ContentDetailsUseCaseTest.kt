package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.chili.catalog.android.StandInServer
import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi

/** The content page's details, through the use case RetrofitContentDetailsModule joins. */
@RunWith(RobolectricTestRunner::class)
class ContentDetailsUseCaseTest {
    private val server = StandInServer()

    @After
    fun stop() = server.close()

    private fun useCase() = GetContentDetailsUseCase(server.api(ContentDetailsApi::class.java))

    @Test
    fun detailsLoadAndAnErrorAnswerGivesNoDetails() = runBlocking {
        server.answer("/entertainment/api/v1/contents/c-1") {
            200 to """{"id":"c-1","type":"SEASON","title":"Qatar 2022","childCount":3}"""
        }
        val details = useCase()(GetContentDetailsUseCase.Input("c-1", "IT")).getOrThrow()!!
        assertEquals("Qatar 2022", details.title)
        assertEquals("SEASON", details.type)
        assertEquals(3, details.childCount)

        // the host answers an error: no details, and no failure
        server.answer("/entertainment/api/v1/contents/c-2") { 500 to """{"key":"GENERIC_ERROR"}""" }
        assertNull(useCase()(GetContentDetailsUseCase.Input("c-2")).getOrThrow())

        // no host at all: a failure
        server.close()
        assertTrue(useCase()(GetContentDetailsUseCase.Input("c-1")).isFailure)
    }

    @Test
    fun countdownRunsOnlyBeforeTheStartMeasuredOnTheServerClock() {
        val countdown = GetContentCountdownUseCase()
        // 90 s before the start, by the server's date header
        val before = countdown(
            GetContentCountdownUseCase.Input("Sun, 18 Dec 2022 14:58:30 GMT", "2022-12-18T15:00:00Z")
        )!!
        assertEquals(90_000L, before.timeToStartMs)
        assertEquals("2022-12-18T15:00:00Z", before.contentStartDate)
        // at or after the start, and without a start date, there is none
        assertNull(countdown(GetContentCountdownUseCase.Input("Sun, 18 Dec 2022 15:00:00 GMT", "2022-12-18T15:00:00Z")))
        assertNull(countdown(GetContentCountdownUseCase.Input("Sun, 18 Dec 2022 14:00:00 GMT", null)))
    }
}
