/*
 * Builds the referrer presenter, handing it the context, the cookie repository and the coroutine
 * dispatcher its coroutine scope is built from.
 */
package tv.chili.android.apps.referrer

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import tv.chili.common.android.libs.cookie.CookieRepository

class ReferrerModule {
    fun provideReferrerPresenter(
        context: Context,
        cookieRepository: CookieRepository,
        coroutineDispatcher: CoroutineDispatcher
    ): ReferrerContract.Presenter {
        return ReferrerPresenter(context, cookieRepository, coroutineDispatcher)
    }
}
