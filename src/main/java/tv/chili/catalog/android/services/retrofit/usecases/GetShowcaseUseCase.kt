package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

/**
 * This use case retrieves a showcase as a browsable item
 * @param api the showcases api specifying type of retrofit calls
 */
class GetShowcaseUseCase(val api: ShowcasesApi) :
    CoroutineUseCase<GetShowcaseUseCase.Input, Result<NewBrowsableItem?>>() {

    data class Input(
        val parentId: String,
        val limit: Int? = null
    )

    /**
     * Runs the request on Dispatchers.IO so the caller's thread is not blocked. Thrown errors
     * become Result.failure.
     */
    override suspend operator fun invoke(input: Input): Result<NewBrowsableItem?> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    // body() is null for an unsuccessful response, so a success holding null can
                    // still mean the server refused the request.
                    api.getShowcases(
                        showcaseId = input.parentId,
                        limit = input.limit
                    ).body()
                }
            )
        } catch (t: Throwable) {
            // Expose the failure as a result instead of throwing
            Result.failure(t)
        }
    }
}
