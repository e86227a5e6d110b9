/*
 * Holds three integer notification settings whose Gson field names are snake_case.
 */
package tv.chili.services.data.optionsclient

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each value defaults to 0 when it is not passed to the constructor.
 */
@Parcelize
data class ConvivaVideoPlayerNotification(
  @SerializedName("max_interval")
  val maxInterval: Int = 0,
  @SerializedName("min_interval")
  val minInterval: Int = 0,
  @SerializedName("rate")
  val rate: Int = 0
) : Parcelable
