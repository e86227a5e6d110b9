/*
 * Feeds a RecyclerView menu that lists browsable catalog items first and the fixed StaticItem
 * entries after them, with one layout and holder per kind. Position alone decides the kind:
 * getItemViewType, getItemCount and onBindViewHolder all split positions at items.size, so the
 * constructor lists drive what is shown. Both kinds of row pass clicks to the shared listener
 * through their data bindings, and showMenuItem toggles the logout row by rebinding only that row.
 */
package tv.chili.android.genericmobile.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ItemMenuBrowsableBinding
import tv.chili.android.genericmobile.databinding.ItemMenuStaticBinding
import tv.chili.catalog.android.menu.MenuItem
import tv.chili.catalog.android.models.BrowsableItem

class MenuAdapter(
    private val items: List<BrowsableItem>,
    private val listener: MenuClickListener,
    private var showLogoutItem: Boolean,
    private val staticItems: List<StaticItem>,
) : ListAdapter<MenuItem, MenuAdapter.MenuItemViewHolder>(object : DiffUtil.ItemCallback<MenuItem>() {
    override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
        return oldItem.menuItemId == newItem.menuItemId
    }

    /**
     * Two browsable items compare by their text label; any other pair, including a browsable item
     * against a static one, compares by label resource.
     */
    override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
        return if (oldItem is BrowsableItem && newItem is BrowsableItem) {
            oldItem.menuItemLabel == newItem.menuItemLabel
        } else {
            oldItem.menuItemLabelRes == newItem.menuItemLabelRes
        }
    }
}) {

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        when (holder) {
            is MenuBrowsableItemViewHolder -> {
                DataBindingUtil.getBinding<ItemMenuBrowsableBinding>(holder.itemView)?.apply {
                    browsableItem = items.getOrNull(position)
                    idx = position
                    listener = this@MenuAdapter.listener
                    title.text = browsableItem?.callToAction()?.label()
                }
            }
            is MenuStaticItemViewHolder -> {
                // Static rows are offset by items.size: with 3 browsable items, position 4 binds
                // staticItems[1].
                DataBindingUtil.getBinding<ItemMenuStaticBinding>(holder.itemView)?.apply {
                    // Static items are positioned after the browsable ones
                    val item = staticItems.getOrNull(position - items.size)
                    if (item == StaticItem.MY_CHILI) root.contentDescription = holder.itemView.context.getString(R.string.menu_my_chili_button)
                    // The logout row is hidden with GONE rather than removed, so it keeps its
                    // position and showMenuItem can toggle it just by rebinding.
                    if (item == StaticItem.LOGOUT) root.visibility = if (showLogoutItem) View.VISIBLE else View.GONE
                    listener = this@MenuAdapter.listener
                    staticItem = item
                    title.text = staticItem?.label?.let { holder.itemView.context?.getString(it) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        // The view type is itself a layout resource id, so it is inflated as is; any type other
        // than the browsable layout gets a static holder.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_menu_browsable -> {
                MenuBrowsableItemViewHolder(view)
            }
            else -> {
                MenuStaticItemViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size + staticItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < items.size) {
            R.layout.item_menu_browsable
        } else {
            R.layout.item_menu_static
        }
    }

    abstract inner class MenuItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class MenuStaticItemViewHolder(itemView: View) : MenuItemViewHolder(itemView)
    inner class MenuBrowsableItemViewHolder(itemView: View) : MenuItemViewHolder(itemView)

    // Stores the flag and, when LOGOUT is in the list, notifies its adapter position so binding
    // applies the new visibility; with 3 browsable items and LOGOUT at static index 6, position 9
    // is notified.
    fun showMenuItem(show: Boolean) {
        showLogoutItem = show
        val logoutPosition = staticItems.indexOf(StaticItem.LOGOUT)
        if (logoutPosition >= 0) notifyItemChanged(items.size + logoutPosition)
    }
}
