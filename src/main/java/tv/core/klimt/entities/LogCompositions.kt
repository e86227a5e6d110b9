/*
 * A composable that takes a text argument, does nothing and renders no UI.
 */
package tv.core.klimt.entities

import androidx.compose.runtime.Composable

@Composable
fun LogCompositions(text: String) {
    // no-op
}
