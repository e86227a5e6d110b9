/*
 * Pairs a parent modifier with a child modifier as one value.
 */
package tv.core.klimt.ui.compose.utils

import androidx.compose.ui.Modifier

data class FocusRequesterModifiers(
    val parentModifier: Modifier,
    val childModifier: Modifier
)
