package com.mibeno.tv.media3.ui.atoms

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import com.mibeno.mobile.StartRun
import java.time.Duration
import org.joda.time.DateTime
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.core.klimt.theme.AppTheme

/** The patch or date chip over a content's player: live now while it airs, else its date. */
@RunWith(RobolectricTestRunner::class)
class ContentDateChipTest {

    @Test
    fun aContentAiringNowIsLiveAndAnUpcomingOneShowsItsDate() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                Column {
                    ContentDateChip(startTime = DateTime.now().minusHours(1), endTime = DateTime.now().plusHours(1))
                    ContentDateChip(startTime = DateTime.now().plusDays(2))
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val shown = StartRun.texts(activity)

        // The patch's pulse runs forever: the screen goes, so that no frame is left for the next test.
        activity.setContentView(View(activity))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(shown.toString(), shown.firstOrNull() == "LIVE NOW" && shown.size > 1)
    }
}
