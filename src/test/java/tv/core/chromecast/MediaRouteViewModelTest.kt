package tv.core.chromecast

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** With no cast device to be found, the player screens are never told that a cast session is connected. */
@RunWith(RobolectricTestRunner::class)
class MediaRouteViewModelTest {

    @Test
    fun withNoCastDeviceTheCastingStateIsNotConnected() {
        val model = MediaRouteViewModel(RuntimeEnvironment.getApplication())
        val states = mutableListOf<CastingState>()
        model.castingStateLiveData.observeForever { states += it }
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(listOf(CastingState.UNKNOWN), states)
    }
}
