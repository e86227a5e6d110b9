/*
 * Runs every cookie operation against the DAO under one shared Mutex, so inserts, replacements,
 * deletes and lookups never overlap. Before a cookie is written, its expiry is turned into an
 * absolute epoch-millisecond time and its creation time is stamped. Lookups delete and drop
 * cookies that report themselves expired. Any exception during a lookup yields null instead of
 * propagating.
 */
package tv.chili.common.android.libs.cookie

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class CookieDataSource(private val cookieDao: CookieDao) : CookieRepository {

    /**
     * One lock shared by all methods. Mutex is not reentrant, so code holding it must not call
     * another method that takes it; find releases it before deleteExpiredCookie takes it again.
     */
    private val mutex = Mutex()

    override suspend fun insert(cookie: CookieEntity) {
        mutex.withLock {
            // Rejects a cookie carrying both expiry forms with an IllegalStateException before
            // anything is written; either form alone, or neither, passes.
            check(cookie.expireDate == null || cookie.maxAge == null) {
                "Cookie accept only expireDate or MaxAge. Not both."
            }

            // Mutates the passed entity, so the caller's object carries the computed times
            // afterwards.
            cookie.expireEpochTime = getExpireEpochTime(cookie.maxAge, cookie.expireDate)
            cookie.createDate = System.currentTimeMillis()
            
            Timber.d("=== COOKIE INSERT DEBUG ===")
            Timber.d("Inserting cookie with key: '${cookie.key}'")
            Timber.d("Cookie value: '${cookie.value}'")
            Timber.d("Cookie type: '${cookie.cookieType}'")
            Timber.d("Cookie expireEpochTime: ${cookie.expireEpochTime}")
            
            cookieDao.create(cookie)
            
            // Verify insertion by querying immediately
            val inserted = cookieDao.find(cookie.key)
            Timber.d("Verification query result: $inserted")
            Timber.d("=== COOKIE INSERT DEBUG END ===")
        }
    }

    override suspend fun replace(cookie: CookieEntity): CookieEntity {
        mutex.withLock {
            check(!(cookie.expireDate != null && cookie.maxAge != null)) {
                "Cookie accept only expireDate or MaxAge. Not both."
            }

            cookie.expireEpochTime = getExpireEpochTime(cookie.maxAge, cookie.expireDate)
            cookie.createDate = System.currentTimeMillis()

            cookieDao.createOrUpdate(cookie)
        }
        // Returns the same instance it was given, now holding the expiry and creation times set
        // above.
        return cookie
    }

    override suspend fun delete(key: String) {
        mutex.withLock {
            cookieDao.delete(key)
        }
    }

    override suspend fun clearAll() {
        mutex.withLock {
            cookieDao.deleteAll()
        }
    }

    override suspend fun clearSessionCookies() {
        mutex.withLock {
            cookieDao.clearSessionsCookie()
        }
    }

    override suspend fun checkPermanentCookieLife() {
        mutex.withLock {
            // Passes the current time as the cutoff that clearPermanentCookie works against.
            cookieDao.clearPermanentCookie(
                System.currentTimeMillis()
            )
        }
    }

    // maxAge is in seconds; an explicit expireDate takes precedence
    private fun getExpireEpochTime(maxAge: Long?, expireDate: Long?): Long? {
        // Example: with maxAge 60, no expireDate and a current time of 1,000,000 ms, the result is
        // 1,060,000. With neither value set, the result is null.
        return expireDate?.let { expireDate }
            ?: maxAge?.let { System.currentTimeMillis() + it * 1000L }
    }

    override suspend fun find(key: String): CookieEntity? {
        return try {
            Timber.d("=== COOKIE FIND DEBUG START ===")
            Timber.d("Searching for cookie with key: '$key'")
            Timber.d("Key length: ${key.length}")
            Timber.d("Key bytes: ${key.toByteArray(Charsets.UTF_8).contentToString()}")
            
            // Only the DAO read holds the lock. The expiry check and delete run after it is
            // released, so another coroutine may write the same key in between.
            val cookie = mutex.withLock { 
                Timber.d("Acquired mutex lock, calling DAO...")
                val result = cookieDao.find(key)
                Timber.d("DAO returned: $result")
                result
            }
            
            Timber.d("After mutex release, cookie: $cookie")
            
            (cookie?.let {
                Timber.d("Cookie found with key: '${it.key}'")
                Timber.d("Cookie value: '${it.value}'")
                Timber.d("Cookie type: '${it.cookieType}'")
                Timber.d("Cookie expireEpochTime: ${it.expireEpochTime}")
                Timber.d("Current time: ${System.currentTimeMillis()}")
                
                // An expired cookie is deleted and null is returned, so callers never receive it.
                if (it.isExpired) {
                    Timber.d("Cookie is expired, deleting...")
                    deleteExpiredCookie(it)
                    null
                } else {
                    Timber.d("Cookie is valid, returning it")
                    it
                }
            } ?: run {
                Timber.d("No cookie found for key: '$key'")
                null
            }).also { result ->
                Timber.d("Final result: $result")
                Timber.d("=== COOKIE FIND DEBUG END ===")
            }
        } catch (e: Exception) {
            Timber.e(e, "Exception while reading cookie: $key")
            null
        }
    }

    /**
     * Takes the lock itself, which works only because its caller has already released it.
     */
    private suspend fun deleteExpiredCookie(it: CookieEntity) {
        Timber.d("deleting expired cookie: $it")
        mutex.withLock {
            cookieDao.delete(it)
        }
    }
}
