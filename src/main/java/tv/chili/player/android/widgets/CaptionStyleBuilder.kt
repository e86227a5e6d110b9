/*
 * Builds an ExoPlayer caption style from optional colour resource ids and a typeface. The ids are
 * stored by chained setters and resolved against a Context only when build is called.
 */
package tv.chili.player.android.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ui.CaptionStyleCompat

class CaptionStyleBuilder private constructor() {
    data class Builder(
        var foregroundColorRes: Int? = null,
        var backgroundColorRes: Int? = null,
        var typeface: Typeface? = null
    ) {
        fun foregroundColorRes(foregroundColorRes: Int) = apply { this.foregroundColorRes = foregroundColorRes }
        fun backgroundColorRes(backgroundColorRes: Int) = apply { this.backgroundColorRes = backgroundColorRes }
        fun typeface(typeface: Typeface?) = apply { this.typeface = typeface }
        fun build(context: Context): CaptionStyleCompat {
            // A null id, or one not found in resources, falls back to the default foreground
            // colour; the background colour below follows the same rule.
            val fgColor = foregroundColorRes?.let { fgColorRes ->
                try {
                    ContextCompat.getColor(context, fgColorRes)
                } catch (exc: Resources.NotFoundException) { CaptionStyleCompat.DEFAULT.foregroundColor }
            } ?: CaptionStyleCompat.DEFAULT.foregroundColor
            val bgColor = backgroundColorRes?.let { bgColorRes ->
                try {
                    ContextCompat.getColor(context, bgColorRes)
                } catch (exc: Resources.NotFoundException) { CaptionStyleCompat.DEFAULT.backgroundColor }
            } ?: CaptionStyleCompat.DEFAULT.backgroundColor
            // Window colour, edge type and edge colour always come from the default style; a null
            // typeface is passed through unchanged.
            return CaptionStyleCompat(fgColor, bgColor, CaptionStyleCompat.DEFAULT.windowColor, CaptionStyleCompat.DEFAULT.edgeType, CaptionStyleCompat.DEFAULT.edgeColor, typeface)
        }
    }
}
