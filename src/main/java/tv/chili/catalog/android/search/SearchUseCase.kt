/*
 * Builds a paged search-results flow from the repository and search text, loading 20 items per
 * page, including the first load.
 */
package tv.chili.catalog.android.search

import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.flow.Flow

import tv.chili.services.data.configuration.Configuration


class SearchUseCase(private val repo: RepositoryContract) {

    fun execute(configuration: Configuration, search: String): Flow<*> {
        val config = PagingConfig(
                pageSize = PAGE_SIZE,
                initialLoadSize = PAGE_SIZE
        )

        // Pager calls this factory for a fresh source each time paging is invalidated, because a
        // used source can't be reloaded.
        val pagingSourceFactory = { PagingDataSource(repo, search) }

        return Pager(config, pagingSourceFactory = pagingSourceFactory)
                .flow
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
