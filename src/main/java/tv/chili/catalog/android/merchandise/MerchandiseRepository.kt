/*
 * Declares the data contract that the merchandise use cases call for franchises, taxonomies,
 * categories, prices, items and recommendations. Every fetch and get method returns a Single, so a
 * caller receives exactly one result or one error per subscription. setConfiguration is separate
 * from the queries, and the use cases below forward their configuration property to it whenever
 * that property is assigned.
 */
package tv.chili.catalog.android.merchandise

import io.reactivex.Single
import tv.chili.catalog.android.merchandise.models.FranchiseModel
import tv.chili.catalog.android.merchandise.models.FranchiseModelFull
import tv.chili.catalog.android.merchandise.models.MerchandiseCategoryModel
import tv.chili.catalog.android.merchandise.models.MerchandiseModel
import tv.chili.catalog.android.merchandise.models.MerchandisePriceModel
import tv.chili.catalog.android.merchandise.volley.GetMerchandiseRequest
import tv.chili.catalog.android.models.RecommendationModel
import tv.chili.services.data.configuration.Configuration

/**
 * Default argument values declared here are the ones callers get through this interface, because
 * Kotlin does not let overriding implementations redeclare them. Changing a default here therefore
 * changes it for every caller.
 */
interface MerchandiseRepository {

    //General
    fun setConfiguration(configuration: Configuration?)

    //Franchises/Genres
    fun fetchTopTaxonomies(categoryId: String? = null,limit: Int = -1, minPrice: Int? = null, maxPrice: Int? = null,discounted:Boolean ): Single<List<FranchiseModel>>
    /**
     * Unlike the other taxonomy queries, this one takes only a nullable element count and no
     * price, category or discount filters. GetFranchiseUseCase passes its Int parameter straight
     * into it.
     */
    fun fetchTaxonomies(elements: Int?): Single<List<FranchiseModelFull>>
    fun fetchSearchableTaxonomies(query: String,limit: Int = -1,categoryId: String? = null,minPrice: Int? = null, maxPrice: Int? = null,discounted: Boolean): Single<List<FranchiseModel>>
    //Categories
    fun fetchCategories(taxonomyIds: List<String>, minPrice: Int? = null, maxPrice: Int? = null,discounted:Boolean):Single<List<MerchandiseCategoryModel>>

    //Merchandise
    fun fetchMerchandisePrice(taxonomiesIds : List<String>, currentCategoryId : String? = null,@GetMerchandiseRequest.OrderBy orderBy: String,discounted:Boolean): Single<MerchandisePriceModel>
    /**
     * limit and after both default to -1, and discounted has no default, so every caller must
     * state it explicitly.
     */
    fun fetchMerchandise(taxonomiesIds : List<String>, currentCategoryId : String? = null, limit: Int = -1, after: Int = -1, @GetMerchandiseRequest.OrderBy orderBy: String, minPrice: Int? = null, maxPrice: Int? = null,discounted:Boolean): Single<List<MerchandiseModel>>
    /**
     * This method and the next both look up recommendations for a single merchandise id, one by
     * category and one by taxonomies.
     */
    fun getCategoryRecommendations(merchandiseId : String): Single<List<RecommendationModel>>
    fun getTaxonomiesRecommendations(merchandiseId : String): Single<List<RecommendationModel>>


}
