/*
 * Shared Compose theme colors as fully opaque ARGB constants; the elevation_primary steps grow
 * lighter as their number rises, starting just above midnight.
 */
package tv.chili.android.fifacommon.theme

import androidx.compose.ui.graphics.Color

val turf_pitch = Color(0XFF03FF5E)
val midnight = Color(0XFF02122C)
val white = Color(0XFFFFFFFF)

val text200 = Color(0XFFD0D0D0)
val text300 = Color(0XFF8D8D8D)

val elevation_primary_5 = Color(0XFF101E36)
val elevation_primary_10 = Color(0XFF1C2A40)
val elevation_primary_15 = Color(0XFF29364B)
val elevation_primary_20 = Color(0XFF354155)

val error_color = Color(0XFFFF503E)

val success_color = Color(0XFF019C3C)

val warning_color = Color(0XFFCDFF00)
