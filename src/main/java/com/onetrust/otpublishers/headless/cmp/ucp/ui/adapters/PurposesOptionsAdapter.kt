/*
 * Lists the options of one purpose as checkbox or radio rows, depending on selectionType, and
 * writes every tap straight to the ConsentManager. Each row's starting check state comes from the
 * manager, looked up by option, purpose and topic id. Once a radio row is tapped, selectedPosition
 * decides which row is checked instead. Radio taps rebind the whole list so only one row stays
 * checked, and a type 4 preference update clears that pick.
 */
package com.onetrust.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.conviva.instrumentation.tracker.ViewInstrumentation
import com.onetrust.otpublishers.headless.Internal.Helper.ConsentManager
import com.onetrust.otpublishers.headless.R
import com.onetrust.otpublishers.headless.UI.DataModels.PurposeData
import com.onetrust.otpublishers.headless.UI.UcpEventListener

class PurposesOptionsAdapter(
    private val purposesList: ArrayList<PurposeData>,
    private val selectionType: String,
    private val consentHandler: ConsentManager,
    private val enabled: Boolean
) : RecyclerView.Adapter<PurposesOptionsAdapter.OptionViewHolder>(), UcpEventListener {
    private val optionType = "customPrefOptionType"
    /**
     * -1 means no radio row has been tapped since creation or since the last type 4 update, so
     * radio rows show their stored consent. Otherwise it holds the tapped row's position, and only
     * that row binds as checked.
     */
    private var selectedPosition = -1

    /**
     * Each row inflates both a checkbox and a radio button, and binding shows only one of them
     * according to selectionType.
     */
    class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val multiSelection: CheckBox = itemView.findViewById(R.id.multi_selection)
        val singleSelection: RadioButton = itemView.findViewById(R.id.single_selection)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val optionViewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.ot_uc_purposes_options_item, parent, false)
        return OptionViewHolder(optionViewHolder)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        bindOptionItem(holder)
    }

    override fun getItemCount(): Int {
        return purposesList.size
    }

    /**
     * Takes the position from the holder, not from the bind argument, and the click listeners
     * below capture that value. They stay current because each radio tap rebinds every row.
     */
    fun bindOptionItem(holder: OptionViewHolder) {
        val itemPosition = holder.adapterPosition

        holder.apply {
            multiSelection.isEnabled = enabled
            singleSelection.isEnabled = enabled
        }

        if (optionType == "customPrefOptionType") {
            // EACH ITEM CAN BE SELECTED INDEPENDENTLY
            if ("CHECKBOXES" == selectionType) {
                holder.singleSelection.visibility = View.GONE
                holder.multiSelection.visibility = View.VISIBLE
                holder.multiSelection.text = purposesList[itemPosition].name
                // Checked only when option, purpose and topic ids are all non-null and the manager
                // returns 1; a missing id or any other status leaves the box unchecked.
                holder.multiSelection.isChecked = purposesList[itemPosition].optionId?.let {
                    purposesList[itemPosition].purposeId?.let { it1 ->
                        purposesList[itemPosition].topicId?.let { it2 ->
                            consentHandler.getConsentStatus(
                                it,
                                it1,
                                it2
                            )
                        }
                    }
                }?.equals(1) == true
                setCheckboxListener(holder, itemPosition)
            } else if ("BUTTONS" == selectionType) {
                holder.singleSelection.text = purposesList[itemPosition].name
                holder.singleSelection.tag = itemPosition
                holder.multiSelection.visibility = View.GONE
                holder.singleSelection.visibility = View.VISIBLE

                // Example with three rows: while selectedPosition is -1, each row shows its stored
                // status; after a tap on row 1, rows 0 and 2 bind unchecked whatever the manager
                // holds.
                holder.singleSelection.isChecked =
                    if (selectedPosition == -1) purposesList[itemPosition].optionId?.let {
                        purposesList[itemPosition].purposeId?.let { it1 ->
                            purposesList[itemPosition].topicId?.let { it2 ->
                                consentHandler.getConsentStatus(
                                    it,
                                    it1,
                                    it2
                                )
                            }
                        }
                    }?.equals(1) == true
                    else itemPosition == selectedPosition

            }

            // Set in both modes, though the radio button is visible only for BUTTONS. Example with
            // three rows, tapping row 1: consent is set true for row 1, then false for rows 0 and
            // 2.
            holder.singleSelection.setOnClickListener {
                ViewInstrumentation.onClick(it)
                holder.singleSelection.isChecked = true
                selectedPosition = itemPosition
                consentHandler.updateConsent(
                    purposesList[itemPosition].purposeId,
                    purposesList[itemPosition].optionId,
                    true
                )
                for (i in 0 until purposesList.size) {
                    if (i != itemPosition) {
                        consentHandler.updateConsent(
                            purposesList[i].purposeId,
                            purposesList[i].optionId,
                            false
                        )
                    }
                }
                purposesList[itemPosition].consentStatus = "OPT_IN"
                // A full rebind is needed so the other rows read the new selectedPosition and
                // clear their check mark.
                notifyDataSetChanged()
            }
        }
    }

    fun setCheckboxListener(holder: OptionViewHolder, adapterPosition: Int) {

        // The checkbox has already toggled when this runs, so isChecked is the new state and
        // chooses between opt in and opt out.
        holder.multiSelection.setOnClickListener {
            ViewInstrumentation.onClick(it)
            if (holder.multiSelection.isChecked) {
                consentHandler.updateConsent(
                    purposesList[adapterPosition].purposeId,
                    purposesList[adapterPosition].optionId,
                    true
                )
                purposesList[adapterPosition].consentStatus = "OPT_IN"
            } else {
                consentHandler.updateConsent(
                    purposesList[adapterPosition].purposeId,
                    purposesList[adapterPosition].optionId,
                    false
                )
                purposesList[adapterPosition].consentStatus = "OPT_OUT"
            }
        }
    }

    /**
     * Only type 4 is handled; resetting selectedPosition and rebinding makes the radio rows show
     * stored consent again.
     */
    override fun onPreferenceUpdate(updateType: Int) {
        when (updateType) {
            4 -> {
                selectedPosition = -1
                notifyDataSetChanged()
            }
        }
    }
}
