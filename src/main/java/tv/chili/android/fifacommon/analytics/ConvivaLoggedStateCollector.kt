/*
 * Forwards each login-state emission to the provider, which rereads the login state itself when it
 * sets the tracker's user id.
 */
package tv.chili.android.fifacommon.analytics

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class ConvivaLoggedStateCollector(
    private val provider: ConvivaAnalyticsProvider
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Timber.d("user is logged: $value")
        provider.setUserId()
    }
}
