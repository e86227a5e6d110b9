/*
 * Checks shouldShowAdvPopup against four account states. The presenter gets a Volley queue, an
 * account manager proxy holding a given user, the Unconfined dispatcher and a UTM use case over a
 * cookie repository that answers null.
 */
package tv.chili.android.apps.content_details

import com.android.volley.toolbox.Volley
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.chili.common.android.libs.authentication.signup.GetUtmParameterUseCase
import tv.chili.common.android.libs.cookie.CookieRepository
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.user.ChiliAccountManager

/** The content-details presenter's personalised-advertising popup: asked only of a signed-in user with no choice yet. */
@RunWith(RobolectricTestRunner::class)
class MainContentDetailsPresenterTest {

    private val queue = Volley.newRequestQueue(RuntimeEnvironment.getApplication())
    /**
     * Every call on this repository returns null; the presenter needs it only to build
     * GetUtmParameterUseCase.
     */
    private val noCookies = Proxy.newProxyInstance(CookieRepository::class.java.classLoader, arrayOf(CookieRepository::class.java)) { _, _, _ -> null } as CookieRepository

    /** A presenter whose account manager holds [user] (null: nobody signed in). */
    private fun presenterFor(user: User?): MainContentDetailsPresenter {
        // The proxy answers getAccountInfo alone and throws on any other method. The test
        // therefore fails if the presenter or the popup check consults the account manager in any
        // other way.
        val accounts = Proxy.newProxyInstance(ChiliAccountManager::class.java.classLoader, arrayOf(ChiliAccountManager::class.java)) { _, method, _ ->
            if (method.name == "getAccountInfo") user else throw UnsupportedOperationException(method.name)
        } as ChiliAccountManager
        return MainContentDetailsPresenter(queue, accounts, Dispatchers.Unconfined, GetUtmParameterUseCase(noCookies))
    }

    @Test
    fun thePopupIsShownOnlyToASignedInUserWhoHasNotChosenYet() {
        // The cases in order: nobody signed in gives false; a user whose
        // chiliPersonalizedAdvertisingEnabled is left unset gives true; an explicit false or true
        // gives false.
        assertEquals(
            listOf(false, true, false, false),
            listOf(
                presenterFor(null),
                presenterFor(User(id = "u1")),
                presenterFor(User(id = "u1", chiliPersonalizedAdvertisingEnabled = false)),
                presenterFor(User(id = "u1", chiliPersonalizedAdvertisingEnabled = true)),
            ).map { it.shouldShowAdvPopup() }
        )
    }
}
