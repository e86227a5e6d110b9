/*
 * Loads a showcase's year ranges and marks each as selectable or not. Only the chosen genres go to
 * the repository, while the chosen years decide availability. getData runs in the given scope's
 * context and keeps repository order.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.catalog.android.repositories.ShowcaseRepository

class GetShowcaseYearsCoroutine (private val showcaseRepository: ShowcaseRepository) {

    data class ShowcaseStatusYearRangeModel(
        var year: ShowcaseYearRange,
        var available: Boolean)

    suspend fun getData(coroutineScope: CoroutineScope,
                        showcaseId:String,
                        chosenGenres: List<ShowcaseGenre>?,
                        chosenYears: List<ShowcaseYearRange>?): List<ShowcaseStatusYearRangeModel> = withContext(coroutineScope.coroutineContext) {
        val deferred: List<ShowcaseYearRange> = showcaseRepository.loadShowcaseYearsAsync(showcaseId, chosenGenres)
        val yearsStatusList: MutableList<ShowcaseStatusYearRangeModel> = ArrayList()

        for (year in deferred) {
            // Year Range enabled if all years or not chose before
            val available = chosenYears !=null && (chosenYears.isEmpty() || chosenYears.firstOrNull { it.id == year.id} ==null)
            yearsStatusList.add(ShowcaseStatusYearRangeModel(year, available))
        }

        return@withContext yearsStatusList
    }
}
