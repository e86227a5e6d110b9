/*
 * A closed set of three singleton kinds, so a when over them can be exhaustive.
 */
package tv.core.klimt.ui.compose.atoms

sealed class UIDateFormat {
        object ContentDetails : UIDateFormat()
        object LiveSchedule : UIDateFormat()
        object ContentDetailsMatchHeader : UIDateFormat()
}
