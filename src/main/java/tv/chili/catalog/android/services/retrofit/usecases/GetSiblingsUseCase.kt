/*
 * Loads the sibling items of one content id on the IO dispatcher, returning the list in a Result
 * where any thrown exception becomes a failure.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.catalog.android.services.retrofit.api.SiblingsApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

class GetSiblingsUseCase(val api: SiblingsApi) : CoroutineUseCase<GetSiblingsUseCase.Input, Result<List<NewBrowsableItem>?>>() {
    override suspend fun invoke(input: Input): Result<List<NewBrowsableItem>?> {
        return runCatching {
            withContext(Dispatchers.IO) {
                // A non-success HTTP status is not a failure here: body() yields null, so the
                // Result succeeds with null.
                api.getSiblings(input.contentId, input.type).body()
            }
        }
    }

    /**
     * type defaults to null, so callers may pass only the content id.
     */
    data class Input(val contentId: String, val type: String? = null)
}
