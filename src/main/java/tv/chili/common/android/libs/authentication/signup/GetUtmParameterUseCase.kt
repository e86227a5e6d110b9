/*
 * Reads the cookie named by the input, parses its value as a URI query, and keeps only the
 * parameters whose names start with utm_. It passes that map to toHeaderString and returns the
 * result, or null when no such cookie exists.
 */
package tv.chili.common.android.libs.authentication.signup

import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.chili.common.android.libs.cookie.CookieRepository
import tv.chili.common.android.libs.coroutine.CoroutineUseCase
import tv.chili.common.android.libs.extensions.toHeaderString

open class GetUtmParameterUseCase @Inject constructor(
    private val cookieRepository: CookieRepository
) : CoroutineUseCase<String, String?>() {
    override suspend fun invoke(input: String) = withContext(Dispatchers.IO) {
        val referralCookie = cookieRepository.find(input) ?: return@withContext null
        // A leading ? is added when missing, so a value such as utm_source=a&x=b parses as a
        // query; the map then holds only utm_source=a.
        val referralParameter = Uri.parse(with(referralCookie.value) { if (!startsWith("?")) "?$this" else this })
        val params = mutableMapOf<String, String>()
        referralParameter.queryParameterNames?.let {
            for (key in it) {
                if (key.startsWith("utm_")) {
                    referralParameter.getQueryParameter(key)?.let { value ->
                        params[key] = value
                    }
                }
            }
        }
        params.toHeaderString()
    }
}
