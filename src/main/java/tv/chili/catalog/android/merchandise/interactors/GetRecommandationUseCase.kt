/*
 * Loads recommendations for one merchandise id, picking the repository call from a type string
 * that is expected to be categories or taxonomies. The chosen Single is then flatMapped so that
 * short result lists collapse to empty, meaning subscribers get either at least four items or
 * none. Writing configuration forwards the value to the repository.
 */
package tv.chili.catalog.android.merchandise.interactors

import androidx.annotation.StringDef
import io.reactivex.Scheduler
import io.reactivex.Single

import tv.chili.catalog.android.merchandise.MerchandiseRepository
import tv.chili.catalog.android.models.RecommendationModel
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class GetRecommandationUseCase(
        private val merchandiseRepository: MerchandiseRepository,
        threadExecutor: Scheduler,
        postExecutionThread: Scheduler
) : SingleUseCase<List<RecommendationModel>, GetRecommandationUseCase.Input>(threadExecutor, postExecutionThread) {

    var configuration: Configuration? = null
        set(value) {
            field = value
            merchandiseRepository.setConfiguration(value)
        }

    override fun buildUseCaseObservable(params: Input): Single<List<RecommendationModel>> {
        // Any other type string makes error() throw IllegalStateException while the Single is
        // being built, so that failure comes out of buildUseCaseObservable itself rather than
        // through the Single.
        return when (params.recommendationType) {
            CATEGORIES -> merchandiseRepository.getCategoryRecommendations(params.merchandiseId)
            TAXONOMIES -> merchandiseRepository.getTaxonomiesRecommendations(params.merchandiseId)
            else -> error("${params.recommendationType} not found")
        }.flatMap {
            // Example: three results become an empty list, while four or more pass through
            // unchanged.
            when {
                it.size >= SMALLEST_NUMBER_OF_RESULTS -> Single.just(it)
                else -> Single.just(emptyList())
            }
        }
    }

    class Input(
        val merchandiseId: String,
        @RecommendationType val recommendationType: String
    )

    /**
     * Source-only StringDef lets lint flag recommendationType values other than the two constants;
     * at runtime any string is still accepted.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(CATEGORIES, TAXONOMIES)
    annotation class RecommendationType

    companion object {
        const val CATEGORIES = "categories"
        const val TAXONOMIES = "taxonomies"

        // Result lists smaller than this are replaced by an empty list.
        private const val SMALLEST_NUMBER_OF_RESULTS = 4
    }
}
