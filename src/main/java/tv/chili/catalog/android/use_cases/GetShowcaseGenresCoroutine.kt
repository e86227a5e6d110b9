/*
 * Asks the repository for a showcase's genres, passing along the chosen genres and year ranges,
 * and pairs each returned genre with an availability flag. Entries keep the repository's order,
 * and the flag depends only on comparing genre ids with the chosen genres.
 */
package tv.chili.catalog.android.use_cases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.catalog.android.repositories.ShowcaseRepository
import tv.chili.services.data.configuration.Configuration

class GetShowcaseGenresCoroutine(private val showcaseRepository: ShowcaseRepository) {

    data class ShowcaseStatusGenreModel(
            var genre: ShowcaseGenre,
            var available: Boolean
    )

    var configuration: Configuration? = null
        set(value) {
            field = value
            if (value != null)
                showcaseRepository.setConfiguration(value)
        }

    suspend fun getData(
            coroutineScope: CoroutineScope,
            showcaseId: String,
            chosenGenres: List<ShowcaseGenre>?,
            chosenYears: List<ShowcaseYearRange>?
    ): List<ShowcaseStatusGenreModel> =
            withContext(coroutineScope.coroutineContext) {
                val result = mutableListOf<ShowcaseStatusGenreModel>()
                val genres = showcaseRepository.loadShowcaseGenresAsync(showcaseId, chosenGenres, chosenYears)

                // A genre is available only when genres were chosen and it is not among them
                genres.forEach {
                    // Example: with chosen genre ids 1 and 3 and returned ids 1, 2, 3, the flags
                    // are false, true, false; with chosenGenres null every flag is false, and with
                    // an empty list every flag is true.
                    result.add(
                            ShowcaseStatusGenreModel(it,
                                    chosenGenres != null && chosenGenres.none { choice -> choice.id == it.id })
                    )
                }

                return@withContext result
            }

}
