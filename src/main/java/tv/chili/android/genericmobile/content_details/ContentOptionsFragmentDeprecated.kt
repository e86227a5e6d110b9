/*
 * Shows a bottom sheet dialog that lists a product's purchase options through
 * ContentOptionsAdapter. newInstance packs the product, options and identifiers into the
 * fragment's arguments Bundle, and onCreate unpacks them into fields. onCreateView builds the list
 * from the options field, so it relies on onCreate having run first. Tapping a row matches on the
 * option's type and then dismisses the sheet. After each layout pass, the sheet is forced to its
 * expanded state with a zero peek height.
 */
package tv.chili.android.genericmobile.content_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ContentOptionsBottomsheetDialogLayoutBinding
import tv.chili.billing.android.models.ConvertedProductOption
import tv.chili.billing.android.models.Product

@Deprecated(message = "Use ContentOptionsFragment")
class ContentOptionsFragmentDeprecated : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "CONTENT_OPTIONS_FRAGMENT"
        /**
         * These Bundle keys are shared by newInstance and onCreate, so a key renamed in one place
         * must be renamed in the other.
         */
        private const val EXTRA_PRODUCT = "EXTRA_PRODUCT"
        private const val EXTRA_OPTIONS = "EXTRA_OPTIONS"
        private const val EXTRA_PROMOCODE_ID = "EXTRA_PROMOCODE_ID"
        private const val EXTRA_CONTENT_ID = "EXTRA_CONTENT_ID"
        private const val EXTRA_PURCHASE_ENABLED = "EXTRA_PURCHASE_ENABLED"
        private const val EXTRA_DEVICE_ID = "EXTRA_DEVICE_ID"
        private const val EXTRA_REDIRECT_BASE_URL = "EXTRA_REDIRECT_BASE_URL"

        /**
         * Arguments travel in a Bundle so the framework can recreate the fragment with them. The
         * options are copied into an ArrayList because putParcelableArrayList takes that type.
         * Omitted optional parameters are stored as null, or as false for purchaseEnabled.
         */
        @JvmStatic
        fun newInstance(
            product: Product?,
            options: List<ConvertedProductOption>,
            promocodeId: String?,
            redirectBaseUrl: String? = null,
            contentId: String? = null,
            purchaseEnabled: Boolean = false,
            deviceId: String? = null
        ): ContentOptionsFragmentDeprecated {
            val fragment = ContentOptionsFragmentDeprecated()
            val args = Bundle()
            args.putParcelable(EXTRA_PRODUCT, product)
            args.putParcelableArrayList(EXTRA_OPTIONS, ArrayList(options))
            args.putString(EXTRA_PROMOCODE_ID, promocodeId)
            args.putString(EXTRA_CONTENT_ID, contentId)
            args.putBoolean(EXTRA_PURCHASE_ENABLED, purchaseEnabled)
            args.putString(EXTRA_DEVICE_ID, deviceId)
            args.putString(EXTRA_REDIRECT_BASE_URL, redirectBaseUrl)
            fragment.arguments = args
            return fragment
        }
    }

    private var product: Product? = null
    private var options: List<ConvertedProductOption>? = null
    private var promocodeID: String? = null
    private var contentId: String? = null
    private var deviceId: String? = null
    private var redirectBaseUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, for the custom bottom
        // sheet theme to take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // requireArguments throws if the fragment was created without the Bundle that newInstance
        // supplies.
        val args = requireArguments()
        product = args.getParcelable(EXTRA_PRODUCT)
        // A missing options key gives null here, and the list in onCreateView then gets no adapter
        // and shows no rows.
        options = args.getParcelableArrayList(EXTRA_OPTIONS)
        promocodeID = args.getString(EXTRA_PROMOCODE_ID)
        contentId = args.getString(EXTRA_CONTENT_ID)
        deviceId = args.getString(EXTRA_DEVICE_ID)
        redirectBaseUrl = args.getString(EXTRA_REDIRECT_BASE_URL)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ContentOptionsBottomsheetDialogLayoutBinding.inflate(inflater, container, false)
        binding.purchaseOptionsDialogTitle.text = getString(R.string.purchase_button)
        binding.optionsList.adapter =
            options?.let { ContentOptionsAdapter(requireContext(), it) }
        binding.optionsList.setOnItemClickListener { _, _, position, _ ->
            // The option type is matched, but no action is taken for any type yet
            when (options?.get(position)?.type) {
                "SEASON", "SERIES", "COLLECTION" -> {
                }
                "MOVIE", "CHAPTER" -> {
                }
            }
            // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
            // throws when the click arrives after the state has been saved.
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This listener runs on every global layout pass and reapplies the expanded state each
        // time. The cast relies on the dialog being a BottomSheetDialog, and design_bottom_sheet
        // is the material library's sheet container, asserted non-null.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val dialog = dialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val bottomSheetBehavior: BottomSheetBehavior<View> =
                BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // With a peek height of 0, a collapsed sheet shows nothing, so the sheet is either
            // fully expanded or hidden.
            bottomSheetBehavior.peekHeight = 0
        }
    }
}
