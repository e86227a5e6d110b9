package tv.chili.services.data.optionsclient

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Airship key data class.
 *
 * @property appKey The public app key identifier.
 * @property appSecret The sensitive secret key.
 */
@Parcelize
data class AirshipKey(
    val appKey: String,
    val appSecret: String,
) : Parcelable
