/*
 * Loads a showcase's year ranges for the chosen genres and marks each one as available or not
 * against the years already chosen. Setting configuration also passes it to the repository.
 */
package tv.chili.catalog.android.use_cases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.catalog.android.repositories.ShowcaseRepository
import tv.chili.services.data.configuration.Configuration

class GetShowcaseYearsCoroutine(
    private val showcaseRepository: ShowcaseRepository
) {
    var configuration: Configuration? = null
        set(value) {
            field = value
            // A null configuration is stored here but is not passed to the repository.
            value?.let { showcaseRepository.setConfiguration(value) }
        }

    data class ShowcaseStatusYearRangeModel(
        var year: ShowcaseYearRange,
        var available: Boolean
    )

    suspend fun getData(
        coroutineScope: CoroutineScope,
        showcaseId: String,
        chosenGenres: List<ShowcaseGenre>?,
        chosenYears: List<ShowcaseYearRange>?
    ): List<ShowcaseStatusYearRangeModel>? {
        return withContext(coroutineScope.coroutineContext) {
            val listToReturn = ArrayList<ShowcaseStatusYearRangeModel>()
            val loadingPageDeferred = showcaseRepository.loadShowcaseYearsAsync(showcaseId, chosenGenres)
            for (range in loadingPageDeferred) {
                // A range is available only when chosenYears is non-null and has no entry with its
                // id. For example, chosen ids [a] mark range a false and range b true. A null list
                // gives null == 0, which marks every range false.
                listToReturn.add(
                    ShowcaseStatusYearRangeModel(
                        year = range,
                        available = chosenYears
                            ?.count { it.id == range.id } == 0
                    )
                )
            }
            listToReturn
        }
    }
}
