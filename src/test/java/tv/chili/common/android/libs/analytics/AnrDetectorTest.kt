package tv.chili.common.android.libs.analytics

import androidx.activity.ComponentActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/** The hang watchdog that follows an activity's lifecycle. */
@RunWith(RobolectricTestRunner::class)
class AnrDetectorTest {

    @Test
    fun hangsAreMeasuredAgainWhenTheActivityComesBack() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java)
        val detector = AnrDetector(controller.get())
        controller.get().lifecycle.addObserver(detector)
        controller.setup().pause().stop().start().resume()

        // The clock moves on while the main looper does not run, so the watchdog finds it blocked.
        repeat(3) { ShadowSystemClock.advanceBy(Duration.ofMillis(500)); Thread.sleep(200) }

        assertTrue(detector.trace.getLongMetric("hang_rate") > 0)
        controller.pause().stop().destroy()
    }
}
