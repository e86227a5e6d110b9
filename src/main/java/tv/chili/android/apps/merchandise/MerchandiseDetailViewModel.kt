/*
 * Loads one merchandise article and its category and taxonomy recommendations, and exposes each
 * result as a LiveDataResult. getMerchandise subscribes an observer to the merchandise use case.
 * On success, that observer posts the article and, by default, starts both recommendation requests
 * using the returned merchandise id. Each recommendation request uses the same observer class,
 * bound to its own LiveData. Setting configuration passes it on to both use cases.
 */
package tv.chili.android.apps.merchandise

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import tv.chili.android.apps.merchandise.interactor.GetMerchandiseUseCase
import tv.chili.android.apps.merchandise.models.FullMerchandise
import tv.chili.catalog.android.merchandise.interactors.GetRecommandationUseCase
import tv.chili.catalog.android.models.RecommendationModel
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.wishlist.WishListRepository

class MerchandiseDetailViewModel(
        private val getRecommandationUseCase: GetRecommandationUseCase,
        private val wishListRepository: WishListRepository,
        private val getMerchandiseUseCase: GetMerchandiseUseCase)
    : ViewModel()
{
    var configuration: Configuration? = null
        set(value) {
            field = value
            value?.let {
                getMerchandiseUseCase.configuration = it
                getRecommandationUseCase.configuration = it
            }
        }

    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(this)

    val fullMerchandiseLiveData = MutableLiveData<LiveDataResult<FullMerchandise>>()
    val categoryRecommandationsLiveData = MutableLiveData<LiveDataResult<List<RecommendationModel>>>()
    val taxonomiesRecommandationsLiveData = MutableLiveData<LiveDataResult<List<RecommendationModel>>>()

    /**
     * Pass false for loadRecommandations to update only the article and leave both recommendation
     * LiveData unchanged.
     */
    fun getMerchandise(articleId: String, promotionId: String?, loadRecommandations: Boolean = true) {
        log.debug("Send a new read merchandise request (articleId:{}).", articleId)
        val input = GetMerchandiseUseCase.GetMerchandiseInput(articleId, promotionId)
        getMerchandiseUseCase.execute(input).subscribe(GetMerchandiseObserver(loadRecommandations))
    }

    /**
     * The use cases deliver results on the Android main thread (see MerchandisingModule), which is
     * why these callbacks set value directly.
     */
    private inner class GetMerchandiseObserver(private val loadRecommandations: Boolean = true) : SingleObserver<FullMerchandise> {

        override fun onSuccess(t: FullMerchandise) {
            fullMerchandiseLiveData.value = LiveDataResult.success(t)
            if (loadRecommandations) {
                // Uses the id from the returned merchandise, not the requested articleId, so both
                // requests follow whatever article the use case resolved.
                getRecommandationCategories(t.merchandise.id())
                getRecommandationTaxonomies(t.merchandise.id())
            }
        }

        override fun onSubscribe(d: Disposable) {

        }

        override fun onError(e: Throwable) {
            fullMerchandiseLiveData.value = LiveDataResult.error(e)
        }
    }

    fun getRecommandationCategories(articleId: String) {
        log.debug("Get categories recommandations request (articleId:{}).", articleId)
        // The second argument picks the recommendation kind; the taxonomies request differs only
        // in this string and its target LiveData.
        val input = GetRecommandationUseCase.Input(articleId, "categories")

        getRecommandationUseCase.execute(input).subscribe(GetRecommandationsObserver(categoryRecommandationsLiveData))
    }

    fun getRecommandationTaxonomies(articleId: String) {
        log.debug("Get taxonomies recommandations request (articleId:{}).", articleId)
        val input = GetRecommandationUseCase.Input(articleId, "taxonomies")

        getRecommandationUseCase.execute(input).subscribe(GetRecommandationsObserver(taxonomiesRecommandationsLiveData))
    }

    /**
     * Writes into whichever LiveData it is given, so one class serves both recommendation kinds.
     */
    private inner class GetRecommandationsObserver(private val resultLiveData: MutableLiveData<LiveDataResult<List<RecommendationModel>>>)
        : SingleObserver<List<RecommendationModel>> {

        override fun onSuccess(t: List<RecommendationModel>) {
            resultLiveData.value = LiveDataResult.success(t)
        }

        override fun onSubscribe(d: Disposable) {

        }

        override fun onError(e: Throwable) {
            resultLiveData.value = LiveDataResult.error(e)
        }
    }

    /**
     * Returns the repository's LiveData for this catalog id as is; it is typed as LiveData<*>, so
     * callers must cast the values they read.
     */
    fun wishListLiveData(catalogId: String): LiveData<*> {
        return wishListRepository.loadByCatalogId(catalogId)
    }
}
