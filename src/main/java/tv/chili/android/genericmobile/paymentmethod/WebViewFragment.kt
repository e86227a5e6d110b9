/*
 * Shows an external checkout page in a full-screen dialog and turns the pages it reaches into
 * callbacks on a `WebViewCallback`. `newInstance` stores the page address and a flow type in the
 * fragment arguments. `onCreateDialog` loads that address in a WebView that has JavaScript
 * enabled. Whenever a page finishes loading, its path is checked against the PayPal success and
 * error paths and the PSD2 callback path, while a user cancel picks a PayPal or PSD2 cancel
 * callback from the stored type. The callback is set through `setView` and is not stored in the
 * arguments.
 */
package tv.chili.android.genericmobile.paymentmethod

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import tv.chili.android.apps.checkout.models.CheckoutStatus
import tv.chili.android.genericmobile.R
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory

class WebViewFragment : DialogFragment() {

    companion object {
        private const val EXTRA_URL = "extra:url"
        private const val EXTRA_TYPE = "extra:type"

        fun newInstance(status: CheckoutStatus): WebViewFragment {
            val args = Bundle().apply {
                // A missing `uri` is stored as an empty string, so the key is always present.
                putString(EXTRA_URL, status.uri ?: "")
                putString(EXTRA_TYPE, status.type)
            }
            return WebViewFragment().apply { arguments = args }
        }
    }

    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(WebViewFragment::class.java)

    /**
     * Cleared after the first result is reported, so later page loads cannot report again.
     */
    private var callback : WebViewCallback? = null

    fun getWebViewCallback(): WebViewCallback? = callback

    fun setView(view: WebViewCallback?) {
        callback = view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the dialog theme before `onCreateDialog` builds the window.
        setStyle(STYLE_NORMAL, R.style.PaypalCheckoutDialogWebview)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Routes back-press and outside-touch cancels to this fragment's `onCancel`.
        dialog.setOnCancelListener(this)
        dialog.setTitle(R.string.checkout_paypal_webview_title)
        val webView = WebView(requireActivity()).apply {
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            this.settings.javaScriptEnabled = true
            this.loadUrl(requireArguments().getString(EXTRA_URL) ?: "")
            // Every finished page load is checked, including redirects, so the callback path is
            // caught whatever page led to it.
            this.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    manageUri(Uri.parse(url))
                }
            }
        }
        dialog.setContentView(webView)
        // Copies the current window attributes and widens only width and height, so the dialog
        // fills the screen and the theme's other settings stay.
        val dialogLayoutParams = WindowManager.LayoutParams()
        dialogLayoutParams.copyFrom(dialog.window?.attributes)
        dialogLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialogLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = dialogLayoutParams
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only the "paypal" and "psd2" types produce a cancel callback; any other type dismisses
        // with no report.
        when(requireArguments().getString(EXTRA_TYPE)) {
            "paypal" -> callback?.onPaypalCancel()
            "psd2" -> callback?.onPsd2Cancel()
        }
    }

    // Closes the dialog and reports the result once the page reaches a callback path.
    private fun manageUri(uri: Uri) {
        log.debug("WebView URI: $uri")
        // The encoded path is compared exactly, so host and query do not matter, but a trailing
        // slash or extra path segment does not match.
        when(uri.encodedPath) {
            "/paypalSuccess" -> {
                dismiss()
                callback?.onPaypalCallbackReceived(uri)
                callback = null
            }
            "/paypalError" -> {
                dismiss()
                callback?.onPaypalCancel()
                callback = null
            }
            "/psd2-callback" -> {
                dismiss()
                callback?.onPsd2CallbackReceived(uri)
                callback = null
            }
        }
    }

    interface WebViewCallback {
        fun onPsd2CallbackReceived(uri: Uri)
        fun onPaypalCallbackReceived(uri: Uri)
        fun onPsd2Cancel()
        fun onPaypalCancel()
    }
}
