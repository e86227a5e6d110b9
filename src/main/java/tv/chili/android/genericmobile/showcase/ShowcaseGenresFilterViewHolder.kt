/*
 * Shows a filter section whose horizontally scrolling grid of chips lists showcase genres with
 * their counts. The header and its icon both ask the listener to show all genres, and tapping a
 * chip reports that genre to the same listener. The holder and its inner adapter share that one
 * listener. Calling bind hands a new list to the adapter, which redraws every chip.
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
import tv.chili.catalog.android.models.ShowcaseGenre

internal open class ShowcaseGenresFilterViewHolder(
    private val binding: ViewholderGenresFilterBinding,
    private val onShowcaseGenreFilterListener: OnShowcaseGenreFilterListener?
) : AbstractMerchandiseFilterViewHolder(binding.root) {
    /**
     * Spacing between chips comes from the normal_margin dimension, converted to whole pixels.
     */
    private val horizontalDecorator = FranchiseFilterDecorator(
        context().resources.getDimensionPixelSize(R.dimen.normal_margin)
    )

    /**
     * The safe cast gives null if the list holds some other adapter; bind then does nothing.
     */
    private fun adapter() = binding.genresList.adapter as? ShowcaseGenresAdapter

    init {
        binding.genresList.adapter = ShowcaseGenresAdapter(onShowcaseGenreFilterListener)
        binding.genresList.addItemDecoration(horizontalDecorator)
        // With horizontal orientation, the integer resource sets how many rows the chips are
        // spread over, and the grid scrolls sideways.
        binding.genresList.layoutManager = StaggeredGridLayoutManager(
            context().resources.getInteger(R.integer.merchandise_orderby_filter_columns),
            RecyclerView.HORIZONTAL
        )
        // Marks the section as expanded from the start; the onCollapse and onExpand hooks below do
        // nothing.
        expanded = true

        // Header and icon do the same thing. Neither toggles the section; both ask for the full
        // genre list instead.
        headerIcon.setOnClickListener { doAction() }
        header.setOnClickListener { doAction() }
    }

    private fun doAction() {
        onShowcaseGenreFilterListener?.onShowAllRequested()
    }

    override fun getHeaderExpandedIconRes(): Int = R.drawable.ic_go_next_24dp

    override fun headerTitle(): String {
        return context().getString(R.string.showcase_filter_genres_title)
    }

    override fun onCollapse() {}

    override fun onExpand() {}

    /**
     * A null list is accepted: the adapter then reports zero items.
     */
    fun bind(genres: List<ShowcaseGenre>?) {
        adapter()?.showcaseGenres = genres
    }

    interface OnShowcaseGenreFilterListener {
        fun onShowcaseGenreClicked(genre: ShowcaseGenre)
        fun onShowAllRequested()
    }

    inner class ShowcaseGenresAdapter(
        private val onShowcaseGenreFilterListener: OnShowcaseGenreFilterListener?
    ) : RecyclerView.Adapter<ShowcaseGenresAdapter.GenreViewHolder>() {
        /**
         * Each assignment redraws the whole grid, even if the list did not change.
         */
        var showcaseGenres: List<ShowcaseGenre>? = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
            // Positions only go up to getItemCount, which is 0 for a null list, so this assertion
            // only runs while a list is present.
            holder.bind(showcaseGenres!![position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
            val showcaseGenreFilterItemBinding = ViewholderShowcaseGenreFilterItemBinding.inflate(
                LayoutInflater.from(context()), parent, false
            )
            return GenreViewHolder(showcaseGenreFilterItemBinding)
        }

        override fun getItemCount(): Int {
            return showcaseGenres?.size ?: 0
        }

        inner class GenreViewHolder(
            private val viewHolderOrderByFilterItemBinding: ViewholderShowcaseGenreFilterItemBinding
        ) : RecyclerView.ViewHolder(viewHolderOrderByFilterItemBinding.root) {
            fun bind(showcaseGenre: ShowcaseGenre) {
                // The click listener is set again on every bind, so a recycled chip reports the
                // genre it now shows.
                viewHolderOrderByFilterItemBinding.filterChip.setOnClickListener {
                    onShowcaseGenreFilterListener?.onShowcaseGenreClicked(showcaseGenre)
                }
                // For example, title "Drama" with count 12 gives the label "Drama (12)".
                viewHolderOrderByFilterItemBinding.filterChip.label(
                    "${showcaseGenre.title} (${showcaseGenre.count})"
                )
            }
        }
    }
}
