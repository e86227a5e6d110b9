/*
 * Pairs a nullable text with a nullable value, compared by content.
 */
package tv.core.klimt.ui.compose.organism

data class QuickFilterEntity(
    val text: String?,
    val value: String?,
)
