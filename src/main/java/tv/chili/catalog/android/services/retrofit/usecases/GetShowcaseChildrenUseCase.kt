package tv.chili.catalog.android.services.retrofit.usecases

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.catalog.android.models.ShowcaseGenre
import tv.chili.catalog.android.models.ShowcaseYearRange
import tv.chili.catalog.android.services.retrofit.api.ShowcasesApi
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem

/**
 * This use case retrieves the children items of a given showcase
 * @param api the showcases api specifying type of retrofit calls needed
 */
class GetShowcaseChildrenUseCase(val api: ShowcasesApi) :
    CoroutineUseCase<GetShowcaseChildrenUseCase.Input, Result<List<NewBrowsableItem>?>>() {

    data class Input(
        val parentId: String,
        val limit: Int? = null,
        val orderBy: String? = null,
        val genres: List<ShowcaseGenre>? = null,
        val years: List<ShowcaseYearRange>? = null
    )

    /**
     * Only exceptions thrown by the call become Result.failure. A response without a body, such as
     * a non-2xx reply, still yields Result.success(null).
     */
    override suspend operator fun invoke(input: Input): Result<List<NewBrowsableItem>?> {
        return try {
            Result.success(
                withContext(Dispatchers.IO) {
                    // Filters are sent as ids only. A null genre or year list stays null rather
                    // than becoming an empty list.
                    api.getShowcasesChildren(
                        showcaseId = input.parentId,
                        limit = input.limit,
                        orderBy = input.orderBy,
                        genre = input.genres?.map { it.id },
                        year = input.years?.map { it.id }
                    ).body() as List<NewBrowsableItem>?
                }
            )
        } catch (t: Throwable) {
            // Expose the failure as a result instead of throwing
            Result.failure(t)
        }
    }
}
