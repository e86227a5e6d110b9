/*
 * A closed set of chip modes; only Full changes the time format.
 */
package tv.core.klimt.ui.compose.atoms

sealed class LiveScheduleTimeChipMode {
    data object Full : LiveScheduleTimeChipMode()
    data object Compact : LiveScheduleTimeChipMode()
    data object None : LiveScheduleTimeChipMode()
}
