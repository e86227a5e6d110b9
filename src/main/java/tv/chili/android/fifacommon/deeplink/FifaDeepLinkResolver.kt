/*
 * Reads a deep-link intent, keeps only its "cid" and "intcmp" query parameters, and returns them
 * as a map. Before returning, it stores each parameter that has a value as a short-lived session
 * cookie through the UTM use case, on the IO dispatcher. The save finishes before readLocalCookies
 * is called on the analytics object, since withContext suspends until saveIntentData returns.
 */
package tv.chili.android.fifacommon.deeplink

import android.content.Intent
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import tv.chili.android.fifacommon.analytics.FifaAnalyticsEvents
import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase
import tv.chili.common.android.libs.cookie.CookieEntity
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader
import java.util.Calendar

class FifaDeepLinkResolver(
    private val updateUtmParameterUseCase: UpdateUtmParameterUseCase,
    private val fifaAnalyticsEventsProvider: Provider<out Any>,
) : DeepLinkParamReader {

    /**
     * A null intent yields an empty map, while an intent without a data URI yields null, so
     * callers can tell the two apart; for example, data "?cid=a&x=b" returns {cid=a}.
     */
    override suspend fun resolveIntent(intent: Intent?): Map<String, String?>? {
        return when {
            intent == null -> emptyMap()
            else -> {
                Timber.d("resolveIntent: ${intent.dataString}")
                val uri = intent.data ?: return null
                val queries = uri.queryParameterNames
                    .filter {
                        when (it) {
                            "cid" -> true
                            "intcmp" -> true
                            else -> false
                        }
                    }
                    .associateWith { uri.getQueryParameter(it) }

                withContext(Dispatchers.IO) {
                    saveIntentData(queries)
                }
                Timber.d("saved intent data")
                (fifaAnalyticsEventsProvider.get() as? FifaAnalyticsEvents)?.readLocalCookies()

                // The filtered map is returned either way; if the provider does not yield a
                // FifaAnalyticsEvents, the cookie reread is skipped silently.
                queries
            }
        }

    }

    /**
     * Entries with a null value are skipped, and each remaining one becomes a SESSION cookie with
     * maxAge 300 and the current time in millis as its creation date, saved one after another in
     * map order.
     */
    suspend fun saveIntentData(queries: Map<String, String?>) {
        queries.forEach { (key, value) ->
            value ?: return@forEach
            val cookie = CookieEntity(
                key = key,
                value = value,
                cookieType = "SESSION",
                maxAge = 300,
                expireDate = null,
                expireEpochTime = null,
                createDate = Calendar.getInstance().timeInMillis
            )

            updateUtmParameterUseCase.invoke(cookie)
        }
    }

    companion object

}
