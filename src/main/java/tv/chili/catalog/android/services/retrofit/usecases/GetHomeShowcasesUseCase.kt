/*
 * Fetches a showcase's children on the IO dispatcher and wraps the outcome in a Result, so a
 * thrown exception becomes a failure.
 */
package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

class GetHomeShowcasesUseCase(val api: ShowcasesApi) {

    suspend fun getShowcases(showcaseId: String): Result<List<NewBrowsableItem>?> = runCatching {
        withContext(Dispatchers.IO) {
            // body() is null for an unsuccessful response, so a success can still hold null.
            api.getShowcasesChildren(showcaseId).body()
        }
    }
}
