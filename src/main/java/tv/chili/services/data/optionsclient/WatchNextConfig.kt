/*
 * Watch-next settings that Gson reads from the snake_case JSON keys, with Kotlin default values,
 * and that can be passed between Android components as a Parcel.
 */
package tv.chili.services.data.optionsclient

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class WatchNextConfig(
    @SerializedName("counter_seconds") val counterSeconds: Int = 8,
    @SerializedName("max_no_of_autoplay") val maxNoOfAutoplay: Int = 5,
    @SerializedName("related_call_trigger_percentage") val relatedCallTriggerPercentage: Float = 0.95f,
) : Parcelable
