/*
 * Declares the presenter and view roles of the main content details screen. The presenter is
 * started with a view, loads details by content and promo id, and handles advertising consent and
 * purchase redirects. The view exposes callbacks for loaded details, siblings, advertising
 * outcomes and purchase redirects.
 */
package tv.chili.android.apps.content_details

import android.content.Context
import android.graphics.Bitmap
import tv.chili.billing.android.models.Product
import tv.chili.catalog.android.models.BrowsableItem
import tv.chili.catalog.android.models.Content
import tv.chili.common.android.libs.models.ApiError
import tv.chili.services.data.configuration.Configuration

interface MainContentDetailsContract {
    interface Presenter {
        fun onStart(view: View)
        fun onCompleted()
        fun setConfiguration(configuration: Configuration?)
        fun loadContentDetail(
            context: Context?,
            contentId: String?,
            promoId: String?
        )

        /**
         * deviceId defaults to null and both flags to false; implementations inherit these
         * defaults and, by Kotlin rules, cannot redeclare them.
         */
        fun showHowToWatchDialog(
            context: Context,
            baseUrl: String,
            contentId: String,
            devicePlatform: String,
            deviceId: String? = null,
            showQrCode: Boolean = false,
            isPhysicalPurchase: Boolean = false
        )

        fun setChiliPersonalizedAdvertising(context: Context?, advEnabled: Boolean?)
        fun shouldShowAdvPopup(): Boolean
    }

    /**
     * Most callbacks have empty default bodies, so a view overrides only what it needs;
     * onFreeMemory and onPurchaseRedirectReady have no body and must be implemented.
     */
    interface View {
        fun onContentDetail(content: Content?, product: Product?) {}
        fun onContentSiblingsLoaded(siblings: List<BrowsableItem>) {}

        fun onContentSiblingsLoadFailure(apiError: ApiError?) {}

        fun onFreeMemory()

        fun onPersonalizedAdvertisingSuccess() {}
        fun onPersonalizedAdvertisingFailure() {}
        /**
         * The QR code is optional and null by default, and isPhysicalPurchase is false unless
         * given.
         */
        fun onPurchaseRedirectReady(
            redirectUrl: String,
            contentId: String,
            qrCode: Bitmap? = null,
            isPhysicalPurchase: Boolean = false
        )
    }
}
