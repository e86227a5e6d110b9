/*
 * Parcelable per-platform redirect URIs, each optional; PingSSOConfig reads only the android
 * entry.
 */
package tv.chili.services.data.optionsclient

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RedirectUri(
    val website: String? = null,
    val iOS: String? = null,
    val android: String? = null
) : Parcelable
