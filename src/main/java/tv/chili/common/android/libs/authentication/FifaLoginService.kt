/*
 * Declares the contract for a login provider: it is initialised from a Configuration plus
 * free-form extra data, then drives login, logout, revocation, user lookup and QR-based pairing.
 * It reports most outcomes as flows of ExpandedResult and token lookups as plain Result values.
 */
package tv.chili.common.android.libs.authentication

import tv.chili.common.android.libs.models.User

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow
import tv.chili.common.android.libs.authentication.api.WayAccessToken
import tv.chili.common.android.libs.authentication.pairing.AuthUrls
import tv.chili.common.android.libs.authentication.pairing.OpenIdTokenResponse
import tv.chili.services.data.configuration.Configuration

interface FifaLoginService {
    suspend fun init(configuration: Configuration, additionalData: Map<String, Any>) : Boolean
    suspend fun login(fragmentActivity: FragmentActivity, utmParameters: Map<String, String>) : Flow<ExpandedResult<Boolean>>
    suspend fun logout() : Flow<ExpandedResult<Unit>>
    suspend fun getAccessToken() : Result<WayAccessToken?>
    suspend fun generateQrCode() : Result<AuthUrls>
    suspend fun getUser() : Flow<ExpandedResult<User>>
    suspend fun checkParams(params: Map<String, String>) : Flow<ExpandedResult<Boolean>>
    suspend fun revoke() : Flow<ExpandedResult<Boolean>>
    /**
     * These two setters push pairing token responses in from outside rather than returning them
     * through a flow; the second also carries the redirect Uri.
     */
    fun updateTokenResponse(tokenResponse: OpenIdTokenResponse)
    fun updateAuthorizationResponse(tokenResponse: OpenIdTokenResponse, redirectUri: Uri)

    companion object {
        const val CUSTOM_TABS_SUPPORTED_KEY = "customTabSupportedKey"
    }
}
