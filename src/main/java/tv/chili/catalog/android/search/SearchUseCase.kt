package tv.chili.catalog.android.search

import ec.f_2

import tv.chili.services.data.configuration.Configuration

import w4.w0_2
import w4.x0_2

class SearchUseCase(private val repo: RepositoryContract) {

    fun execute(configuration: Configuration, search: String): f_2<*> {
        val config = x0_2(
                pageSize = PAGE_SIZE,
                initialLoadSize = PAGE_SIZE
        )

        val pagingSourceFactory = { PagingDataSource(configuration, repo, search) }

        return w0_2(config, pagingSourceFactory = pagingSourceFactory)
                .a()
    }

    companion object {
        /**
         * Used for both the first load and later pages, so each load asks for 20 items.
         */
        const val PAGE_SIZE = 20
    }
}
