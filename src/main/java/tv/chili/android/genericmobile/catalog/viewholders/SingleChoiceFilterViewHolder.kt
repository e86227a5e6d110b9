/*
 * Shows the order-by header above a list of single-choice options laid out by a Flexbox layout
 * manager, with at most the matching option marked selected. bind pushes the choices and the
 * current id into the nested adapter created in init, and onExpand/onCollapse switch flex
 * direction and row width. A tap only reports the option's id to the listener, so the caller must
 * call bind again to move the selection.
 */
package tv.chili.android.genericmobile.catalog.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ViewholderOrderbyFilterBinding
import tv.chili.android.genericmobile.databinding.ViewholderOrderbyFilterItemBinding

open class SingleChoiceFilterViewHolder(
    private val binding: ViewholderOrderbyFilterBinding,
    onSingleChoiceFilterListener: OnSingleChoiceFilterListener?
) : AbstractMerchandiseFilterViewHolder(binding.root) {

    /**
     * Built once per holder from the normal_margin dimension in pixels and attached to the list in
     * init.
     */
    private val horizontalDecorator =
        FranchiseFilterDecorator(context().resources.getDimensionPixelSize(R.dimen.normal_margin))

    interface OnSingleChoiceFilterListener {
        fun onChoiceClicked(choice: String)
    }

    /**
     * id is both what currentChoice is matched against and what a click reports; titleResourceId
     * must be a string resource.
     */
    data class ChoiceModel(var id: String, @StringRes var titleResourceId: Int)

    override fun headerTitle(): String {
        return context().getString(R.string.merchandise_catalog_filter_orderby_title)
    }

    /**
     * Replaces the layout manager on each call: column direction when expanded stacks options
     * vertically, row direction lets them flow side by side.
     */
    private fun checkExpanded() {
        binding.orderbyList.layoutManager =
            FlexboxLayoutManager(context(), if (expanded) FlexDirection.COLUMN else FlexDirection.ROW)
    }

    /**
     * Safe cast gives null if the list holds another adapter type, and then bind, onCollapse and
     * onExpand change nothing.
     */
    private val adapter: SingleChoiceAdapter?
        get() = binding.orderbyList.adapter as? SingleChoiceAdapter


    override fun onCollapse() {
        checkExpanded()
        adapter?.entityWidth = LinearLayout.LayoutParams.WRAP_CONTENT
    }

    override fun onExpand() {
        checkExpanded()
        adapter?.entityWidth = LinearLayout.LayoutParams.MATCH_PARENT
    }

    /**
     * Each assignment rebinds the rows, so rows refresh twice; e.g. ids [a, b] with currentChoice
     * b selects only the second row, and null selects none.
     */
    fun bind(choicesList: List<ChoiceModel>, currentChoice: String?) {
        adapter?.choicesList = choicesList
        adapter?.currentChoice = currentChoice
    }

    inner class SingleChoiceAdapter(private val onSingleChoiceFilterListener: OnSingleChoiceFilterListener?) :
        RecyclerView.Adapter<SingleChoiceAdapter.OrderByViewHolder>() {

        /**
         * Each setter notifies positions 0 until the new itemCount, so bound rows pick up the new
         * value.
         */
        var choicesList: List<ChoiceModel> = emptyList()
            set(value) {
                field = value
                notifyItemRangeChanged(0, itemCount)
            }
        var currentChoice: String? = null
            set(value) {
                field = value
                notifyItemRangeChanged(0, itemCount)
            }
        var entityWidth: Int = LinearLayout.LayoutParams.WRAP_CONTENT
            set(value) {
                field = value
                notifyItemRangeChanged(0, itemCount)
            }

        override fun onBindViewHolder(holder: OrderByViewHolder, position: Int) {
            holder.bind(
                choicesList[position],
                choicesList[position].id == currentChoice,
                entityWidth
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, pos: Int): OrderByViewHolder {
            return OrderByViewHolder(
                ViewholderOrderbyFilterItemBinding.inflate(
                    LayoutInflater.from(context()),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return choicesList.size
        }

        inner class OrderByViewHolder(
            private val viewHolderOrderByFilterItemBinding: ViewholderOrderbyFilterItemBinding
        ) : RecyclerView.ViewHolder(viewHolderOrderByFilterItemBinding.root) {

            /**
             * The listener is reset on every bind so a recycled row reports the id it now shows;
             * isSelected drives selected-state styling.
             */
            fun bind(choice: ChoiceModel, selected: Boolean, entityWidth: Int) {
                viewHolderOrderByFilterItemBinding.title.setOnClickListener {
                    onSingleChoiceFilterListener?.onChoiceClicked(choice.id)
                }
                if (viewHolderOrderByFilterItemBinding.title.layoutParams.width != entityWidth) {
                    viewHolderOrderByFilterItemBinding.title.layoutParams.width = entityWidth
                }
                viewHolderOrderByFilterItemBinding.title.isSelected = selected
                viewHolderOrderByFilterItemBinding.title.setText(choice.titleResourceId)
            }
        }

    }

    init {

        binding.orderbyList.adapter = SingleChoiceAdapter(onSingleChoiceFilterListener)
        binding.orderbyList.addItemDecoration(horizontalDecorator)
        expanded = false
        expandable = false
    }
}
