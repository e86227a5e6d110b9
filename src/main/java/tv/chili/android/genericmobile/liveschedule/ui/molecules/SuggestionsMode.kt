package tv.chili.android.genericmobile.liveschedule.ui.molecules

/**
 * Which suggestions list the search bar shows, depending on typed input.
 */
sealed class SuggestionsMode {
    /**
     * Mode where the user has just focused into the search bar
     */
    data object Empty: SuggestionsMode()

    /**
     * Mode where the user has keyed in characters in the search bar
     */
    data object Suggestions: SuggestionsMode()
}
