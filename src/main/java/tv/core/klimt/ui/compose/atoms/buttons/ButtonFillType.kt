/*
 * Lists the three fill styles a button can take: filled, outlined and ghost.
 */
package tv.core.klimt.ui.compose.atoms.buttons

enum class ButtonFillType {
    FILL,
    OUTLINED,
    GHOST
}
