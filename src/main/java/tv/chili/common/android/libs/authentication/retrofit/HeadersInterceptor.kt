/*
 * OkHttp interceptor that rebuilds each outgoing request with the app's standard headers before
 * sending it on. Shared headers from HeadersHolder are copied first, keeping any value the request
 * already carries. Next come the fixed API and app version headers, the device token when it is a
 * valid JWT, language, login state, device profile, store and user country. Because header()
 * replaces any existing value, these later calls override same-named entries from the shared map.
 */
package tv.chili.common.android.libs.authentication.retrofit

import com.mibeno.plus.data.repo.UserPreferencesRepository
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import tv.chili.common.android.libs.app.AppConfig
import tv.chili.common.android.libs.extensions.isValidJWT
import tv.chili.common.android.libs.utils.AuthUtils
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.http.HeadersHolder
import tv.chili.services.utils.getISO3166Language

private const val FALLBACK_LANGUAGE = "en"

private const val HEADER_X_CHILI_APP_VERSION = "x-chili-app-version"

class HeadersInterceptor(
    val appConfig: AppConfig,
    val configuration: Configuration,
    val userPreferencesRepository: UserPreferencesRepository,
    val authUtils: AuthUtils
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {

        val original = chain.request()
        val request = original.newBuilder().method(original.method, original.body)

        val deviceToken = userPreferencesRepository.deviceToken

        HeadersHolder.withHeaders {
            addHeaders(request, original, it)
        }

        request
            .header("x-chili-api-version", "1.0")
            .header(HEADER_X_CHILI_APP_VERSION, "8.6.13+8820")

        if (deviceToken.isValidJWT()) {
            request.header("x-chili-device-id", deviceToken)
        }

        // Example: if getISO3166Language returns "it", the header becomes "it , en; q=0.8", with
        // English as the lower-weight fallback.
        request.header("Accept-Language", getISO3166Language(Locale.getDefault()) + " , $FALLBACK_LANGUAGE; q=0.8")
        request.header("x-chili-authenticated", authUtils.isLogged().toString())
        request.header("x-chili-device-profile", appConfig.deviceProfile)
        request.header("x-chili-device-store", appConfig.deviceStore.deviceStoreValue)

        // Prefer the request's own country header, then the selected country, then the locale's
        val countryCode = original.headers.get("x-chili-user-country")
            ?: configuration.selectedCountry
            ?: Locale.getDefault().country
        request.header("x-chili-user-country", countryCode)

        return chain.proceed(request.build())
    }

    private fun addHeaders(
        request: Request.Builder,
        original: Request,
        map: Map<String, String?>
    ) {
        // Null values are skipped, and so is x-chili-api-version, since it is always set to a
        // fixed value after this copy.
        map.forEach { (key, value) ->
            if (key != "x-chili-api-version" && value != null) { // Skip if value is null
                val headerValue = original.headers.get(key) ?: value
                request.header(key, headerValue)
            }
        }
    }
}
