/*
 * Turns a list of content-detail Button models into call-to-action buttons. Each button code
 * selects a button style, a label string and whether a click is reported. ContentCTA emits the
 * buttons without a container of its own, so its two wrappers place them. ContentCTAHorizontal
 * lays them out in a padded Row and auto-focuses by default. ContentCTAVertical lays them out in a
 * full-width Column without auto-focus. Focus goes through the caller's FocusRequester, which is
 * attached only to the first button, and any click hands the source Button back through
 * onButtonClick.
 */
package tv.chili.android.fifacommon.ui.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import timber.log.Timber
import tv.chili.catalog.android.R
import tv.chili.common.android.libs.models.contentdetails.Button
import tv.chili.common.android.libs.utils.DateUtils
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.buttons.ButtonFillType
import tv.core.klimt.ui.compose.atoms.buttons.LiveButton
import tv.core.klimt.ui.compose.atoms.buttons.PlayButton
import tv.core.klimt.ui.compose.atoms.buttons.PrimaryButton
import tv.core.klimt.ui.compose.atoms.buttons.TextButton

/**
 * Renders nothing when buttons is null, and nothing for an unmatched code. RENT, BUY and RENT_BUY
 * render PPVInfoBox without buttonModifier, so that box carries no focus requester, focus callback
 * or test tag. When the first button is one of these, the caller's requester is bound to no node.
 */
@Composable
fun ContentCTA(
    modifier: Modifier = Modifier,
    buttons: List<Button>?,
    autoFocus: Boolean = false,
    onButtonClick: (Button) -> Unit = {},
    requester: FocusRequester = remember { FocusRequester() },
    onFocused: () -> Unit = {}
) {

    // Read here in composition because the event branch needs a Context to format the date passed
    // in button.message.
    val context = LocalContext.current
    if (autoFocus) {
        // Keyed on Unit, so the focus request runs once when the effect enters composition rather
        // than on every recomposition.
        LaunchedEffect(Unit) {

            try {
                requester.requestFocus()
            } catch (e: Exception) {
                // The exception is only logged, and only when it has a message. Composition
                // continues, so a failed focus request just leaves focus where it was.
                e.localizedMessage?.let { Timber.d(it) }
            }
        }
    }

    buttons?.forEachIndexed { i, button ->
        val modifierWithFocus = modifier.onFocusChanged {
            // Fires on every focus gain of any button, so moving focus from the first button to
            // the second calls onFocused twice.
            if (it.isFocused && it.hasFocus) onFocused()
        }

        // Only the first button is bound to the caller's requester
        val buttonRequester = when (i) {
            // Later buttons get their own requester, remembered at their position in the loop, so
            // each one still has a valid focusRequester attached.
            0 -> requester
            else -> remember { FocusRequester() }
        }

        val buttonModifier = modifierWithFocus
            .focusRequester(buttonRequester)
            .semantics(mergeDescendants = false) {
                // For example, code FREE produces the tag btn_content_details_FREE.
                testTag = "btn_content_details_${button.code}"
            }

        // INVALID_GEOLOCATION, PRODUCT_IS_NOT_SOLD and CONTENT_NOT_PURCHASABLE render TextButtons
        // with no onClick, so they only display a status. Every other button passes its own Button
        // back through onButtonClick.
        when (button.code) {
            "INVALID_GEOLOCATION" -> TextButton(
                modifier = buttonModifier,
                text = stringResource(id = R.string.button_invalid_geolocation)
            )

            "GO_TO_LIVESCHEDULE" -> PrimaryButton(
                modifier = buttonModifier,
                text = stringResource(id = R.string.go_to_liveschedule_button),
                onClick = { onButtonClick(button) }
            )

            "AUTHENTICATION_REQUIRED_BUTTON" -> PrimaryButton(
                modifier = buttonModifier,
                text = stringResource(id = R.string.play_authentication_required),
                icon = KlimtTheme.icons.iconSignInRequired,
                onClick = { onButtonClick(button) }
            )

            "WATCH_FROM_START_BUTTON" -> PrimaryButton(
                modifier = buttonModifier,
                text = stringResource(id = R.string.watch_from_start),
                onClick = { onButtonClick(button) },
                type = ButtonFillType.OUTLINED
            )

            "PRODUCT_IS_NOT_SOLD" ->
                TextButton(
                    modifier = buttonModifier,
                    text = stringResource(id = R.string.search_item_prices_not_available_label)
                )

            "CONTENT_NOT_PURCHASABLE" ->
                TextButton(
                    modifier = buttonModifier,
                    text = stringResource(id = R.string.button_not_purchasable)
                )

            "RENT",
            "BUY",
            "RENT_BUY" -> PPVInfoBox()

            "ERROR_REFRESH" -> PrimaryButton(
                modifier = buttonModifier,
                text = stringResource(id = R.string.error_refresh_button),
                onClick = { onButtonClick(button) }
            )

            "WATCH_WITHOUT_ADS" -> PrimaryButton(
                modifier = buttonModifier,
                text = stringResource(id = R.string.purchase_button_watch),
                onClick = { onButtonClick(button) }
            )

            "HOW_CAN_I_WATCH" -> PrimaryButton(
                modifier = buttonModifier,
                text = stringResource(id = R.string.purchase_button_how_to_Watch),
                onClick = { onButtonClick(button) }
            )

            "FREE",
            "FREE_ADS" -> PlayButton(
                modifier = buttonModifier,
                text = stringResource(id = R.string.watch_next_play_now),
                onClick = { onButtonClick(button) }
            )

            "PLAY_CONTINUE" -> PlayButton(
                modifier = buttonModifier,
                text = stringResource(id = R.string.continue_watch),
                onClick = { onButtonClick(button) }
            )

            "CONTINUE_EPISODE" -> PlayButton(
                modifier = buttonModifier,
                text = button.message?.let {
                    // The message fills the placeholder in continue_episode; a null message leaves
                    // the label as an empty string.
                    stringResource(id = R.string.continue_episode, it)
                } ?: "",
                onClick = { onButtonClick(button) }
            )

            "CONTINUE_NEXT_EPISODE" -> PlayButton(
                modifier = buttonModifier,
                text = button.message?.let {
                    // Same pattern as above, with watch_episode: a null message gives an empty
                    // label.
                    stringResource(id = R.string.watch_episode, it)
                } ?: "",
                onClick = { onButtonClick(button) }
            )

            "CONTENT_ALREADY_PURCHASED",
            "PLAY_FROM_BEGINNING",
            "FREE_ALLOW_ANONYMOUS" -> PlayButton(
                modifier = buttonModifier,
                text = stringResource(id = R.string.watch_next_play_now),
                onClick = { onButtonClick(button) }
            )

            "EVENT_BUTTON",
            "FREE_EVENT_BUTTON",
            "EVENT_FREE_ALLOW_ANONYMOUS" ->
                if (button.message == null) {
                    // A null message shows the live-now button.
                    LiveButton(
                        modifier = buttonModifier,
                        text = stringResource(id = R.string.watch_live),
                        onClick = { onButtonClick(button) }
                    )
                } else {
                    // A non-null message is treated as a date. It is formatted without the time
                    // and inserted into the live_watch_from label.
                    PlayButton(
                        modifier = buttonModifier,
                        text = stringResource(
                            id = R.string.live_watch_from,
                            DateUtils.formatDateWithoutTime(context, button.message ?: "")
                        ),
                        onClick = { onButtonClick(button) }
                    )
                }

            else -> {}
        }
    }
}

