/*
 * Carries an active flag plus optional image, accessibility text, call-to-action title and
 * redirect URL, mapped to snake_case Gson names.
 */
package tv.chili.services.data.optionsclient

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Defaults to inactive with every text field null.
 */
@Parcelize
data class DepublishData(
  @SerializedName("active")
  val active: Boolean = false,
  @SerializedName("image")
  val image: String? = null,
  @SerializedName("text_accessibility")
  val textAccessibility: String? = null,
  @SerializedName("cta_title")
  val ctaTitle: String? = null,
  @SerializedName("redirect_url")
  val redirectUrl: String? = null
) : Parcelable
