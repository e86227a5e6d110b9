/*
 * Fetches the extended details of one showcase by id, running the repository call in the coroutine
 * context of the caller's scope.
 */
package tv.chili.catalog.android.use_cases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.chili.catalog.android.models.ShowcaseItemExtendedModel
import tv.chili.catalog.android.repositories.ShowcaseRepository
import tv.chili.services.data.configuration.Configuration

class GetShowcaseDetailsCoroutine(private val showcaseRepository: ShowcaseRepository) {

    /**
     * A non-null value is also set on the repository; null clears only this field, not the
     * repository's configuration.
     */
    var configuration: Configuration? = null
        set(value) {
            field = value
            if (value != null) {
                showcaseRepository.setConfiguration(value)
            }
        }

    suspend fun getData(coroutineScope: CoroutineScope, showcaseId: String): ShowcaseItemExtendedModel =
            withContext(coroutineScope.coroutineContext) {
                showcaseRepository.loadShowcaseDetailsAsync(showcaseId)
            }

}
