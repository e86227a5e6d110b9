/*
 * Shows a titled filter section whose horizontal chip list holds showcase year ranges, and
 * forwards user taps to an optional listener. Tapping a chip reports that chip's range, while
 * tapping the header or its icon asks for the full listing. The inner adapter owns the list of
 * ranges. Calling bind replaces that list and redraws every chip.
 */
package tv.chili.android.genericmobile.showcase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.catalog.viewholders.AbstractMerchandiseFilterViewHolder
import tv.chili.android.genericmobile.catalog.viewholders.FranchiseFilterDecorator
import tv.chili.android.genericmobile.databinding.ViewholderGenresFilterBinding
import tv.chili.android.genericmobile.databinding.ViewholderShowcaseGenreFilterItemBinding
import tv.chili.catalog.android.models.ShowcaseYearRange

open class ShowcaseYearsFilterViewHolder(
        private val binding: ViewholderGenresFilterBinding,
        private val onShowcaseYearRangeFilterListener: OnShowcaseYearRangeFilterListener?
) : AbstractMerchandiseFilterViewHolder(binding.root) {
    /**
     * Interface that listens on interactions with showcase year range filter selections
     */
    interface OnShowcaseYearRangeFilterListener {
        /**
         * Called when clicked in a specific showcases year range model
         */
        fun onShowcaseYearRangeClicked(year: ShowcaseYearRange)
        fun onShowAllRequested()
    }

    /**
     * Spaces the chips apart using the normal_margin dimension. It is kept in a field so that init
     * can attach it to the list.
     */
    private val horizontalDecorator = FranchiseFilterDecorator(
            context().resources.getDimensionPixelSize(R.dimen.normal_margin))

    init {
        // The adapter gets the same listener as the header, so chip taps and header taps reach one
        // callback object.
        binding.genresList.adapter = ShowcaseYearsAdapter(onShowcaseYearRangeFilterListener)
        binding.genresList.addItemDecoration(horizontalDecorator)
        // In a horizontal staggered grid, the span count from the integer resource sets the number
        // of rows, and further chips extend the list sideways.
        binding.genresList.layoutManager = StaggeredGridLayoutManager(context().resources.getInteger(R.integer.merchandise_orderby_filter_columns),
                StaggeredGridLayoutManager.HORIZONTAL)

        // The section starts expanded, and onExpand and onCollapse do nothing here, so the chip
        // list stays visible.
        expanded = true

        // The header and its icon both request the full listing rather than toggling the section.
        headerIcon.setOnClickListener {
            doAction()
        }

        header.setOnClickListener { doAction() }
    }

    /**
     * The safe cast yields null if the list's adapter has been replaced, and bind then does
     * nothing.
     */
    private fun adapter() = binding.genresList.adapter as? ShowcaseYearsAdapter

    private fun doAction() {
        onShowcaseYearRangeFilterListener?.onShowAllRequested()
    }

    override fun getHeaderExpandedIconRes(): Int {
        return R.drawable.ic_go_next_24dp
    }

    override fun onExpand() {
    }

    override fun onCollapse() {
    }

    override fun headerTitle(): String {
        return context().getString(R.string.showcase_filter_years_title)
    }

    /**
     * A null list is accepted and shows no chips, because getItemCount treats null as zero.
     */
    fun bind(years: List<ShowcaseYearRange>?) {
        adapter()?.showcaseYears = years
    }

    inner class ShowcaseYearsAdapter(onShowcaseYearRangeFilterListener: OnShowcaseYearRangeFilterListener?) :
            RecyclerView.Adapter<ShowcaseYearsAdapter.YearRangeViewHolder>() {

        private val onYearRangeFilterListener: OnShowcaseYearRangeFilterListener? = onShowcaseYearRangeFilterListener

        /**
         * Every assignment refreshes the whole list without diffing.
         */
        var showcaseYears : List<ShowcaseYearRange>? = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onBindViewHolder(holder: YearRangeViewHolder, position: Int) {
            // The non-null assertion relies on getItemCount returning 0 for a null list, so no
            // position is requested then.
            holder.bind(showcaseYears!![position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearRangeViewHolder {
            val binding = ViewholderShowcaseGenreFilterItemBinding.inflate(
                    LayoutInflater.from(context()),
                    parent,
                    false)
            return YearRangeViewHolder(binding)
        }

        override fun getItemCount() = showcaseYears?.size ?: 0

        inner class YearRangeViewHolder(viewHolderOrderByFilterItemBinding: ViewholderShowcaseGenreFilterItemBinding) :
                RecyclerView.ViewHolder(viewHolderOrderByFilterItemBinding.root) {
            private val viewHolderOrderByFilterItemBinding: ViewholderShowcaseGenreFilterItemBinding = viewHolderOrderByFilterItemBinding

            fun bind(showcaseYear: ShowcaseYearRange) {
                // The click listener is set again on each bind so that a recycled holder reports
                // the range it now shows.
                this.viewHolderOrderByFilterItemBinding.filterChip.setOnClickListener { onYearRangeFilterListener?.onShowcaseYearRangeClicked(showcaseYear) }

                // A range with title X and count 12 is labelled "X (12)".
                viewHolderOrderByFilterItemBinding.filterChip.label(
                        showcaseYear.title + " (" + showcaseYear.count + ")"
                )
            }
        }
    }
}
