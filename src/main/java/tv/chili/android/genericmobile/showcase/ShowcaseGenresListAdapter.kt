/*
 * Lists showcase genres, each paired with an availability flag, as rows for a filters screen.
 * Assigning a new list redraws every row. Each row holder receives its model through a property
 * setter, which calls the base bind with the adapter's current listener. The base class then reads
 * the label, model and availability through the overrides here.
 */
package tv.chili.android.genericmobile.showcase

import android.view.LayoutInflater
import android.view.ViewGroup

import tv.chili.android.genericmobile.databinding.ViewholderMerchandiseFranchiseListItemBinding
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseGenresCoroutine

internal class ShowcaseGenresListAdapter :
    GenericShowcaseFiltersListAdapter<ShowcaseGenresListAdapter.GenresListViewHolder>() {
    var showcaseGenres: List<GetShowcaseGenresCoroutine.ShowcaseStatusGenreModel> =
        emptyList()
        set(value) {
            field = value
            // The whole list is redrawn on every assignment.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: GenresListViewHolder, position: Int) {
        holder.showcaseGenre = showcaseGenres[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenresListViewHolder {
        val binding = ViewholderMerchandiseFranchiseListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GenresListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return showcaseGenres.size
    }

    inner class GenresListViewHolder(
        binding: ViewholderMerchandiseFranchiseListItemBinding
    ) : AbstractGenresListViewHolder<GetShowcaseGenresCoroutine.ShowcaseStatusGenreModel>(binding) {
        var showcaseGenre: GetShowcaseGenresCoroutine.ShowcaseStatusGenreModel? = null
            set(value) {
                field = value
                // The enclosing adapter's listener is read at bind time, so rows bound before a
                // listener was set keep the old one.
                this.bind(value, this@ShowcaseGenresListAdapter.listener)
            }

        /**
         * With no model, the template prints "null (null)".
         */
        override val genreLabel: String
            get() = "${showcaseGenre?.genre?.title} (${showcaseGenre?.genre?.count})"

        /**
         * Falls back to an empty string when there is no genre, since the type must be non-null.
         */
        override val genreModel: Any
            get() = showcaseGenre?.genre ?: ""

        /**
         * A row with no model counts as unavailable.
         */
        override val isGenreAvailable: Boolean
            get() = showcaseGenre?.available ?: false
    }
}
