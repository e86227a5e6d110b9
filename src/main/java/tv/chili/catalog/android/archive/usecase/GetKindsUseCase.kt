/*
 * Loads the kinds from the archive repository for an optional subset and maps each item of the
 * response body to a KindEntity.
 */
package tv.chili.catalog.android.archive.usecase

import javax.inject.Inject
import tv.chili.catalog.android.archive.repository.ArchiveRepositoryContract
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.core.klimt.entities.KindEntity

class GetKindsUseCase @Inject constructor(
    val repo: ArchiveRepositoryContract
) : CoroutineUseCase<GetKindsUseCase.Input, List<KindEntity>>() {

    companion object {
        const val ARCHIVE = "archive"
    }

    override suspend operator fun invoke(input: Input): List<KindEntity> {
        val response = try {
            repo.getKinds(subset = input.subset)
        } catch (e: Throwable) {
            // A thrown call, an unsuccessful response and a null body all yield an empty list, so
            // callers cannot tell a failure from an empty result.
            return emptyList()
        }

        return if (response.isSuccessful) {
            response.body()?.map { it.toEntity() } ?: emptyList()
        } else {
            emptyList()
        }
    }

    data class Input(val subset : String? =  null)
}
