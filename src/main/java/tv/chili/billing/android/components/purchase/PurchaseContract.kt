/*
 * Defines the two sides of the purchase screen: a presenter that fetches product data and handles
 * variant changes, and a view that receives the results. The view's result callbacks have empty
 * default bodies, so an implementation overrides only the ones it needs, while starting and
 * stopping the billing service must always be implemented.
 */
package tv.chili.billing.android.components.purchase

import android.content.Context

import tv.chili.billing.android.ChiliBillingClient
import tv.chili.billing.android.exceptions.BillingServiceException
import tv.chili.billing.android.models.Product
import tv.chili.billing.android.models.Relevant
import tv.chili.services.data.configuration.Configuration

interface PurchaseContract {
    interface View {
        /**
         * Starting may fail with BillingServiceException, and it may also return no client.
         */
        @Throws(BillingServiceException::class)
        fun startBillingService(): ChiliBillingClient?
        fun stopBillingService(client: ChiliBillingClient)

        fun onProductInformationUpdated(product: Product?) {}
        fun onProductInformationUpdatedError(errorCode: String?, errorMessage: String?, throwable: Throwable?) {}
        fun onProductVariantsUpdated(isProductDigital: Boolean, product: Product?, relevant: Relevant?) {}

        fun resetAttributes(position: Int, relevant: Relevant) {}
    }

    interface Presenter {
        fun onStart(view: tv.chili.billing.android.components.purchase.PurchaseContract.View)
        fun onCompleted()
        fun updateProductInformation(context: Context, id: String, promotionId: String?)
        fun updateProductVariants(position: Int, relevant: Relevant?)
        fun setConfiguration(configuration: Configuration?)
    }
}
