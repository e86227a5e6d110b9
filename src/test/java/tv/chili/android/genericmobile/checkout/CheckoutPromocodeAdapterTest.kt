/*
 * Checks under Robolectric that a RecyclerView fed by CheckoutPromocodeAdapter redraws its rows
 * when promocodeList is replaced. Rows are read back as view types of the laid-out children after
 * the main looper runs, so the assertions see what is on screen rather than the adapter's count.
 * The list starts empty, grows to three codes and shrinks back, and at each step the description
 * row must come first, then one code row per model, then the input row last.
 */
package tv.chili.android.genericmobile.checkout

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.chili.billing.android.promocodes.PromocodeModel

/** The promocode list on screen follows a new list of another size. */
@RunWith(RobolectricTestRunner::class)
class CheckoutPromocodeAdapterTest {

    /**
     * Reads the view type of each attached child in screen order. It idles the paused main looper
     * first so that pending adapter notifications and layout passes run; otherwise the children
     * could still show the previous list.
     */
    private fun RecyclerView.rowTypes(): List<Int> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return (0 until childCount).map { getChildViewHolder(getChildAt(it)).itemViewType }
    }

    @Test
    fun aListOfAnotherSizeShowsOneRowPerCodeBetweenDescriptionAndInput() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is set before any row is inflated, so row layouts that use AppCompat
        // attributes can resolve them.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val adapter = CheckoutPromocodeAdapter()
        val list = RecyclerView(activity).apply {
            // Every row, the full-height description too, as tall as its content, so all rows fit.
            layoutManager = object : LinearLayoutManager(activity) {
                // Returning false for a MATCH_PARENT height is what makes RecyclerView replace
                // that row's params through generateLayoutParams below.
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams?) = lp?.height != ViewGroup.LayoutParams.MATCH_PARENT
                override fun generateLayoutParams(lp: ViewGroup.LayoutParams?) =
                    RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            this.adapter = adapter
        }
        activity.setContentView(list)
        val description = CheckoutPromocodeAdapter.PROMOCODE_DESCRIPTION_VIEWHOLDER
        val code = CheckoutPromocodeAdapter.PROMOCODE_ITEM_VIEWHOLDER
        val input = CheckoutPromocodeAdapter.PROMOCODE_INPUT_VIEWHOLDER
        assertEquals(listOf(description, input), list.rowTypes())

        // Three empty models are enough, since only the count of code rows is checked: 3 between
        // description and input, 5 rows in all.
        adapter.promocodeList = List(3) { PromocodeModel() }
        assertEquals(listOf(description, code, code, code, input), list.rowTypes())

        // Going back to an empty list must remove the code rows again, leaving only the two fixed
        // rows.
        adapter.promocodeList = listOf()
        assertEquals(listOf(description, input), list.rowTypes())
    }
}
