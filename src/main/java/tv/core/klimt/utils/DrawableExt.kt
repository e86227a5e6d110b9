/*
 * Draws a drawable into an ARGB_8888 bitmap scaled by a fraction of its intrinsic size.
 */
package tv.core.klimt.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

fun Drawable.scale(resource: Resources, fraction: Float): Drawable {
    // Sizes are truncated, so a 100x50 drawable at 0.33 gives 33x16.
    val bitmap = this.toBitmap(
        width = (this.intrinsicWidth * fraction).toInt(),
        height = (this.intrinsicHeight * fraction).toInt(),
        config = Bitmap.Config.ARGB_8888
    )
    return BitmapDrawable(resource, bitmap)
}
