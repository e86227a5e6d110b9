/*
 * Fetches the child items of one showcase, running the repository call in the coroutine context of
 * the scope the caller passes in.
 */
package tv.chili.catalog.android.use_cases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.chili.catalog.android.models.BrowsableItem
import tv.chili.catalog.android.repositories.ShowcaseRepository
import tv.chili.services.data.configuration.Configuration

class GetShowcaseChildrenCoroutine(private val showcaseRepository: ShowcaseRepository) {

    /**
     * A non-null value is also set on the repository; null only clears this field.
     */
    var configuration: Configuration? = null
        set(value) {
            field = value
            if (value != null) {
                showcaseRepository.setConfiguration(value)
            }
        }

    suspend fun getData(coroutineScope: CoroutineScope, showcaseId: String, limit: Int?): List<BrowsableItem> =
            withContext(coroutineScope.coroutineContext) {
                showcaseRepository.loadShowcaseChildrenAsync(showcaseId, limit)
            }


}
