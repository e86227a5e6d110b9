package tv.chili.billing.android.base

import async.AsyncOperation
import tv.chili.services.data.configuration.Configuration

/**
 * Every operation returns an AsyncOperation, so results come back asynchronously rather than as
 * return values.
 */
interface BaseRepository<TYPE> {
    fun setConfiguration(configuration: Configuration?)
    fun getAll(): AsyncOperation
    fun save(element: TYPE): AsyncOperation
    fun delete(element: TYPE): AsyncOperation
    fun deleteAll(): AsyncOperation
}
