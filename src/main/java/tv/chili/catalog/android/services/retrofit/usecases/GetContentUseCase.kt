/*
 * Fetches one content's details on the IO dispatcher, logs any exception through Timber and then
 * returns null, so callers get either the details or null with no error attached.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.contentdetails.ContentDetails

class GetContentUseCase(private val contentDetailsApi: ContentDetailsApi) :
    CoroutineUseCase<GetContentUseCase.Input, ContentDetails?>() {

    data class Input(
        val contentId: String,
        val purchaseCountry: String? = null
    )

    override suspend operator fun invoke(input: Input): ContentDetails? = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            // A thrown exception and a missing body both end as null here, so the caller cannot
            // tell the two apart.
            contentDetailsApi.getContentDetails(
                input.contentId,
                input.purchaseCountry
            ).body()
        }.onFailure(Timber::e)
            .getOrNull()
    }
}
