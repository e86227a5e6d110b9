/*
 * Shows product options in a bottom sheet dialog rendered with Compose. newInstance packs the
 * options and related identifiers into the fragment's arguments Bundle, and onCreate unpacks them
 * into nullable fields. onCreateView then passes the options to PurchaseBottomSheet inside
 * AppTheme. After layout, onViewCreated forces the sheet fully open. The fragment must be created
 * through newInstance, because onCreate requires the arguments.
 */
package tv.chili.android.genericmobile.content_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.ui.compose.organism.PurchaseBottomSheet
import tv.chili.common.android.libs.models.contentdetails.ConvertedProductOption
import tv.core.klimt.theme.AppTheme

class ContentOptionsFragment : BottomSheetDialogFragment() {
    private var options: List<ConvertedProductOption>? = null
    private var deviceId: String? = null
    private var promocodeID: String? = null
    private var contentId: String? = null
    private var redirectBaseUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme)
        // requireArguments throws IllegalStateException when no Bundle was set, so building the
        // fragment with its bare constructor fails here.
        val args = requireArguments()
        // Yields null when the key is absent, and PurchaseBottomSheet then receives null.
        options = args.getParcelableArrayList(EXTRA_OPTIONS)
        promocodeID = args.getString(EXTRA_PROMOCODE_ID)
        contentId = args.getString(EXTRA_CONTENT_ID)
        deviceId = args.getString(EXTRA_DEVICE_ID)
        redirectBaseUrl = args.getString(EXTRA_REDIRECT_BASE_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    // The options field is read when the composition runs, which is after onCreate
                    // has filled it.
                    PurchaseBottomSheet(
                        options = options,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vto = view.getViewTreeObserver()
        // Runs on every global layout pass, so the expanded state is applied again each time.
        vto.addOnGlobalLayoutListener {
            // The cast assumes the dialog is a BottomSheetDialog. The !! throws if no view with id
            // design_bottom_sheet exists.
            val behavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from<FrameLayout>((dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // With a zero peek height, no part of the sheet stays visible in the collapsed state.
            behavior.peekHeight = 0
        }
    }

    companion object {
        private const val EXTRA_OPTIONS = "EXTRA_OPTIONS"
        private const val EXTRA_PROMOCODE_ID = "EXTRA_PROMOCODE_ID"
        private const val EXTRA_CONTENT_ID = "EXTRA_CONTENT_ID"
        private const val EXTRA_PURCHASE_ENABLED = "EXTRA_PURCHASE_ENABLED"
        private const val EXTRA_DEVICE_ID = "EXTRA_DEVICE_ID"
        private const val EXTRA_REDIRECT_BASE_URL = "EXTRA_REDIRECT_BASE_URL"
        const val TAG = "CONTENT_OPTIONS_FRAGMENT"

        /**
         * Omitted arguments default to null identifiers and to purchaseEnabled false.
         */
        @JvmStatic
        fun newInstance(
            options: List<ConvertedProductOption>,
            promocodeId: String?,
            redirectBaseUrl: String? = null,
            contentId: String? = null,
            purchaseEnabled: Boolean = false,
            deviceId: String? = null
        ): ContentOptionsFragment {
            return ContentOptionsFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only that type.
                    putParcelableArrayList(EXTRA_OPTIONS, ArrayList(options))
                    putString(EXTRA_PROMOCODE_ID, promocodeId)
                    putString(EXTRA_CONTENT_ID, contentId)
                    putBoolean(EXTRA_PURCHASE_ENABLED, purchaseEnabled)
                    putString(EXTRA_DEVICE_ID, deviceId)
                    putString(EXTRA_REDIRECT_BASE_URL, redirectBaseUrl)
                }
            }
        }
    }
}
