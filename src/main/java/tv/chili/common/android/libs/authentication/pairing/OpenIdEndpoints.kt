package tv.chili.common.android.libs.authentication.pairing

/**
 * The endpoints of the OpenID provider, read from its discovery document.
 */
data class OpenIdEndpoints(
    val deviceAuthorizationEndpoint: String? = null,
    val tokenEndpoint: String? = null,
    val userinfoEndpoint: String? = null,
    val revokeEndpoint: String? = null,
    val logoutEndpoint: String? = null,
)
