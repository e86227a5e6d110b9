package tv.chili.catalog.android.repositories

import tv.chili.catalog.android.models.BrowsableItem
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseItemExtendedModel
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.services.data.configuration.Configuration

/**
 * Loads a showcase, its children, and the genres and year ranges its children can be filtered by.
 * The configuration names the API host and must be set before any load.
 */
interface ShowcaseRepository {

    fun setConfiguration(configuration: Configuration)

    suspend fun loadShowcaseDetailsAsync(showcaseId: String): ShowcaseItemExtendedModel

    suspend fun loadShowcaseChildrenAsync(showcaseId: String, limit: Int?): List<BrowsableItem>

    suspend fun loadShowcaseGenresAsync(
        showcaseId: String,
        chosenGenres: List<ShowcaseGenre>?,
        chosenYears: List<ShowcaseYearRange>?
    ): List<ShowcaseGenre>

    suspend fun loadShowcaseYearsAsync(showcaseId: String, chosenGenres: List<ShowcaseGenre>?): List<ShowcaseYearRange>
}
