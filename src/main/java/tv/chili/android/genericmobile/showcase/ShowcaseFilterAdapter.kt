/*
 * Builds a RecyclerView of filter rows: an order-by row always, plus genre and year-range rows
 * when genres are available. The slots array maps each adapter position to a row type, and no row
 * exists until orderByList is first assigned. Each current-value setter re-renders only its own
 * row, and bind reads those fields. Clicks inside each row go through small listener objects to
 * the single OnFilterChangeListener, so the adapter holds display state but never changes the
 * selection itself.
 */
package tv.chili.android.genericmobile.showcase

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.chili.android.genericmobile.catalog.viewholders.SingleChoiceFilterViewHolder
import tv.chili.android.genericmobile.databinding.ViewholderGenresFilterBinding
import tv.chili.android.genericmobile.databinding.ViewholderOrderbyFilterBinding
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory

class ShowcaseFilterAdapter(
    private val genresAvailable: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keys are adapter positions and values are row type constants; it stays empty, so
     * getItemCount is 0, until checkSlots runs.
     */
    private var slots: SparseIntArray = SparseIntArray()

    var currentOrderById: String? = null
        set(value) {
            field = value
            // Only the order-by row is refreshed; if slots is still empty, notifyItem finds
            // nothing and the new value shows up on the next full bind.
            notifyItem(ORDERBY_ROW_VIEWHOLDER)
        }
    var currentSelectedGenres: List<ShowcaseGenre>? = null
        set(value) {
            field = value
            notifyItem(GENRES_ROW_VIEWHOLDER)
        }
    var currentSelectedYears: List<ShowcaseYearRange>? = null
        set(value) {
            field = value
            notifyItem(YEARS_ROW_VIEWHOLDER)
        }

    var orderByList: List<SingleChoiceFilterViewHolder.ChoiceModel> = emptyList()
        set(value) {
            field = value
            // Every assignment rebuilds the slots, and because genresAvailable is fixed at
            // construction, the result always has the same one or three rows.
            checkSlots()
        }

    var onFilterChangeListener: OnFilterChangeListener? = null

    // The order-by row is always shown; genre and year rows only when genres are available.
    private fun checkSlots() {
        val newSlots = SparseIntArray().apply {
            // Using size() as the key gives consecutive positions, e.g. with genres available the
            // result is {0: ORDERBY, 1: GENRES, 2: YEARS}, and without them it is just {0:
            // ORDERBY}.
            append(size(), ORDERBY_ROW_VIEWHOLDER)
            if (genresAvailable) {
                append(size(), GENRES_ROW_VIEWHOLDER)
                append(size(), YEARS_ROW_VIEWHOLDER)
            }
        }

        slots = newSlots
        // A full refresh is used because the row count may go from 0 to 1 or 3.
        notifyDataSetChanged()
    }

    private fun notifyItem(slotValue: Int) {
        // Since keys are consecutive from 0, the index of the value equals the adapter position;
        // -1 means that row is not shown, so nothing is notified.
        val index = slots.indexOfValue(slotValue)
        if (index != -1) notifyItemChanged(index)
    }

    override fun getItemCount(): Int = slots.size()

    override fun getItemViewType(position: Int): Int = slots.get(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, and each bind reads the current fields, so a
        // notifyItemChanged from a setter re-renders that row with the latest values.
        when (holder) {
            is SingleChoiceFilterViewHolder -> holder.bind(orderByList, currentOrderById)
            is ShowcaseGenresFilterViewHolder -> holder.bind(currentSelectedGenres)
            is ShowcaseYearsFilterViewHolder -> holder.bind(currentSelectedYears)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ORDERBY_ROW_VIEWHOLDER -> {
                val binding = ViewholderOrderbyFilterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val listener = object : SingleChoiceFilterViewHolder.OnSingleChoiceFilterListener {
                    override fun onChoiceClicked(choice: String) {
                        onFilterChangeListener?.onChangeOrderBy(choice)
                    }
                }
                SingleChoiceFilterViewHolder(binding, listener)
            }
            GENRES_ROW_VIEWHOLDER -> {
                val binding = ViewholderGenresFilterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val listener = object : ShowcaseGenresFilterViewHolder.OnShowcaseGenreFilterListener {
                    override fun onShowAllRequested() {
                        onFilterChangeListener?.onShowAllGenresRequested()
                    }

                    // A click on a genre in this row is reported as a removal of that genre.
                    override fun onShowcaseGenreClicked(genre: ShowcaseGenre) {
                        onFilterChangeListener?.onGenreRemoved(genre)
                    }
                }
                ShowcaseGenresFilterViewHolder(binding, listener)
            }
            YEARS_ROW_VIEWHOLDER -> {
                // The year row inflates the same layout binding as the genre row.
                val binding = ViewholderGenresFilterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val listener = object : ShowcaseYearsFilterViewHolder.OnShowcaseYearRangeFilterListener {
                    override fun onShowAllRequested() {
                        onFilterChangeListener?.onShowAllYearsRequested()
                    }

                    override fun onShowcaseYearRangeClicked(year: ShowcaseYearRange) {
                        onFilterChangeListener?.onYearRangeRemoved(year)
                    }
                }
                ShowcaseYearsFilterViewHolder(binding, listener)
            }
            else -> error("ViewHolder $viewType not supported")
        }
    }

    companion object {
        const val ORDERBY_ROW_VIEWHOLDER = 0
        const val GENRES_ROW_VIEWHOLDER = 1
        const val YEARS_ROW_VIEWHOLDER = 2
    }

    private val logger: ChiliLogger = ChiliLoggerFactory.getInstance(this)

    interface OnFilterChangeListener {
        fun onChangeOrderBy(choice: String)

        fun onShowAllGenresRequested()
        fun onGenreRemoved(genre: ShowcaseGenre)

        fun onShowAllYearsRequested()
        fun onYearRangeRemoved(yearRange: ShowcaseYearRange)
    }
}
