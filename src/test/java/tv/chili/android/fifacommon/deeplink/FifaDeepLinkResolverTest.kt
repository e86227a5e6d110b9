package tv.chili.android.fifacommon.deeplink

import android.content.Intent
import android.net.Uri
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.android.fifacommon.analytics.AnalyticsModule
import tv.chili.common.android.libs.CoreApplication
import tv.chili.common.android.libs.analytics.AnalyticsWrapper
import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase
import tv.chili.common.android.libs.cookie.CookieDatabaseModule

/**
 * The deep-link reader the graph builds (AnalyticsModule) keeps a link's campaign parameters (cid, intcmp) as
 * session cookies for the analytics, and ignores the others.
 */
@RunWith(RobolectricTestRunner::class)
class FifaDeepLinkResolverTest {

    @Test
    fun keepsTheCampaignParametersOfALinkAsSessionCookies() = runBlocking {
        // The Application clears session cookies at start in the background: let that finish first.
        val scope = CoreApplication::class.java.getDeclaredField("globalScope").apply { isAccessible = true }
        (scope.get(RuntimeEnvironment.getApplication()) as CoroutineScope).coroutineContext[Job]!!.children.forEach { it.join() }
        val cookies = CookieDatabaseModule().let { it.provideCookieRepository(it.provideCookieDatabase(RuntimeEnvironment.getApplication())) }
        val wrapper = Proxy.newProxyInstance(AnalyticsWrapper::class.java.classLoader, arrayOf(AnalyticsWrapper::class.java)) { _, _, _ -> null } as AnalyticsWrapper
        val reader = AnalyticsModule().provideDeepLinkParamReader(UpdateUtmParameterUseCase(cookies), Provider { wrapper })

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/en/showcase/world-cup?cid=spring24&intcmp=home_banner&utm_source=news"))
        assertEquals(mapOf("cid" to "spring24", "intcmp" to "home_banner"), reader.resolveIntent(link))

        val cid = cookies.find("cid")!!
        assertEquals("spring24", cid.value)
        assertEquals("SESSION", cid.cookieType)
        assertEquals(300L, cid.maxAge)
        assertEquals("home_banner", cookies.find("intcmp")!!.value)
        assertNull(cookies.find("utm_source"))

        // No link: nothing to read; no intent at all: an empty answer.
        assertNull(reader.resolveIntent(Intent(Intent.ACTION_MAIN)))
        assertEquals(emptyMap<String, String?>(), reader.resolveIntent(null))
    }
}
