/*
 * Span that draws and measures text in a given Typeface, faking bold or italic when the paint's
 * previous typeface had a style the new one lacks.
 */
package tv.chili.common.android.libs.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

open class CTypefaceSpan (private val newType: Typeface) : TypefaceSpan("") {

  override fun updateDrawState(ds: TextPaint) {
    applyCustomTypeFace(ds, newType)
  }

  override fun updateMeasureState(paint: TextPaint) {
    applyCustomTypeFace(paint, newType)
  }

  companion object {

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
      val old: Typeface? = paint.typeface
      val oldStyle: Int = old?.style ?: 0

      // Emulate the styles of the old typeface that the new one lacks
      val fake = oldStyle and tf.style.inv()
      // For example, a bold old typeface with a regular new one gives fake = BOLD, so fake bold is
      // turned on.
      if (fake and Typeface.BOLD != 0) {
        paint.isFakeBoldText = true
      }

      if (fake and Typeface.ITALIC != 0) {
        // A negative skew slants glyphs rightward as a synthetic italic.
        paint.textSkewX = -0.25f
      }
      paint.typeface = tf
    }
  }
}
