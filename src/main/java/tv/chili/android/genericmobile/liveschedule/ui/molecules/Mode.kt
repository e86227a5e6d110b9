/*
 * Selects the toolbar layout: a Main bar or a collapsing Detail header.
 */
package tv.chili.android.genericmobile.liveschedule.ui.molecules

enum class Mode {
    Main, Detail
}
