/*
 * Forwards a precomputed DiffUtil result to a RecyclerView adapter as item-level notifications,
 * then reports whether anything changed. Subclasses implement calculateDiff. diffResult must be
 * assigned before dispatch is called, and the optional listener gets the outcome once every update
 * has been sent.
 */
package tv.chili.common.android.libs.utils

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

abstract class AdapterDiffNotifier<V : RecyclerView.ViewHolder>(
  val adapter: RecyclerView.Adapter<V>
) {

  var listener: Listener? = null

  var moreDiffListener: MoreDiffListener? = null

  /**
   * Must be set before dispatch runs; reading it while it is unset throws
   * UninitializedPropertyAccessException.
   */
  lateinit var diffResult: DiffUtil.DiffResult

  abstract fun calculateDiff(): Any

  fun dispatch() {
    // Stays false when the diff has no inserts, removals, moves or changes, so the listener then
    // receives false.
    var changed = false

    diffResult.dispatchUpdatesTo(object : ListUpdateCallback {

      override fun onChanged(position: Int, count: Int, payload: Any?) {
        changed = true
        adapter.notifyItemRangeChanged(position, count, payload)
      }

      override fun onMoved(fromPosition: Int, toPosition: Int) {
        changed = true
        adapter.notifyItemMoved(fromPosition, toPosition)
      }

      override fun onInserted(position: Int, count: Int) {
        changed = true
        adapter.notifyItemRangeInserted(position, count)
      }

      override fun onRemoved(position: Int, count: Int) {
        changed = true
        adapter.notifyItemRangeRemoved(position, count)
      }
    })

    listener?.onListAdapterDiffCompleted(changed)
  }

  interface Listener {
    fun onListAdapterDiffCompleted(isChanged: Boolean)
  }

  interface MoreDiffListener {
    fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean

    fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
  }
}
