/*
 * Binds a SingleChoiceFilterViewHolder with two sort choices, TITLE_DESC being current. Each row
 * is then built and bound straight from the inner list's adapter instead of through layout. The
 * test checks that only the current choice is selected, that the header shows the order-by title,
 * and that clicking a row reports that row's id.
 */
package tv.chili.android.genericmobile.catalog.viewholders

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ViewholderOrderbyFilterBinding

/** The sort row of the filters: the current choice is the selected one, and a tap reports the choice's id. */
@RunWith(RobolectricTestRunner::class)
class SingleChoiceFilterViewHolderTest {

    @Test
    fun currentChoiceIsSelectedAndATapReportsItsId() {
        val context = RuntimeEnvironment.getApplication()
        val clicked = mutableListOf<String>()
        val holder = SingleChoiceFilterViewHolder(
            ViewholderOrderbyFilterBinding.inflate(LayoutInflater.from(context)),
            object : SingleChoiceFilterViewHolder.OnSingleChoiceFilterListener {
                override fun onChoiceClicked(choice: String) { clicked += choice }
            },
        )
        holder.bind(
            listOf(
                SingleChoiceFilterViewHolder.ChoiceModel("TITLE_ASC", R.string.showcase_sort_filter_az),
                SingleChoiceFilterViewHolder.ChoiceModel("TITLE_DESC", R.string.showcase_sort_filter_za),
            ),
            "TITLE_DESC",
        )

        val list = holder.itemView.findViewById<RecyclerView>(R.id.orderby_list)
        val adapter = list.adapter!!
        // Creates one row per adapter position with view type 0 and binds it, so the rows follow
        // the choice order.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }.itemView
        }
        // Position 1 holds TITLE_DESC, the current choice.
        assertEquals(listOf(false, true), rows.map { it.isSelected })
        assertEquals(context.getString(R.string.merchandise_catalog_filter_orderby_title),
            holder.itemView.findViewById<android.widget.TextView>(R.id.filter_header_title).text.toString())

        // The first row is TITLE_ASC, so that id is what the listener receives.
        rows[0].performClick()
        assertEquals(listOf("TITLE_ASC"), clicked)
    }
}
