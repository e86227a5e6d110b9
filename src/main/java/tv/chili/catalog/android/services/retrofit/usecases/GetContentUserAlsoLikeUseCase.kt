/*
 * Loads the list of items tied to the given input string on the IO dispatcher and wraps the
 * outcome in a Result, turning an exception from the call into a failure.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.catalog.android.services.retrofit.api.ContentDetailsApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

class GetContentUserAlsoLikeUseCase(val api: ContentDetailsApi) :
    CoroutineUseCase<String, Result<List<NewBrowsableItem>?>>() {

    override suspend operator fun invoke(input: String): Result<List<NewBrowsableItem>?> {
        return kotlin.runCatching {
            withContext(Dispatchers.IO) {
                // A missing body gives success holding null, not an empty list.
                api.getUsersAlsoLike(input).body()
            }
        }
    }
}
