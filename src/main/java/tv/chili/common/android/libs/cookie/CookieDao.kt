/*
 * Suspending persistence operations for cookie entities looked up by string key, including bulk
 * clearing of session cookies and of permanent cookies against an epoch limit.
 */
package tv.chili.common.android.libs.cookie

interface CookieDao {

    suspend fun find(key: String): CookieEntity?

    suspend fun deleteAll()

    suspend fun delete(key: String)

    suspend fun create(cookieEntity: CookieEntity)

    suspend fun delete(cookieEntity: CookieEntity)

    suspend fun createOrUpdate(cookieEntity: CookieEntity)

    suspend fun clearPermanentCookie(epochTypeLimit: Long)

    suspend fun clearSessionsCookie()
}
