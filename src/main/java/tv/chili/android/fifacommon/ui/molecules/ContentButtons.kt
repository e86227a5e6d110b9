/*
 * Renders the action area of a content details screen from a ContentButtonsUIState and the current
 * window type. One composable switches over the state. Some states draw nothing, some show an info
 * box, and the rest pass a button list to a vertical or a horizontal CTA layout. Every tap,
 * including the built-in login, live-schedule and refresh buttons, goes through the single
 * onButtonClick callback. The focus requester is forwarded only to the horizontal layout.
 */
package tv.chili.android.fifacommon.ui.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import tv.chili.catalog.android.R
import tv.chili.common.android.libs.models.contentdetails.Button
import tv.core.klimt.WindowInfo
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme

/**
 * The defaults render nothing (Loading) and ignore clicks. If no requester is passed, one is
 * remembered at this call site, so it lasts across recompositions.
 */
@Composable
fun ContentButtons(
    modifier: Modifier = Modifier,
    state: ContentButtonsUIState = ContentButtonsUIState.Loading,
    onButtonClick: (button: Button) -> Unit = {},
    requester: FocusRequester = remember { FocusRequester() },
    onLoginClick: () -> Unit = {},
) {
    // isTV decides the Purchasable and login branches, and isMobile decides the others. A window
    // that is neither TV nor mobile therefore gets the vertical login layout but the horizontal
    // layout in every other state.
    val windowInfo: WindowInfo = rememberWindowInfo()

    // The Box is emitted in every state, so the caller's modifier still applies when a branch
    // draws nothing.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        when (state) {
            is ContentButtonsUIState.Loading -> Unit
            is ContentButtonsUIState.None -> Unit
            is ContentButtonsUIState.Purchasable ->
                if (!windowInfo.isTV) {
                    // On TV the Purchasable state draws nothing at all.
                    PPVInfoBox()
                }
            is ContentButtonsUIState.LoginRequiredWithCTA,
            is ContentButtonsUIState.LoginRequiredWithoutCTA,
            -> {
                // Both login variants share this layout. Children are spaced by the theme's large
                // padding and centred horizontally.
                Column(
                    verticalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.largePadding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    if (!windowInfo.isTV) {
                        LoginRequiredInfoBox(Modifier.fillMaxWidth())
                        // On non-TV windows the state's own buttons are stacked under the login
                        // notice.
                        ContentCTAVertical(
                            buttons = state.buttons,
                            onButtonClick = onButtonClick,
                        )
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(KlimtTheme.dimensions.normalPadding),
                        ) {
                            // Together with the text button below, this row forms the register
                            // prompt followed by a login link.
                            Text(
                                text = stringResource(R.string.register_text_button_description),
                                color = Color.White,
                            )
                            // The lambda is remembered and keyed on onButtonClick, so the
                            // TextButton gets the same instance across recompositions until the
                            // callback changes. A tap reports a login button through the shared
                            // callback.
                            val onLoginButtonClick: () -> Unit = remember(onButtonClick) { { onButtonClick(Button.buttonLogin()) } }
                            TextButton(
                                contentPadding = PaddingValues(0.dp),
                                onClick = onLoginButtonClick,
                            ) {
                                Text(
                                    text = stringResource(R.string.item_menu_login),
                                    color = Color.White,
                                )
                            }
                        }
                    } else {
                        // On TV only the state's buttons are shown, with no info box or login row,
                        // and they are wired to the requester for focus.
                        ContentCTAHorizontal(
                            buttons = state.buttons,
                            onButtonClick = onButtonClick,
                            requester = requester,
                        )
                    }
                }
            }
            is ContentButtonsUIState.GoToLiveSchedule -> {
                // The single live-schedule button is built here rather than taken from the state.
                if (windowInfo.isMobile) {
                    ContentCTAVertical(
                        buttons = listOf(Button.buttonGoToLiveSchedule()),
                        onButtonClick = onButtonClick,
                    )
                } else {
                    ContentCTAHorizontal(
                        buttons = listOf(Button.buttonGoToLiveSchedule()),
                        onButtonClick = onButtonClick,
                        requester = requester,
                    )
                }
            }
            is ContentButtonsUIState.ErrorRefresh -> {
                // Like the live-schedule branch, this branch shows one refresh button built here,
                // so a tap reaches onButtonClick as an error-refresh button.
                if (windowInfo.isMobile) {
                    ContentCTAVertical(
                        buttons = listOf(Button.buttonErrorRefresh()),
                        onButtonClick = onButtonClick,
                    )
                } else {
                    ContentCTAHorizontal(
                        buttons = listOf(Button.buttonErrorRefresh()),
                        onButtonClick = onButtonClick,
                        requester = requester,
                    )
                }
            }
            is ContentButtonsUIState.ContentButtonsUI -> {
                // This is the general case: the state's buttons are stacked on mobile and laid out
                // in a focusable row elsewhere.
                if (windowInfo.isMobile) {
                    ContentCTAVertical(
                        buttons = state.buttons,
                        onButtonClick = onButtonClick,
                    )
                } else {
                    ContentCTAHorizontal(
                        buttons = state.buttons,
                        onButtonClick = onButtonClick,
                        requester = requester,
                    )
                }
            }
        }
    }
}
