/*
 * Checks UtmDeepLinkParamReader.resolveIntent over the cookie repository that CookieDatabaseModule
 * builds. The reader returns the utm_ keys it finds, from the intent's data URI or, when there is
 * none, from its extras. When the link carries tracked keys it also stores them, joined as a query
 * string, in the "utm-parameter" cookie. Each test reads that cookie straight from the repository
 * after the suspend call returns.
 */
package tv.chili.android.apps.deep_link

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.common.android.libs.cookie.CookieDatabaseModule

/**
 * The UTM reader of the shared app layer, joined to the common library's cookie store as its
 * module builds it: which links it reads, and what it keeps as the "utm-parameter" cookie.
 */
@RunWith(RobolectricTestRunner::class)
class UtmDeepLinkParamReaderTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val module = CookieDatabaseModule()
    private val cookies = module.provideCookieRepository(module.provideCookieDatabase(context))
    private val reader = UtmDeepLinkParamReader(module.provideUpdateUtmParameterUseCase(cookies), context)

    @Test
    fun campaignLinkKeepsItsUtmQueryAsThePermanentCookie() = runBlocking {
        // "page" is not a utm_ key, so it is left out both of the returned map and of the stored
        // value. The kept value joins the pairs with "&" in link order.
        val link = Uri.parse("https://fifa.invalid/watch?utm_source=news&page=2&utm_campaign=spring")

        val params = reader.resolveIntent(Intent(Intent.ACTION_VIEW, link))

        assertEquals(mapOf("utm_source" to "news", "utm_campaign" to "spring"), params)
        val cookie = cookies.find("utm-parameter")!!
        assertEquals("utm_source=news&utm_campaign=spring", cookie.value)
        assertEquals("PERMANENT", cookie.cookieType)
    }

    @Test
    fun utmKeysOutsideTheTrackedOnesAreReturnedButNotKept() = runBlocking {
        // A link carrying only utm_id and utm_extra gets both back in the map, but no cookie is
        // written.
        val link = Uri.parse("https://fifa.invalid/watch?utm_id=7&utm_extra=x")

        val params = reader.resolveIntent(Intent(Intent.ACTION_VIEW, link))

        assertEquals(mapOf("utm_id" to "7", "utm_extra" to "x"), params)
        assertNull(cookies.find("utm-parameter"))
    }

    @Test
    fun extrasAreReadWhenTheIntentHasNoData() = runBlocking {
        // With no data URI the extras are read instead; the non-utm "screen" extra is dropped.
        val intent = Intent().putExtra("utm_medium", "push").putExtra("screen", "home")

        val params = reader.resolveIntent(intent)

        assertEquals(mapOf("utm_medium" to "push"), params)
        assertEquals("utm_medium=push", cookies.find("utm-parameter")!!.value)
    }

    @Test
    fun anIntentWithoutDataOrExtrasGivesAnEmptyMap() = runBlocking {
        // Both an empty intent and a null one give an empty map and store nothing.
        assertEquals(emptyMap<String, String>(), reader.resolveIntent(Intent()))
        assertEquals(emptyMap<String, String>(), reader.resolveIntent(null))
        assertNull(cookies.find("utm-parameter"))
    }
}
