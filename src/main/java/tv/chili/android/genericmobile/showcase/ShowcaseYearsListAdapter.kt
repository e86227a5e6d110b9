/*
 * Adapts a list of showcase year-range status models to rows built by the shared genre-list view
 * holder. Assigning the list refreshes all rows. Binding a row stores the model on its holder, and
 * the holder's setter then redraws it using the inherited listener. The holder turns each model
 * into the label, model object and availability flag the base holder expects.
 */
package tv.chili.android.genericmobile.showcase

import android.view.LayoutInflater
import android.view.ViewGroup
import tv.chili.android.genericmobile.databinding.ViewholderMerchandiseFranchiseListItemBinding
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseYearsCoroutine

class ShowcaseYearsListAdapter
    : GenericShowcaseFiltersListAdapter<ShowcaseYearsListAdapter.YearsListViewHolder>() {

    var showcaseYears : List<GetShowcaseYearsCoroutine.ShowcaseStatusYearRangeModel> = listOf()
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: YearsListViewHolder, position: Int) {
        // Assigning the property triggers the holder's setter, which performs the actual binding.
        holder.showcaseYear = this.showcaseYears[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearsListViewHolder {
        val viewHolderMerchandiseBadgeListItemBinding =
                ViewholderMerchandiseFranchiseListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return YearsListViewHolder(viewHolderMerchandiseBadgeListItemBinding)
    }

    override fun getItemCount() = this.showcaseYears.size

    inner class YearsListViewHolder(binding: ViewholderMerchandiseFranchiseListItemBinding) : AbstractGenresListViewHolder<GetShowcaseYearsCoroutine.ShowcaseStatusYearRangeModel>(binding) {

        var showcaseYear: GetShowcaseYearsCoroutine.ShowcaseStatusYearRangeModel? = null
        set(value) {
            field = value
            // The listener comes from the base adapter and is passed through unchanged.
            this.bind(value, listener)
        }

        /**
         * A year with title X and count 12 gives the label "X (12)".
         */
        override val genreLabel get() = (showcaseYear?.year?.title + " (" +showcaseYear?.year?.count+")")

        /**
         * Falls back to an empty string when there is no year, because the base type requires a
         * non-null model.
         */
        override val genreModel: Any
            get() = showcaseYear?.year ?: ""

        /**
         * Unset models count as unavailable.
         */
        override val isGenreAvailable get() = showcaseYear?.available ?: false
    }


}
