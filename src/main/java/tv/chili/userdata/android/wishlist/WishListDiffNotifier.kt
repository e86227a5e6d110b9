/*
 * Computes a DiffUtil result between an old and a new wish list for a RecyclerView adapter, stores
 * it in the base notifier's diffResult and returns the new list. Items count as the same when
 * their ids match, and as unchanged when they are equal.
 */
package tv.chili.userdata.android.wishlist

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import tv.chili.common.android.libs.utils.AdapterDiffNotifier

class WishListDiffNotifier<V : RecyclerView.ViewHolder> constructor(
    oldList: List<WishListItem>,
    val newList: List<WishListItem>,
    adapter: RecyclerView.Adapter<V>
) : AdapterDiffNotifier<V>(adapter) {

    /**
     * This is mutable so the baseline can be replaced, and calculateDiff reads whatever value it
     * holds at call time.
     */
    var oldList: List<WishListItem> = oldList

    override fun calculateDiff(): List<WishListItem> {
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition].id == newList[newItemPosition].id
            }

            override fun getOldListSize(): Int = oldList.size

            override fun getNewListSize(): Int = newList.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldList[oldItemPosition] == newList[newItemPosition]
            }

        })
        diffResult = diff
        return newList
    }
}
