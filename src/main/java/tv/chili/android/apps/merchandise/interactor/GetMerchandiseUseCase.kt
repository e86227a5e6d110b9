/*
 * Loads a merchandise item by article id and, when the item names a product, loads that product's
 * sale data, then pairs the two in a FullMerchandise. The two Volley requests run one after the
 * other through flatMap, so the product request is only built after the merchandise Single
 * succeeds. A failed merchandise request fails the whole Single. A failed product request, or a
 * missing product id, still succeeds with a null product. The configuration field must be assigned
 * before subscription, because both requests read it.
 */
package tv.chili.android.apps.merchandise.interactor

import android.content.Context
import com.android.volley.RequestQueue
import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.android.apps.merchandise.models.FullMerchandise
import tv.chili.billing.android.models.Product
import tv.chili.billing.android.services.volley.api.ReadProductsOnSaleVolleyApiRequest
import tv.chili.catalog.android.models.Merchandise
import tv.chili.catalog.android.services.volley.api.GetMerchandiseByIdApiRequest
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration

class GetMerchandiseUseCase(
    val requestQueue: RequestQueue,
    val context: Context,
    threadExecutor: Scheduler,
    postExecutionThread: Scheduler) : SingleUseCase<FullMerchandise, GetMerchandiseUseCase.GetMerchandiseInput>(threadExecutor, postExecutionThread) {

    /**
     * Read only inside the Single.create blocks, so it must be set before subscribe rather than
     * before buildUseCaseObservable is called.
     */
    lateinit var configuration : Configuration

    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(this)

    /**
     * promotionId is passed only to the product request and stays null unless the caller supplies
     * it.
     */
    data class GetMerchandiseInput(val articleId: String,
                                   val promotionId: String? = null)

    override fun buildUseCaseObservable(params: GetMerchandiseInput): Single<FullMerchandise> {
        // Nothing is sent until subscription, and each subscription builds and queues a new
        // merchandise request.
        return Single.create<Merchandise> {
            val request = GetMerchandiseByIdApiRequest(params.articleId,
                        { merchandise, _ ->
                            log.info("Read merchandise request completed.")
                            it.onSuccess(merchandise!!)
                        },
                        object: ApiErrorListener {
                            override fun onErrorResponse(error: ApiError) {
                                log.error("CHILI's Catalog service read merchandise (error: {}).", error)
                                it.onError(error)
                            }

                            // Authorization errors fail the Single like other errors but are not
                            // logged.
                            override fun onAuthorizationErrorResponse(error: ApiError) {
                                it.onError(error)
                            }
                        },
                        { context },
                        configuration
                    )
            requestQueue.add(request)
        }.flatMap {
            merchandise ->
            Single.create<FullMerchandise> { fullMerchandiseEmitter ->
                val responseListener = VolleyResponseListener<Product> { product, _ ->
                    log.info("Read product request completed.")
                    fullMerchandiseEmitter.onSuccess(FullMerchandise(merchandise, product))
                }

                // A failed product lookup still delivers the merchandise, just without a product
                val errorListener: ApiErrorListener = object: ApiErrorListener{
                    // Authorization errors here are neither logged nor propagated; the merchandise
                    // is emitted without a product.
                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        fullMerchandiseEmitter.onSuccess(FullMerchandise(merchandise, null))
                    }
                    override fun onErrorResponse(error: ApiError) {
                        log.error("CHILI's Catalog service read product (error: {}).", error)
                        fullMerchandiseEmitter.onSuccess(FullMerchandise(merchandise, null))
                    }
                }

                // The this@ qualifier selects the class's Context property, because this local
                // provider reuses the name context.
                val context: AbstractRequest.EnvironmentProvider = AbstractRequest.EnvironmentProvider {
                    this@GetMerchandiseUseCase.context
                }

                if (merchandise.productId() != null) {
                    requestQueue.add(ReadProductsOnSaleVolleyApiRequest(merchandise.productId()!!, params.promotionId, responseListener, errorListener, context, configuration))
                } else {
                    fullMerchandiseEmitter.onSuccess(FullMerchandise(merchandise, null))
                }
            }
        }
    }
}
