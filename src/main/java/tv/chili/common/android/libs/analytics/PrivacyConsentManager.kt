/*
 * Declares the consent state and consent UI that the analytics code reads, and turns the WebView
 * consent string into a whitelisted map of parameters. getConsentParameters takes the first
 * curly-brace group of consentForWebView and passes it to parseConsentStringToMap, which keeps
 * only the keys named in ConsentParameterWhitelist.
 */
package tv.chili.common.android.libs.analytics

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.MutableStateFlow

interface PrivacyConsentManager {

    companion object {
        fun String.extractTextInsideCurlyBraces(): List<String>? {
            // Non-greedy, so each match ends at the first closing brace: {a}{b} gives a and b.
            val regex = "\\{(.*?)\\}".toRegex()
            val matches = regex.findAll(this)
            return try {
                matches.map { it.groupValues[1] }.toList()
            } catch (e: Exception) {
                null
            }
        }

        fun String.parseConsentStringToMap(delimiter: String, keyValueSeparator: String): Map<String, String> {
            // Keys split on the first separator only. With the arguments getConsentParameters
            // passes, "groups":"C1:1","x":"y" gives groups to C1:1, and x is then dropped by the
            // whitelist.
            val parts = split(delimiter)
                .map { it.split(keyValueSeparator, limit = 2) }
                .filter { it.size == 2 }
                .map { it[0].replace("\"", "") to it[1].replace("\"", "") }
                .toMap()
            return parts.filter { p -> ConsentParameterWhitelist.values().any { w -> p.key == w.value } }
        }
    }

    fun showPrivacyConsent(
        activity: FragmentActivity,
        uiType: Int? = null,
        force: Boolean = false,
        callback: (() -> Unit)? = null,
    )

    fun isFirstTimeCookiePolicyAlreadyDone(ctx: Context): Boolean
    val performanceConsentState: MutableStateFlow<Boolean>
    val targetingConsentState: MutableStateFlow<Boolean>

    val consentUiVisible: LiveData<Boolean>
    val performanceConsent: Boolean
    val targetingConsent: Boolean
    val consentForWebView: String?

    /**
     * Returns a map containing data about the current state of the privacy acceptance.
     */
    fun getConsentParameters(): Map<String, String> = consentForWebView?.let {
        // This return leaves getConsentParameters itself, so a string with no braces yields an
        // empty map.
        val consent = it.extractTextInsideCurlyBraces()?.firstOrNull()
            ?: return emptyMap()
        consent.parseConsentStringToMap("\",\"", ":")
    } ?: emptyMap()

    enum class ConsentParameterWhitelist(val value: String) {
        Groups("groups"),
        ConsentedDate("consentedDate"),
        USPrivacy("USPrivacy"),
        TcString("tcString"),
    }

}
