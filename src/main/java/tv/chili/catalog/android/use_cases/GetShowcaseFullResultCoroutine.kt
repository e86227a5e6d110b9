/*
 * Combines a showcase's details and its children into one result. Both come from the same
 * repository, which gets a non-null configuration through the setter, and both calls run in the
 * caller's scope context.
 */
package tv.chili.catalog.android.use_cases

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.chili.catalog.android.models.BrowsableItem
import tv.chili.catalog.android.models.ShowcaseItemExtendedModel
import tv.chili.catalog.android.repositories.ShowcaseRepository
import tv.chili.services.data.configuration.Configuration

class GetShowcaseFullResultCoroutine(private val showcaseRepository: ShowcaseRepository) {

    var configuration: Configuration? = null
        set(value) {
            field = value
            if (value != null) {
                showcaseRepository.setConfiguration(value)
            }
        }

    suspend fun getData(coroutineScope: CoroutineScope, showcaseId: String, limit: Int?):
            FullShowcaseResult = withContext(coroutineScope.coroutineContext) {

        // Details load first and children only after; an exception from the details call
        // propagates and the children are never requested.
        val showcaseDetails = showcaseRepository.loadShowcaseDetailsAsync(showcaseId)
        val showcaseChildren = showcaseRepository.loadShowcaseChildrenAsync(showcaseId, limit)
        FullShowcaseResult(showcaseDetails, showcaseChildren)

    }

    data class FullShowcaseResult(var details: ShowcaseItemExtendedModel, var children: List<BrowsableItem>)
}
