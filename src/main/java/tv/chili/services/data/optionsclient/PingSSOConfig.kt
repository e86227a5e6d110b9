/*
 * Parcelable SSO settings whose getters pick the Android redirect and the website post-logout
 * redirect out of their nested holders.
 */
package tv.chili.services.data.optionsclient

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PingSSOConfig(
    val authority: String,
    val clientId: String,
    val redirectUris: RedirectUri,
    val postLogoutRedirectUris: PostLogoutRedirectUris,
    val flow: String
) : Parcelable {
    /**
     * With no Android entry, an empty string is parsed, so this never returns null.
     */
    val redirectUri: Uri
        get() = Uri.parse(redirectUris.android ?: "")

    val postLogoutRedirectUri: String
        get() = postLogoutRedirectUris.website
}
