package tv.chili.common.android.libs.utm.domain.models

import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable

/**
 * The campaign parameters of a deep link (utm_*, cid, intcmp), stored as JSON with the time they
 * were saved. They last 1 day for a logged-in user and 7 days otherwise.
 */
@Serializable
data class UtmParameters(
    val utmId: String? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val utmContent: String? = null,
    val utmTerm: String? = null,
    val cid: String? = null,
    val intcmp: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val isUserLoggedIn: Boolean = false,
) {
    private fun utmPairs() = listOf(
        "utm_id" to utmId,
        "utm_source" to utmSource,
        "utm_medium" to utmMedium,
        "utm_campaign" to utmCampaign,
        "utm_content" to utmContent,
        "utm_term" to utmTerm,
    )

    private fun allPairs() = utmPairs() + listOf("cid" to cid, "intcmp" to intcmp)

    fun hasUtmParameters(): Boolean = utmPairs().any { !it.second.isNullOrBlank() }

    fun hasCidIntcmpParameters(): Boolean = !cid.isNullOrBlank() || !intcmp.isNullOrBlank()

    /** How long these parameters are kept from their timestamp. */
    fun validityMillis(): Long =
        if (isUserLoggedIn) TimeUnit.DAYS.toMillis(LOGGED_IN_DAYS) else TimeUnit.DAYS.toMillis(LOGGED_OUT_DAYS)

    fun isExpired(now: Long = System.currentTimeMillis()): Boolean = now - timestamp > validityMillis()

    /** True when any campaign value differs from [other] (the save time and login state aside). */
    fun isDifferentFrom(other: UtmParameters?): Boolean = other == null || allPairs() != other.allPairs()

    /** The present values as a URL query without the leading "?", e.g. "utm_source=a&cid=b". */
    fun toQueryString(): String =
        allPairs().filter { !it.second.isNullOrBlank() }
            .joinToString("&") { (key, value) -> "$key=${URLEncoder.encode(value, "UTF-8")}" }

    /** The value sent to the analytics backend: the same pairs as the query string. */
    fun toHeaderString(): String = toQueryString()

    companion object {
        const val LOGGED_IN_DAYS = 1L
        const val LOGGED_OUT_DAYS = 7L
    }
}
