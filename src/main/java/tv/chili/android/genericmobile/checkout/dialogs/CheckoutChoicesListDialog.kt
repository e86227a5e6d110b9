/*
 * Base dialog listing choices of type T with one action button below. It reports either a picked
 * item or the action to a Listener and dismisses itself after either one. Subclasses supply the
 * adapter and the action title. onCreateView inflates the binding, onViewCreated sets up the list
 * and the action, and onResume widens the window. An item tap goes from the adapter to
 * adapterListener, then to listener, then to dismiss.
 */
package tv.chili.android.genericmobile.checkout.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.CheckoutChoicesListLayoutBinding
import tv.chili.android.genericmobile.utils.SpacesItemDecoration

abstract class CheckoutChoicesListDialog<T> : DialogFragment() {

    companion object {
        const val EXTRA_LIST = "extra.list"
        const val TAG = "ChoiceListDialog"
    }

    /**
     * Assigned in onCreateView, so any read before the view exists throws.
     */
    protected lateinit var binding: CheckoutChoicesListLayoutBinding
    open val actionVisibility: Int
        get() = View.VISIBLE
    var listener: Listener<T>? = null

    abstract fun getListAdapter(): Adapter<T>

    /**
     * The dialog dismisses even when no listener is set.
     */
    val adapterListener = object : AdapterListener<T> {
        override fun onItemClicked(any: T) {
            listener?.onItemClicked(any)
            dismiss()
        }
    }

    init {
        isCancelable = true
        showsDialog = false
    }

    abstract fun getActionTitle(): String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CheckoutChoicesListLayoutBinding.inflate(inflater, container, false)
        binding.list.setHasFixedSize(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        val params: WindowManager.LayoutParams = window!!.attributes
        // Stretches the window to full width while its height follows the content.
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window!!.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Android only accepts window features requested before content is added, so this must
        // come early.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.list.layoutManager =
            object : LinearLayoutManager(activity, 1, false) {
                override fun isAutoMeasureEnabled(): Boolean {
                    return true
                }
            }
        // The check keeps repeated setup on the same list from stacking spacing.
        if (binding.list.itemDecorationCount == 0) {
            binding.list.addItemDecoration(
                SpacesItemDecoration(
                    resources
                        .getDimensionPixelSize(R.dimen.large_margin)
                )
            )
        }
        // The listener is set before the adapter is attached, so rows bound right away already
        // report clicks.
        getListAdapter().let { adapter ->
            adapter.listener = adapterListener
            binding.list.adapter = adapter
        }

        binding.action.text = getActionTitle()
        binding.action.visibility = actionVisibility
        // Reports the action first, then closes the dialog, whether or not a listener is present.
        binding.action.setOnClickListener {
            listener?.onActionClicked()
            dismiss()
        }

    }

    /**
     * Subclass adapters read this field when binding rows, and the dialog fills it in
     * onViewCreated.
     */
    abstract class Adapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var listener: AdapterListener<T>? = null
    }

    interface AdapterListener<T> {
        fun onItemClicked(any: T)
    }

    interface Listener<T> {
        fun onItemClicked(any: T)

        fun onActionClicked()
    }

}
