/*
 * Closed set of three singleton modes, so a `when` over CountdownMode can be exhaustive without an
 * else branch.
 */
package tv.chili.catalog.android.ui.compose.molecules

sealed class CountdownMode {
    object Compact : CountdownMode()
    object CompactTv : CountdownMode()
    object Full : CountdownMode()
}
