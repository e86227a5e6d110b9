/*
 * Holds optional display settings for an image: size in Dp, watermark, live labels and a blur
 * flag.
 */
package tv.core.klimt.ui.compose.molecules

import androidx.compose.ui.unit.Dp

data class ImageParams(
    var widthDp: Dp? = null,
    var heightDp: Dp? = null,
    val watermark: String? = null,
    val liveDate: String? = null,
    val liveNow: String? = null,
    val withBlur: Boolean? = null,
    val liveTime: String? = null,
)
