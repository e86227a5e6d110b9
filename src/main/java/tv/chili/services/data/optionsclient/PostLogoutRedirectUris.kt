/*
 * Parcelable holder for the website post-logout redirect that PingSSOConfig exposes as a string.
 */
package tv.chili.services.data.optionsclient

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PostLogoutRedirectUris(
    val website: String
) : Parcelable
