/*
 * Loads a showcase's genres, filtered by the chosen genres and years, and marks each as selectable
 * or not. getData runs in the given scope's context and returns one entry per loaded genre, in
 * repository order.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.catalog.android.repositories.ShowcaseRepository

class GetShowcaseGenresCoroutine(private val showcaseRepository: ShowcaseRepository){

    data class ShowcaseStatusGenreModel(
        var genre: ShowcaseGenre,
        var available:Boolean)

    suspend fun getData(
        coroutineScope: CoroutineScope,
        showcaseId:String,
        chosenGenres: List<ShowcaseGenre>?,
        chosenYears: List<ShowcaseYearRange>?): List<ShowcaseStatusGenreModel> = withContext(coroutineScope.coroutineContext){
        val deferred: List<ShowcaseGenre>
        = showcaseRepository.loadShowcaseGenresAsync(showcaseId,chosenGenres,chosenYears)
        val genreStatusList: MutableList<ShowcaseStatusGenreModel> = ArrayList()

        for (genre in deferred) {
            // Genre enabled if all genres or not chose before
            var available = if (chosenGenres !=null && (chosenGenres.isEmpty() || chosenGenres.firstOrNull { it.id == genre.id} ==null)) {
                true
            } else {
                false
            }
            genreStatusList.add(ShowcaseStatusGenreModel(genre, available))
        }

        return@withContext genreStatusList
    }
}
