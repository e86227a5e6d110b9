package tv.chili.common.android.libs.authentication.signup

import android.net.Uri
import javax.inject.Inject
import tv.chili.common.android.libs.cookie.CookieRepository
import tv.chili.common.android.libs.coroutine.CoroutineUseCase

/**
 * Returns the value of a query parameter from the referral link. Returns null if no parameter was
 * found.
 */
class GetQueryParameterFromReferralUseCase @Inject constructor(
    val cookieRepository: CookieRepository
) : CoroutineUseCase<String, String?>() {
    override suspend fun invoke(input: String): String? {
        val referralCookie = cookieRepository.find("utm-parameter") ?: return null
        val referralParameter = with(referralCookie.value) {
            // Uri.parse exposes a query only after "?", so "utm_source=a" becomes "?utm_source=a".
            // A value that already starts with "?" is kept as is.
            if (!startsWith("?")) "?$this" else this
        }
        // Null also when the cookie has no parameter named by input.
        return Uri.parse(referralParameter).getQueryParameter(input)
    }
}
