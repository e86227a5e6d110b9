/*
 * Defines what a theme must provide: a set of named text styles, from titles down to footnotes,
 * and a default font family that implementations can use to build those styles.
 */
package tv.core.klimt.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import tv.core.klimt.R

interface TextStyleInterface {
    val title1: TextStyle
    val title2: TextStyle
    val title3: TextStyle
    val headline: TextStyle
    val body: TextStyle
    val subhead: TextStyle
    val subheadss01: TextStyle
    val callout: TextStyle
    val caption1: TextStyle
    val caption2: TextStyle
    val footnote: TextStyle
    /**
     * This is a getter, so each read builds a new FontFamily. It registers Light, Regular, Medium
     * and Bold faces, and each of these except Regular also has an italic face.
     */
    val fontFamily: FontFamily
        get() = FontFamily(
            Font(R.font.fifasans_light, FontWeight.Light),
            Font(R.font.fifasans_light_italic, FontWeight.Light, FontStyle.Italic),

            Font(R.font.fifasans_regular, FontWeight.Normal),

            Font(R.font.fifasans_medium, FontWeight.Medium),
            Font(R.font.fifasans_medium_italic, FontWeight.Medium, FontStyle.Italic),

            Font(R.font.fifasans_bold, FontWeight.Bold),
            Font(R.font.fifasans_bold_italic, FontWeight.Bold, FontStyle.Italic)
        )
}
