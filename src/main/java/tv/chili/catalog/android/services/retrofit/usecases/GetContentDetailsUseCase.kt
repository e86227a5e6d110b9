/*
 * Fetches one content's details on the IO dispatcher and returns the outcome as a Result, so an
 * exception thrown by the API call becomes a failure instead of reaching the caller.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.contentdetails.ContentDetails

class GetContentDetailsUseCase(private val api: ContentDetailsApi) :
    CoroutineUseCase<GetContentDetailsUseCase.Input, Result<ContentDetails?>>() {

    data class Input(
        val contentId: String,
        val purchaseCountry: String? = null
    )

    override suspend operator fun invoke(input: Input): Result<ContentDetails?> {
        return kotlin.runCatching {
            withContext(Dispatchers.IO) {
                // A missing body still gives a successful Result holding null, so callers must
                // check for null as well as for failure.
                api.getContentDetails(input.contentId, input.purchaseCountry).body()
            }
        }
    }
}
