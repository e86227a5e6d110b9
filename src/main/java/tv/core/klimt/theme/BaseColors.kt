/*
 * Declares the raw palette as package-level Compose colors, written as 0xAARRGGBB longs. Every
 * value starts with FF, so all of them are fully opaque.
 */
package tv.core.klimt.theme

import androidx.compose.ui.graphics.Color

val turf_pitch = Color(0xFF03FF5E)
val midnight = Color(0xFF02122C)
val white = Color(0xFFFFFFFF)
val text200 = Color(0xFFD0D0D0)
val text300 = Color(0xFF8D8D8D)
/**
 * The elevation_primary steps get lighter as the number rises.
 */
val elevation_primary_5 = Color(0xFF101E36)
val elevation_primary_10 = Color(0xFF1C2A40)
val elevation_primary_15 = Color(0xFF29364B)
val elevation_primary_20 = Color(0xFF354155)
val error_color = Color(0xFFFF503E)
val success_color = Color(0xFF019C3C)
val warning_color = Color(0xFFCDFF00)
val background_secondary =  Color(0xFF0F233E)
