/*
 * Shows a checkout's promocodes in a RecyclerView as one description row, one radio row per
 * promocode and a final input row. Set promocodeInterface before rows are created, because each
 * holder keeps the interface it was given when it was made. A holder made while the interface is
 * null reports nothing. Submitting the input row passes its text to onAddPromocode. Toggling a
 * promocode row writes isSelected on that model and passes the model to
 * onChangePromocodeActivation.
 */
package tv.chili.android.genericmobile.checkout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import tv.chili.android.genericmobile.databinding.ItemCheckoutPromocodeDescriptionBinding
import tv.chili.android.genericmobile.databinding.ItemCheckoutPromocodeInputBinding
import tv.chili.android.genericmobile.databinding.ItemCheckoutPromocodeRadioBinding
import tv.chili.billing.android.promocodes.PromocodeModel

class CheckoutPromocodeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val PROMOCODE_DESCRIPTION_VIEWHOLDER = 0
        const val PROMOCODE_ITEM_VIEWHOLDER = 1
        const val PROMOCODE_INPUT_VIEWHOLDER = 2
    }

    var promocodeList: List<PromocodeModel> = listOf()
        set(value) {
            field = value
            // The row count and the input row's position follow the list's size, so every row is
            // refreshed.
            notifyDataSetChanged()
        }

    var promocodeInterface: CheckoutPromocodeInterface? = null

    // Position 0 is the description row, so promocodes start at position 1.
    fun getItem(position: Int): PromocodeModel = promocodeList[position - 1]

    /**
     * With three promocodes there are five rows: 0 is the description, 1–3 are promocodes and 4
     * (size + 1) is the input. With an empty list, row 1 is the input row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> PROMOCODE_DESCRIPTION_VIEWHOLDER
            (promocodeList.size + 1) -> PROMOCODE_INPUT_VIEWHOLDER
            else -> PROMOCODE_ITEM_VIEWHOLDER
        }
    }

    /**
     * Two fixed rows plus one per promocode, so the count is never below 2.
     */
    override fun getItemCount(): Int = promocodeList.size + 2

    /**
     * Only promocode rows take data; the description and input rows keep what their layouts show.
     * The cast holds because getItemViewType gives the radio type for exactly these positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (position) {
            0 -> {}
            (promocodeList.size + 1) -> {}
            else -> {
                (holder as PromocodeViewHolder).bind(getItem(position))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PROMOCODE_DESCRIPTION_VIEWHOLDER -> {
                ItemCheckoutPromocodeDescriptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run {
                    CheckoutPromocodeAdapter.PromocodeDescriptionViewHolder(this)
                }
            }
            PROMOCODE_INPUT_VIEWHOLDER -> {
                ItemCheckoutPromocodeInputBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run {
                    CheckoutPromocodeAdapter.PromocodeInputViewHolder(
                        binding = this,
                        promocodeInterface = promocodeInterface
                    )
                }
            }
            PROMOCODE_ITEM_VIEWHOLDER -> {
                ItemCheckoutPromocodeRadioBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run {
                    CheckoutPromocodeAdapter.PromocodeViewHolder(
                        binding = this,
                        promocodeInterface = promocodeInterface
                    )
                }
            }
            else -> throw IllegalStateException("ViewHolder not found")
        }
    }

    /**
     * Callbacks to the screen that hosts the list; the adapter calls them only through a nullable
     * field.
     */
    interface CheckoutPromocodeInterface {
        fun onAddPromocode(promocode: String)
        fun onChangePromocodeActivation(changedPromoCode: PromocodeModel)
    }

    class PromocodeDescriptionViewHolder(
        binding: ItemCheckoutPromocodeDescriptionBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class PromocodeInputViewHolder(
        private val binding: ItemCheckoutPromocodeInputBinding,
        private val promocodeInterface: CheckoutPromocodeInterface?
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.checkoutPromocodeSubmit.setOnClickListener {
                // Passes the raw text, which may be empty; nothing is trimmed or checked here.
                promocodeInterface?.onAddPromocode(binding.checkoutPromocodeInputText.text.toString())
            }
        }
    }

    class PromocodeViewHolder(
        private val binding: ItemCheckoutPromocodeRadioBinding,
        private val promocodeInterface: CheckoutPromocodeInterface?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(promocodeModel: PromocodeModel) {
            // Set on every bind so a recycled row acts on its current model rather than an earlier
            // one.
            itemView.setOnClickListener { view ->
                if (view !is CompoundButton) {
                    // A row click checks an unchecked button but never unchecks it, so clicking
                    // the row can only select.
                    if (!binding.promotionSelection.isChecked) {
                        binding.promotionSelection.isChecked = !binding.promotionSelection.isChecked
                    }
                }
                promocodeModel.isSelected = binding.promotionSelection.isChecked
                promocodeInterface?.onChangePromocodeActivation(promocodeModel)
            }
            binding.promocode = promocodeModel
            // The button's own click has already changed its state, so the model copies whatever
            // state the click left, which may be unchecked.
            binding.promotionSelection.setOnClickListener {
                promocodeModel.isSelected = binding.promotionSelection.isChecked
                promocodeInterface?.onChangePromocodeActivation(promocodeModel)
            }
        }
    }
}
