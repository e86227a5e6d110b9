/*
 * Turns one account-menu entry into a full-width button; focus and click report the entry upward
 * through onTabChange, except that clicking Logout goes through the view model instead.
 */
package com.velnero.features.personal_area.ui.compose.organism

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import com.velnero.features.personal_area.ui.MyAccountViewModel
import tv.chili.common.android.libs.listeners.LogoutListener
import tv.core.klimt.ui.compose.KlimtIcons
import tv.core.klimt.ui.compose.atoms.buttons.MenuButton
import tv.core.klimt.ui.compose.icons.ChevronRight

/**
 * One menu button of the account list: focusing it shows its pane through [onTabChange]; clicking
 * Logout logs the user out through the view model, then tells [logoutListener].
 */
@Composable
fun myAccountItem(
    tab: MyAccountContent,
    listRequester: FocusRequester,
    contentRequester: FocusRequester,
    context: Context,
    viewModel: MyAccountViewModel,
    logoutListener: LogoutListener?,
    myAccountContent: MyAccountContent,
    onTabChange: (MyAccountContent) -> Unit,
) {
    val item = tab
    // Focus reports the entry only when it differs from myAccountContent, so refocusing the pane
    // already shown, e.g. Info while Info is displayed, fires nothing.
    MenuButton(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { if (it.isFocused && item != myAccountContent) onTabChange(item) },
        text = stringResource(item.label),
        icon = if (item == MyAccountContent.Info) {
            // Only the Info entry carries a chevron; every other entry has no icon.
            KlimtIcons.ChevronRight
        } else {
            null
        },
        onClick = {
            if (item == MyAccountContent.Logout) {
                // With a null logoutListener this click does nothing at all.
                logoutListener?.let { viewModel.logout(it) }
            } else {
                // Unlike focus, a click reports the entry even when it is already shown.
                onTabChange(item)
            }
        },
        enabled = true,
    )
}
