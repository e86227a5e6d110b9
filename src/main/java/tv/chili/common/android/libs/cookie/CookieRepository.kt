/*
 * Declares suspending cookie storage operations: find, insert and delete by key, replace,
 * permanent-life checking, and clearing session cookies or everything.
 */
package tv.chili.common.android.libs.cookie

interface CookieRepository {

    suspend fun checkPermanentCookieLife()

    suspend fun find(key: String): CookieEntity?

    suspend fun insert(cookie: CookieEntity)

    suspend fun delete(key: String)

    suspend fun replace(cookie: CookieEntity): CookieEntity?

    suspend fun clearSessionCookies()

    suspend fun clearAll()
}
