/*
 * Collects utm_-prefixed parameters from a launching intent, from the data URI's query when
 * present and else from the extras, and returns them. When a recognised UTM key is among them, all
 * are encoded as a query string and stored through the use case. A Context implementing
 * IntentManagerInterface is told which intent part was read.
 */
package tv.chili.android.apps.deep_link

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase
import tv.chili.common.android.libs.cookie.CookieEntity
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.services.http.UriBuilder

private typealias utmDataMap = MutableMap<String, String>

class UtmDeepLinkParamReader @Inject constructor(
    private val updateUtmParameterUseCase: UpdateUtmParameterUseCase,
    val context: Context
) : DeepLinkParamReader {

    companion object {
        private const val UTM_PREFIX = "utm_"
    }

    // Non-null only when the injected Context implements IntentManagerInterface; otherwise every
    // callback below is skipped.
    val listener: IntentManagerInterface? = context as? IntentManagerInterface

    val log: ChiliLogger = ChiliLoggerFactory.getInstance(UtmDeepLinkParamReader::class)

    private suspend fun checkUTMParams(utms: Map<String, String>?) {
        // Nothing is stored unless one of these five keys is present; other utm_ keys alone are
        // still returned by resolveIntent.
        if (!utms.isNullOrEmpty() && (
                utms.containsKey("utm_campaign") ||
                    utms.containsKey("utm_medium") ||
                    utms.containsKey("utm_term") ||
                    utms.containsKey("utm_content") ||
                    utms.containsKey("utm_source")
                )
        ) {
            val builder = UriBuilder("?")
            utms.forEach {
                builder.appendQueryParameter(it.key, it.value)
            }
            utms.toString()
            // The builder was seeded with "?", so dropping the first character leaves the bare
            // query string that is saved.
            builder.build().substring(1).also {
                saveUTMParams(it, utms)
            }
        }
    }

    private suspend fun saveUTMParams(utmData: String, utmParams: Map<String, String>) {
        val dateLimit: Long = 259200
        updateUtmParameterUseCase(
            CookieEntity(
                "utm-parameter", utmData, "PERMANENT", dateLimit, null, null, 0L
            )
        )
    }

    override suspend fun resolveIntent(intent: Intent?): Map<String, String>? {
        intent ?: return emptyMap()
        val intentData = intent.data
        val extras = intent.extras
        val extrasMap: MutableMap<String, String> = mutableMapOf()
        intentData?.let {
            try {
                // Data is available: notify the listener and collect the UTM query parameters.
                listener?.onIntentDataAvailable(intentData)
                // A parameter with no value makes the !! throw, which lands in the catch below.
                val paramsContainer: utmDataMap? = intentData.queryParameterNames?.filter { it.startsWith(UTM_PREFIX) }?.associateTo(
                    mutableMapOf(),
                    transform = {
                        it to intentData.getQueryParameter(it)!!
                    }
                )
                checkUTMParams(paramsContainer)
                return extrasMap.apply {
                    paramsContainer?.let { putAll(it) }
                }
            } catch (e: Exception) {
                // If there is no listener this yields null, so the elvis falls through to the
                // extras branch.
                listener?.onIntentWithoutBundleAvailable(intent)
            }
            // check the extras object
        } ?: extras?.run {
            try {
                listener?.onIntentExtrasAvailable(extras)
                // Bundle.getString gives null for a non-String value, so the !! throws and the
                // catch leaves the result empty.
                val utmMap = keySet().filter { it.startsWith(UTM_PREFIX) }.associateWith { extras.getString(it)!! }
                checkUTMParams(utmMap)
                return extrasMap.apply {
                    putAll(utmMap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Application was normally open and manage by default (not UTM info handled)
        } ?: listener?.onIntentWithoutBundleAvailable(intent)
        // Reached with an empty map when neither branch returned, such as no data or extras, or a
        // caught failure.
        return extrasMap
    }
}
