/*
 * Parcelable device record mapped by Gson, where device_id and device_token become id and token;
 * every field is nullable and mutable.
 */
package tv.chili.common.android.libs.configuration

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Device(
    @SerializedName("device_id")
    var id: String? = null,
    @SerializedName("device_token")
    var token: String? = null,
    var code: String? = null,
    var message: String? = null,
    var title: String? = null
) : Parcelable
