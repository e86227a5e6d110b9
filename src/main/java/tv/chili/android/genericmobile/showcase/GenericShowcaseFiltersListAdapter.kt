/*
 * Base adapter that holds only an optional item-tap listener, which stays null until a caller sets
 * it.
 */
package tv.chili.android.genericmobile.showcase

import androidx.recyclerview.widget.RecyclerView

abstract class GenericShowcaseFiltersListAdapter<T : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<T>() {
    var listener: AbstractGenresListViewHolder.Listener<Any>? = null
}
