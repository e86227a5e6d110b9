/*
 * Collects the utm_-prefixed parameters of an incoming intent, taken from its data URI's query or,
 * when there is no URI, from its extras, and returns them as a map. It reports what it found to
 * the hosting context when that context implements IntentManagerInterface. When the parameters
 * include at least one of six known utm keys, the whole set is encoded as a query string and
 * passed to UpdateUtmParameterUseCase inside a cookie entity.
 */
package tv.chili.common.android.libs.deep_link

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import timber.log.Timber
import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase
import tv.chili.common.android.libs.cookie.CookieEntity
import tv.chili.services.http.UriBuilder

class UtmDeepLinkParamReader @Inject constructor(
    private val updateUtmParameterUseCase: UpdateUtmParameterUseCase,
    val context: Context
) : DeepLinkParamReader {

    /**
     * Null unless the injected context implements IntentManagerInterface, and in that case every
     * listener callback below is skipped.
     */
    val listener: IntentManagerInterface? = context as? IntentManagerInterface

    companion object {
        private const val UTM_PREFIX = "utm_"
    }

    override suspend fun resolveIntent(intent: Intent?): Map<String, String> {
        return when (intent) {
            null -> return emptyMap()
            else -> with(intent) {
                val params: MutableMap<String, String> = mutableMapOf()

                // Extras are read only when the intent has no data URI, so a URI wins even when
                // extras are also present.
                if (data == null) {
                    val bundle = extras
                    if (bundle == null) {
                        listener?.onIntentWithoutBundleAvailable(this)
                        return params
                    }
                    try {
                        // The listener is told about the extras before any filtering, so it hears
                        // about them even when no utm key is present.
                        listener?.onIntentExtrasAvailable(bundle)
                        // A utm key whose value is not a String makes getString return null and
                        // the !! throw. The catch then falls through, and the empty map is
                        // returned.
                        val utmParams = bundle.keySet().filter {
                            it.startsWith(UTM_PREFIX)
                        }.associateWith { key -> bundle.getString(key)!! }
                        checkUTMParams(utmParams)
                        params.putAll(utmParams)
                        return params
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                } else {
                    try {
                        val uri = data!!

                        listener?.onIntentDataAvailable(uri)

                        val utmParams =
                            uri.queryParameterNames?.filter {
                                it.startsWith(UTM_PREFIX)
                            }?.associateWith { key -> uri.getQueryParameter(key)!! }

                        checkUTMParams(utmParams)
                        utmParams?.let { params.putAll(it) }
                        return params
                    } catch (e: Exception) {
                        listener?.onIntentWithoutBundleAvailable(this)
                    }
                }
                return params
            }
        }
    }

    private suspend fun checkUTMParams(utms: Map<String, String>?) {
        // A null or empty set saves nothing.
        if (utms.isNullOrEmpty()) return
        // Only these six keys trigger saving. For example, {utm_foo=x} is still returned by
        // resolveIntent but never stored, while {utm_source=a, utm_foo=x} stores both pairs.
        if (utms.containsKey("utm_campaign") ||
            utms.containsKey("utm_id") ||
            utms.containsKey("utm_medium") ||
            utms.containsKey("utm_term") ||
            utms.containsKey("utm_content") ||
            utms.containsKey("utm_source")
        ) {
            val billBuilder = UriBuilder("?")
            for (item in utms) {
                billBuilder.appendQueryParameter(item.key, item.value)
            }
            Timber.d(utms.toString())
            // The builder was started from "?", so substring(1) drops the first character of the
            // built string before it is saved.
            saveUTMParams(billBuilder.build().substring(1), utms)
        }
    }

    private suspend fun saveUTMParams(utmData: String, utmParams: Map<String, String>) {
        updateUtmParameterUseCase(
            CookieEntity(
                "utm-parameter", utmData, "PERMANENT", 259200L, null, null, 0L
            )
        )
    }
}
