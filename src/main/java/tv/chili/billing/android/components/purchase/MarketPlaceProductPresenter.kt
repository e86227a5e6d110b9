/*
 * Loads a product on sale over Volley and reports the result, or an error, to an attached purchase
 * view. onStart must attach the view before results arrive, because every callback goes through
 * the nullable view and is dropped while it is null. setConfiguration should come before
 * updateProductInformation, since the configuration is captured when the request is built. The
 * received product is kept and passed back to the view by updateProductVariants when variant
 * values are shown.
 */
package tv.chili.billing.android.components.purchase

import android.content.Context

import com.android.volley.RequestQueue

import tv.chili.billing.android.models.Product
import tv.chili.billing.android.models.Relevant
import tv.chili.billing.android.services.volley.api.ReadProductsOnSaleVolleyApiRequest
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MarketPlaceProductPresenter(val chiliAccessTokenManager: ChiliAccessTokenManager, val requestQueue: RequestQueue) : PurchaseContract.Presenter {
    private val log: Logger = LoggerFactory.getLogger(MarketPlaceProductPresenter::class.java)
    private var view: PurchaseContract.View? = null
    /**
     * The last product from a successful response; it stays null until one arrives, and a null
     * response clears it.
     */
    private var product: Product? = null
    private var configuration: Configuration? = null

    override fun onStart(view: PurchaseContract.View) {
        this.view = view
    }

    override fun onCompleted() {

    }

    override fun updateProductVariants(position: Int, relevant: Relevant?) {
        // relevant is forced non-null here, so a null argument throws before the view is updated.
        view?.resetAttributes(position, relevant!!)
        log.warn("Show variant values.")
        view?.onProductVariantsUpdated(relevant?.isDigitalVideo!!, product, relevant)
    }

    override fun setConfiguration(configuration: Configuration?) {
        this.configuration = configuration
    }

    override fun updateProductInformation(context: Context, id: String, promotionId: String?) {
        log.warn("Read the ACME's Billing service on sale.")
        val onSaleProductListener = VolleyResponseListener<Product> { successResponse, _ -> onProductReceived(successResponse) }

        val errorResponseListener = object : ApiErrorListener {
            override fun onAuthorizationErrorResponse(errorResponse: ApiError) {
                notifyProductError(errorResponse)
            }

            override fun onErrorResponse(errorResponse: ApiError) {
                notifyProductError(errorResponse)
            }

        }

        // Gives the request the context that was passed to this call.
        val environmentProvider = AbstractRequest.EnvironmentProvider { context }
        val productsOnSaleRequest = ReadProductsOnSaleVolleyApiRequest(id, promotionId, onSaleProductListener, errorResponseListener, environmentProvider, this.configuration)

        requestQueue.add(productsOnSaleRequest)
    }

    fun onProductReceived(successResponse: Product?) {
        product = successResponse
        view?.onProductInformationUpdated(product)
    }

    fun notifyProductError(errorResponse: ApiError) {
        // Only the error's code and message reach the view; the Throwable is a new one with no
        // message or cause.
        view?.onProductInformationUpdatedError(errorResponse.code, errorResponse.message, Throwable())
    }
}
