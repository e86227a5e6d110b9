/*
 * Implements MerchandiseRepository by turning each query into a lazily started RxJava Single that
 * builds a Volley request on subscription and adds it to the shared RequestQueue. A
 * VolleyResponseListener completes the Single with the parsed body, and a per-call error listener
 * class fails it with the ApiError. Every request also receives the Configuration stored by
 * setConfiguration and a provider wrapping the context, so setConfiguration must run with a
 * non-null value before any Single is subscribed. The configuration is read at subscription time,
 * so a later setConfiguration call also affects Singles that were created earlier but are
 * subscribed afterwards.
 */
package tv.chili.catalog.android.merchandise

import android.content.Context

import com.android.volley.RequestQueue

import io.reactivex.Single

import tv.chili.catalog.android.merchandise.models.FranchiseModel
import tv.chili.catalog.android.merchandise.models.FranchiseModelFull
import tv.chili.catalog.android.merchandise.models.MerchandiseCategoryModel
import tv.chili.catalog.android.merchandise.models.MerchandiseModel
import tv.chili.catalog.android.merchandise.models.MerchandisePriceModel
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseCategoriesRequest
import tv.chili.catalog.android.merchandise.volley.GetMerchandisePriceRequest
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseRequest
import tv.chili.catalog.android.merchandise.volley.GetRecommendationsCategoriesApiRequest
import tv.chili.catalog.android.merchandise.volley.GetRecommendationsTaxonomiesApiRequest
import tv.chili.catalog.android.merchandise.volley.GetTaxonomiesBySearchRequest
import tv.chili.catalog.android.merchandise.volley.GetTaxonomiesRequest
import tv.chili.catalog.android.models.RecommendationModel
import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.services.data.configuration.Configuration

/**
 * The queue is injected and shared, while the context is exposed publicly and also handed to every
 * request through an EnvironmentProvider lambda.
 */
