/*
 * Models the button area of a content details screen as one of a fixed set of states, each
 * exposing an optional button list. The companion factory turns a raw button list from the content
 * details model into a state by checking the button codes in a set order, so the first rule that
 * matches decides the state.
 */
package tv.chili.android.fifacommon.ui.molecules

import tv.chili.common.android.libs.models.contentdetails.Button

sealed class ContentButtonsUIState {
    abstract val buttons: List<Button>?

    object Loading : ContentButtonsUIState() {
        override val buttons: List<Button>? = null
    }

    object ErrorRefresh : ContentButtonsUIState() {
        override val buttons: List<Button>? = null
    }

    data class ContentButtonsUI(override val buttons: List<Button>?) : ContentButtonsUIState()
    object LoginRequiredWithoutCTA : ContentButtonsUIState() {
        override val buttons: List<Button>? = null
    }

    object LoginRequiredWithCTA : ContentButtonsUIState() {
        /**
         * This is the only fixed state that carries a list, a single login button built by the
         * model's own factory.
         */
        override val buttons: List<Button>? = listOf(Button.buttonLogin())
    }

    object Purchasable : ContentButtonsUIState() {
        override val buttons: List<Button>? = null
    }

    object GoToLiveSchedule : ContentButtonsUIState() {
        override val buttons: List<Button>? = null
    }

    object None : ContentButtonsUIState() {
        override val buttons: List<Button>? = null
    }

    companion object {
        fun buttonsState(buttons: List<Button>?): ContentButtonsUIState {
            return when {
                // A null list is read as not yet loaded, not as an empty one; an empty list skips
                // both code checks and becomes ContentButtonsUI with no buttons.
                buttons == null -> Loading
                // Purchase codes are checked before the authentication code, so a list holding
                // both RENT and AUTHENTICATION_REQUIRED_BUTTON yields Purchasable and its buttons
                // are dropped.
                buttons.any { it.code in listOf("RENT", "RENT_BUY", "BUY") } -> Purchasable
                buttons.any { it.code == "AUTHENTICATION_REQUIRED_BUTTON" } -> LoginRequiredWithCTA
                else -> ContentButtonsUI(buttons)
            }
        }
    }
}
