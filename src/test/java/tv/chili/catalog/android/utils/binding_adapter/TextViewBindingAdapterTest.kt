/*
 * Binds five texts to one view through setTextFutureFromString. It then polls for up to five
 * seconds until no thread created since the snapshot is still alive with the "pool-" prefix of the
 * JDK's default thread factory. Threads alive before binding are excluded by taking that snapshot
 * first. If any remain, the failure message lists them.
 */
package tv.chili.catalog.android.utils.binding_adapter

import androidx.appcompat.widget.AppCompatTextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Texts bound through the adapter are laid out off the main thread. */
@RunWith(RobolectricTestRunner::class)
class TextViewBindingAdapterTest {

    @Test
    fun eachBoundTextLeavesNoThreadBehind() {
        val before = Thread.getAllStackTraces().keys
        val view = AppCompatTextView(RuntimeEnvironment.getApplication())

        repeat(5) { TextViewBindingAdapter.setTextFutureFromString(view, "Title $it") }

        val end = System.currentTimeMillis() + 5_000
        fun left() = Thread.getAllStackTraces().keys.filter { it !in before && it.name.startsWith("pool-") && it.isAlive }
        // Sleeps 20 ms between checks; the loop ends as soon as no such thread is left or the
        // deadline passes.
        while (left().isNotEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(left().toString(), left().isEmpty())
    }
}