class MerchandiseApi(
        private val requestQueue: RequestQueue,
        val context: Context
) : MerchandiseRepository {

    /**
     * This stays null until setConfiguration is called. Every fetch dereferences it with !!, which
     * throws a NullPointerException inside Single.create, and RxJava delivers that to the
     * subscriber as onError.
     */
    private var chiliConfiguration: Configuration? = null

    companion object {
        /**
         * This fixed limit is passed to both recommendation requests, and callers cannot change
         * it.
         */
        private const val RECOMMENDATION_LIMIT = 50
    }

    override fun fetchTaxonomies(elements: Int?): Single<List<FranchiseModelFull>> {
        // Nothing is sent until subscription, and each subscription enqueues a new request. A null
        // parsed body succeeds with an empty list rather than failing.
        return Single.create { emitter ->
            val listener =
                    VolleyResponseListener<List<FranchiseModelFull>> { taxonomies: List<FranchiseModelFull>?, _ ->
                        emitter.onSuccess(taxonomies ?: listOf())
                    }

            val errorListener = FetchTaxonomiesErrorListener(emitter)

            // The Configuration is read here, at subscription time, not when fetchTaxonomies is
            // called.
            val volleyRequest = GetTaxonomiesRequest(elements, listener, errorListener, chiliConfiguration!!, AbstractRequest.EnvironmentProvider { context })

            // Volley runs the request asynchronously, so add returns at once and one of the two
            // listeners completes the emitter later.
            requestQueue.add(volleyRequest)
        }
    }

    /**
     * Searches franchises by text, with an optional category, price bounds and a discounted flag;
     * null filters are passed through to the request as null.
     */
    override fun fetchSearchableTaxonomies(query: String, limit: Int, categoryId: String?, minPrice: Int?, maxPrice: Int?, discounted: Boolean): Single<List<FranchiseModel>> {
        return Single.create { emitter ->
            val listener =
                    VolleyResponseListener<List<FranchiseModel>> { taxonomies: List<FranchiseModel>?, _ ->
                        emitter.onSuccess(taxonomies ?: listOf())
                    }

            val errorListener = FetchSearchableTaxonomiesErrorListener(emitter)

            val volleyRequest = GetTaxonomiesBySearchRequest(query, limit, categoryId, minPrice, maxPrice, discounted, listener, errorListener, chiliConfiguration!!, AbstractRequest.EnvironmentProvider { context })

            requestQueue.add(volleyRequest)
        }
    }

    /**
     * Reuses GetTaxonomiesBySearchRequest with a null query in place of search text, keeping the
     * other filters.
     */
    override fun fetchTopTaxonomies(categoryId: String?, limit: Int, minPrice: Int?, maxPrice: Int?, discounted: Boolean): Single<List<FranchiseModel>> {
        return Single.create { emitter ->
            val listener =
                    VolleyResponseListener<List<FranchiseModel>> { taxonomies: List<FranchiseModel>?, _ ->
                        emitter.onSuccess(taxonomies ?: listOf())
                    }

            val errorListener = FetchTopTaxonomiesErrorListener(emitter)

            val volleyRequest = GetTaxonomiesBySearchRequest(null, limit, categoryId, minPrice, maxPrice, discounted, listener, errorListener, chiliConfiguration!!, AbstractRequest.EnvironmentProvider { context })

            requestQueue.add(volleyRequest)
        }
    }

    /**
     * orderBy is restricted by the GetMerchandiseRequest.OrderBy annotation, and limit and after
     * are forwarded as they are.
     */
    override fun fetchMerchandise(
            taxonomiesIds: List<String>,
            currentCategoryId: String?,
            limit: Int,
            after: Int,
            @GetMerchandiseRequest.OrderBy orderBy: String,
            minPrice: Int?,
            maxPrice: Int?,
            discounted: Boolean
    ): Single<List<MerchandiseModel>> {
        return Single.create { emitter ->
            val listener =
                    VolleyResponseListener<List<MerchandiseModel>> { merchandises: List<MerchandiseModel>?, _ ->
                        emitter.onSuccess(merchandises ?: listOf())
                    }

            val errorListener = FetchMerchandiseErrorListener(emitter)

            // The request takes orderBy before limit and after, which differs from this method's
            // parameter order, so keep the positions aligned when editing.
            val volleyRequest = GetMerchandiseRequest(
                    taxonomiesIds,
                    currentCategoryId,
                    orderBy,
                    limit,
                    after,
                    minPrice,
                    maxPrice,
                    discounted,
                    listener,
                    errorListener,
                    chiliConfiguration!!,
                    AbstractRequest.EnvironmentProvider { context }
            )

            requestQueue.add(volleyRequest)
        }
    }

    /**
     * Fetches categories for the given taxonomy ids under the same price and discount filters; a
     * null body yields an empty list.
     */
    override fun fetchCategories(taxonomyIds: List<String>, minPrice: Int?, maxPrice: Int?, discounted: Boolean): Single<List<MerchandiseCategoryModel>> {
        return Single.create { emitter ->
            val listener =
                    VolleyResponseListener<List<MerchandiseCategoryModel>> { merchandiseCategories: List<MerchandiseCategoryModel>?, _ ->
                        emitter.onSuccess(merchandiseCategories ?: listOf())
                    }

            val errorListener = FetchCategoriesErrorListener(emitter)

            val volleyRequest: GetMerchandiseCategoriesRequest = GetMerchandiseCategoriesRequest(
                    taxonomyIds, minPrice, maxPrice, discounted,
                    listener,
                    errorListener,
                    chiliConfiguration!!,
                    AbstractRequest.EnvironmentProvider { context }
            )

            requestQueue.add(volleyRequest)
        }
    }

    /**
     * Fetches category recommendations for one merchandise item, always with RECOMMENDATION_LIMIT;
     * a null body becomes emptyList().
     */
    override fun getCategoryRecommendations(merchandiseId: String): Single<List<RecommendationModel>> {
        return Single.create<List<RecommendationModel>> { emitter ->
            val listener =
                    VolleyResponseListener<List<RecommendationModel>> { recommendations: List<RecommendationModel>?, _ ->
                        emitter.onSuccess(recommendations ?: emptyList())
                    }

            val errorListener = GetCategoryRecommendationsErrorListener(emitter)

            // Recommendation requests take the EnvironmentProvider before the Configuration, the
            // reverse of the other request constructors here.
            val recommendationsApiRequest = GetRecommendationsCategoriesApiRequest(merchandiseId, RECOMMENDATION_LIMIT, listener, errorListener, AbstractRequest.EnvironmentProvider { context }, chiliConfiguration!!)

            requestQueue.add(recommendationsApiRequest)
        }
    }

    /**
     * Follows the same flow as getCategoryRecommendations, but through the taxonomies
     * recommendation request and its own error listener.
     */
    override fun getTaxonomiesRecommendations(merchandiseId: String): Single<List<RecommendationModel>> {
        return Single.create<List<RecommendationModel>> { emitter ->
            val listener =
                    VolleyResponseListener<List<RecommendationModel>> { recommendations: List<RecommendationModel>?, _ ->
                        emitter.onSuccess(recommendations ?: emptyList())
                    }

            val errorListener = GetTaxonomiesRecommendationsErrorListener(emitter)

            val recommendationsApiRequest = GetRecommendationsTaxonomiesApiRequest(merchandiseId, RECOMMENDATION_LIMIT, listener, errorListener, AbstractRequest.EnvironmentProvider { context }, chiliConfiguration!!)

            requestQueue.add(recommendationsApiRequest)
        }
    }

    /**
     * Unlike the list fetches, a missing body has no default to fall back on, so a null response
     * fails the Single instead of succeeding.
     */
    override fun fetchMerchandisePrice(taxonomiesIds: List<String>, currentCategoryId: String?, orderBy: String, discounted: Boolean): Single<MerchandisePriceModel> {
        return Single.create { emitter ->
            val listener =
                    VolleyResponseListener<MerchandisePriceModel> { merchandisePriceModel: MerchandisePriceModel?, _ ->
                        if (merchandisePriceModel != null) {
                            emitter.onSuccess(merchandisePriceModel)
                        } else {
                            // Subscribers get a NullPointerException carrying this message,
                            // distinct from the ApiError passed by
                            // FetchMerchandisePriceErrorListener.
                            emitter.onError(NullPointerException("Merchandise price response is null"))
                        }
                    }

            val errorListener = FetchMerchandisePriceErrorListener(emitter)

            // The argument order differs from the method signature here, because orderBy comes
            // before currentCategoryId.
            val volleyRequest = GetMerchandisePriceRequest(
                    taxonomiesIds,
                    orderBy,
                    currentCategoryId,
                    discounted,
                    listener,
                    errorListener,
                    chiliConfiguration!!,
                    AbstractRequest.EnvironmentProvider { context }
            )

            requestQueue.add(volleyRequest)
        }
    }

    /**
     * This accepts null, which leaves later subscriptions failing at the !! dereference; requests
     * already built keep the configuration they read.
     */
    override fun setConfiguration(configuration: Configuration?) {
        chiliConfiguration = configuration
    }
}
