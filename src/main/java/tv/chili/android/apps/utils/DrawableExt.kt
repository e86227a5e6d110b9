/*
 * Rescales a drawable by rasterizing it into an ARGB_8888 bitmap at its intrinsic size times a
 * fraction.
 */
package tv.chili.android.apps.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

fun Drawable.scale(resource: Resources, fraction: Float): Drawable {
    // Sizes truncate, so 25 px at 0.5 gives 12.
    return toBitmap((intrinsicWidth * fraction).toInt(), (intrinsicHeight * fraction).toInt(), Bitmap.Config.ARGB_8888)
        .let { BitmapDrawable(resource, it) }
}
