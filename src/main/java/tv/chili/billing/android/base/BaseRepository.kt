/*
 * Generic repository contract taking a Configuration; listing, saving (which yields a String) and
 * deleting elements each return an RxJava Single.
 */
package tv.chili.billing.android.base

import io.reactivex.Single
import tv.chili.services.data.configuration.Configuration

interface BaseRepository<TYPE> {
    fun setConfiguration(configuration: Configuration?)
    fun getAll(): Single<List<TYPE>>
    fun save(element: TYPE): Single<String>
    fun delete(element: TYPE): Single<Boolean>
    fun deleteAll(): Single<Boolean>
}
