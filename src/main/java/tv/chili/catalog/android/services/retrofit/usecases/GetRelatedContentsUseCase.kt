/*
 * Fetches contents related to the given id on the IO dispatcher, returning a Result that is a
 * failure when the call throws.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

class GetRelatedContentsUseCase(val api: ContentDetailsApi) :
    CoroutineUseCase<String, Result<List<NewBrowsableItem>?>>() {

    override suspend operator fun invoke(input: String) = runCatching {
        withContext(Dispatchers.IO) {
            // An unsuccessful response still gives a success here, holding a null body.
            api.getContentsRelated(input).body()
        }
    }
}
