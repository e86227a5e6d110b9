package tv.chili.android.genericmobile.showcase

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.conviva.instrumentation.tracker.ViewInstrumentation

import tv.chili.android.genericmobile.databinding.ViewholderMerchandiseFranchiseListItemBinding

/**
 * Subclasses supply the label, the model passed to the listener, and availability for each row.
 */
abstract class AbstractGenresListViewHolder<T>(private val binding: ViewholderMerchandiseFranchiseListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Get text to display
     *
     * @return the text to display
     */
    abstract val genreLabel: String

    /**
     * Get genre object, can be whatever object one need.
     *
     * @return the genre related entity
     */
    abstract val genreModel: Any

    /**
     * Get whether this item is available; unavailable items are shown selected and bold.
     *
     * @return whether this item is available.
     */
    abstract val isGenreAvailable: Boolean

    /**
     * Bind this ViewHolder to showcaseGenre with associated listener.
     *
     * @param showcaseGenre the showcaseGenre
     * @param listener      a [Listener<Any>]
     */
    fun bind(showcaseGenre: T?, listener: Listener<Any>?) {
        binding.label.text = genreLabel
        // The logic is inverted: an unavailable genre gets the selection marker and a bold label.
        if (!isGenreAvailable) {
            binding.selected.visibility = View.VISIBLE
            binding.label.setBold(true)
        } else {
            // INVISIBLE keeps the marker's layout space, so row size does not change between
            // states.
            binding.selected.visibility = View.INVISIBLE
            binding.label.setBold(false)
        }
        // The click listener is set on every bind and replaces the previous one, since holders are
        // recycled.
        binding.root.setOnClickListener { v: View ->
            ViewInstrumentation.onClick(v)
            // Taps on unavailable genres, or with a null listener, do nothing.
            if (isGenreAvailable && listener != null) {
                listener.onFilterClicked(genreModel)
            }
        }
    }

    /**
     * Interface implemented by classes who want be notified of item tap.
     */
    interface Listener<T> {
        /**
         * Called when an item is tapped in a [RecyclerView].
         *
         * @param filter the entity associated to the selected item
         */
        fun onFilterClicked(filter: T)
    }
}
