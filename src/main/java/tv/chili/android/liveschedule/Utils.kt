/*
 * Builds a PagingSource that returns one empty page with no previous or next key, so paging stops
 * after the first load.
 */
package tv.chili.android.liveschedule

import androidx.paging.PagingSource
import androidx.paging.PagingState

fun <Key : Any, Value : Any> emptyPagingSource(): PagingSource<Key, Value> {
    return object : PagingSource<Key, Value>() {
        override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> {
            return LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
        }

        override fun getRefreshKey(state: PagingState<Key, Value>): Key? {
            // A null key makes a refresh start again from the initial key.
            return null
        }
    }
}
