/*
 * Exercises CookieDataSource over an in-memory Room CookieDatabase, fed either by
 * UtmDeepLinkParamReader through UpdateUtmParameterUseCase or by direct inserts. resolveIntent
 * returns every utm_ query parameter decoded, but only recognised keys are stored. They are kept
 * as a single PERMANENT cookie named utm-parameter whose value stays URL-encoded. Reading an
 * expired cookie also deletes it from the DAO.
 */
package tv.chili.common.android.libs.cookie

import android.content.Intent
import android.net.Uri
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase
import tv.chili.common.android.libs.deep_link.UtmDeepLinkParamReader

/** The campaign cookie of a deep link: its utm_ parameters become one query-string cookie, kept until it expires. */
@RunWith(RobolectricTestRunner::class)
class CampaignCookieTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the DAO run inside runBlocking on the test thread; the database
     * is closed after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, CookieDatabase::class.java).allowMainThreadQueries().build()
    private val cookies = CookieDataSource(database.cookieDao())

    @After
    fun close() = database.close()

    @Test
    fun deepLinkUtmParametersAreStoredAsOneEncodedQuery() = runBlocking {
        val reader = UtmDeepLinkParamReader(UpdateUtmParameterUseCase(cookies), context)
        // ref=a is not a utm_ key. %20 decodes to a space in the returned map but stays encoded in
        // the stored cookie.
        val link = Uri.parse("https://example.invalid/showcase/1?utm_source=news&utm_campaign=spring%20sale&ref=a")

        val found = reader.resolveIntent(Intent(Intent.ACTION_VIEW, link))

        assertEquals(mapOf("utm_source" to "news", "utm_campaign" to "spring sale"), found)
        val cookie = cookies.find("utm-parameter")
        assertEquals("utm_source=news&utm_campaign=spring%20sale", cookie?.value)
        assertEquals("PERMANENT", cookie?.cookieType)
    }

    @Test
    fun linkWithOnlyUnknownUtmKeysStoresNothing() = runBlocking {
        val reader = UtmDeepLinkParamReader(UpdateUtmParameterUseCase(cookies), context)

        val found = reader.resolveIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.invalid/?utm_foo=x")))

        assertEquals(mapOf("utm_foo" to "x"), found)
        assertNull(cookies.find("utm-parameter"))
    }

    @Test
    fun expiredCookieIsDroppedWhenRead() = runBlocking {
        // One cookie's expireDate passed a second ago; the other has only a maxAge of 60 and no
        // past expiry.
        cookies.insert(CookieEntity("cid", "old", "PERMANENT", expireDate = System.currentTimeMillis() - 1000))
        cookies.insert(CookieEntity("intcmp", "new", "PERMANENT", maxAge = 60))

        assertNull(cookies.find("cid"))
        assertNull(database.cookieDao().find("cid"))
        assertNotNull(cookies.find("intcmp"))
    }
}
