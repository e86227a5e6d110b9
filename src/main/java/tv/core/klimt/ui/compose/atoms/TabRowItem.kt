/*
 * Pairs a tab's string-resource title with the composable it shows.
 */
package tv.core.klimt.ui.compose.atoms

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

data class TabRowItem(
    @StringRes val title: Int,
    val screen: @Composable () -> Unit
)
