/*
 * Holds a duration split into days, hours, minutes and seconds.
 */
package tv.chili.catalog.android.ui.compose.molecules

data class TimeComponents(
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val seconds: Int
)