/**
 * Unlike ContentCTA, autoFocus defaults to true here. The caller's modifier styles only the Row,
 * which adds 8dp vertical padding and 8dp gaps between buttons.
 */
@Composable
fun ContentCTAHorizontal(
    modifier: Modifier = Modifier,
    buttons: List<Button>?,
    onButtonClick: (Button) -> Unit = {},
    autoFocus: Boolean = true,
    requester: FocusRequester = remember { FocusRequester() },
    onFocused: () -> Unit = {}
) {

    Row(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A bare Modifier is passed, so the Row's padding is not repeated on each button.
        ContentCTA(
            modifier = Modifier,
            buttons = buttons,
            autoFocus = autoFocus,
            onButtonClick = onButtonClick,
            requester = requester,
            onFocused = onFocused
        )
    }
}

/**
 * Takes no focus parameters, so ContentCTA uses its own remembered requester and never requests
 * focus.
 */
@Composable
fun ContentCTAVertical(
    modifier: Modifier = Modifier,
    buttons: List<Button>?,
    onButtonClick: (Button) -> Unit = {}
) {

    // A null list skips the Column entirely, not just the buttons.
    buttons?.let {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each button is given fillMaxWidth, with 16dp between buttons, centred horizontally.
            ContentCTA(
                modifier = Modifier.fillMaxWidth(),
                buttons = buttons,
                onButtonClick = onButtonClick
            )
        }
    }
}
