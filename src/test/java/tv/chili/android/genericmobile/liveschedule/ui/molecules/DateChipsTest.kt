/*
 * Composes DateChips in a Robolectric activity with a paged list of today and tomorrow and a
 * selected day of yesterday, then checks what the callback received. Because yesterday is not
 * among the listed days, the one selection reported is today.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.paging.PagingData
import java.time.Duration
import kotlinx.coroutines.flow.flowOf
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.core.klimt.theme.AppTheme

/** The live schedule's day chips. */
@RunWith(RobolectricTestRunner::class)
class DateChipsTest {

    @Test
    fun aSelectedDayNotListedFallsBackToToday() {
        val today = LocalDate.now()
        val picked = mutableListOf<LocalDate>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                DateChips(flowOf(PagingData.from(listOf(today, today.plusDays(1)))), today.minusDays(1)) { picked += it }
            }
        }
        // Two seconds of idling let the paging flow deliver its data and the composition react to
        // it before the callback list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(listOf(today), picked)
    }
}
