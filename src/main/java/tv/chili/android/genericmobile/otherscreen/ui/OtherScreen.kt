/*
 * Builds the "other" menu as a scrolling column under a fixed toolbar, driven by the view model's
 * account pair and email item. The account pair decides, through isLoggedIn, which rows are shown,
 * with AnimatedVisibility animating the signed-in rows in and out. Taps either navigate through
 * the NavController (orders, settings, help) or call back to the host (sign in, sign out, delete,
 * preference center), and profile links go to an external chooser. One local flag ties the logout
 * row to a confirmation dialog, and each resume calls reload on the view model. The top-level
 * lambdas are fixed composable pieces that are passed in by reference.
 */
package tv.chili.android.genericmobile.otherscreen.ui

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavController
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.otherscreen.MenuOption
import tv.chili.android.genericmobile.otherscreen.OtherScreenViewModel
import tv.chili.android.genericmobile.ui.compose.molecules.NavItem
import tv.chili.common.android.libs.menu.MenuItemType
import tv.chili.common.android.libs.utils.IntentUtils
import tv.chili.android.genericmobile.ui.compose.organism.MobileAppToolbar
import tv.core.klimt.theme.KlimtTheme

/**
 * The logo carries an empty content description, and its test tag "logo_image" lets UI tests find
 * it.
 */
private val logoImage: @Composable () -> Unit = {
    Image(
        painter = painterResource(KlimtTheme.icons.logo),
        contentDescription = "",
        modifier = Modifier
            .height(24.dp)
            .semantics { testTag = "logo_image" }
    )
}

/**
 * Passed as the toolbar's actions, so the toolbar shows the logo alone with no action buttons.
 */
private val emptyRowContent: @Composable RowScope.() -> Unit = {}

private val toolbarContent: @Composable () -> Unit = {
    MobileAppToolbar(
        title = logoImage,
        actions = emptyRowContent
    )
}

private val logoutMenuItemText: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.item_menu_logout),
        color = Color.White,
        style = KlimtTheme.textStyle.title2
    )
}

private val logoutConfirmMessageText: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.logout_confirm_message),
        color = Color.White,
        style = KlimtTheme.textStyle.body.copy(textAlign = TextAlign.Center)
    )
}

/**
 * The confirm label uses the theme's error color, while the decline label below uses white at 80%
 * alpha.
 */
private val logoutConfirmButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.logout_confirm_button),
        color = KlimtTheme.colors.error,
        style = KlimtTheme.textStyle.body
    )
}

private val logoutNoConfirmButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.logout_no_confirm_button),
        color = Color.White.copy(alpha = 0.8f),
        style = KlimtTheme.textStyle.body
    )
}

/**
 * Shown only above the email row, and only when the user is signed in and an email item exists.
 */
private val animatedVisibilityDivider: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        HorizontalDivider()
    }
}

/**
 * Same layout as animatedVisibilityDivider; it separates the help row from the logout row.
 */
private val dividerSectionOne: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        HorizontalDivider()
    }
}

/**
 * Same layout again; it separates the logout row from the delete-account row.
 */
private val dividerSectionTwo: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        HorizontalDivider()
    }
}

/**
 * The "other" tab: the account row (sign in when signed out, the profile page when signed in),
 * the signed-in user's email and orders, notifications (the preference center of the app's
 * language), settings and help; signed in, also log out (after a confirmation) and delete account.
 */
@Composable
fun OtherScreen(
    navigation: NavController,
    model: OtherScreenViewModel = hiltViewModel(),
    onLoginClicked: () -> Unit,
    onSignoutClicked: () -> Unit,
    onDeleteClicked: () -> Unit,
    onShowPreferenceCenter: (String) -> Unit,
) {
    val context = LocalContext.current
    // A pair of a signed-in flag and the account MenuOption. It stays null until the LiveData
    // emits, and until then the account row is not drawn.
    val userItem by model.userItemLiveData.observeAsState()
    // Read through a property delegate, so a change recomposes the screen; a null value hides the
    // email row and its divider.
    val emailItem by model.emailItemLiveData
    // A null pair or a null flag both count as signed out.
    val isLoggedIn = userItem?.first == true
    // Kept across recompositions by remember, but not saved across configuration changes.
    var showLogoutConfirm by remember { mutableStateOf(false) }
    // Back on the menu (from sign-in, for one), the account row shows the account as it is now.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { model.reload() }

    // Opens a link through a filtered chooser that uses the current Compose context.
    val openLink: (String) -> Unit = { link -> IntentUtils.showContentRedirectFilteredChooser(context, link) }

    Scaffold(topBar = toolbarContent) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // Signed out, the same account option is reused with only its label replaced by the
            // login string.
            userItem?.second?.let { account ->
                val option = if (isLoggedIn) account else account.copy(label = stringResource(R.string.item_menu_login))
                OtherMenuItem(menuOption = option) {
                    // Signed in with a null or empty redirectId, a tap does nothing.
                    val profilePage = it.redirectId
                    if (!isLoggedIn) onLoginClicked() else if (!profilePage.isNullOrEmpty()) openLink(profilePage)
                }
            }
            AnimatedVisibility(visible = isLoggedIn && emailItem != null, content = animatedVisibilityDivider)
            emailItem?.let { OtherMenuItem(menuOption = it, showDivider = false) }
            AnimatedVisibility(visible = isLoggedIn) {
                // View.generateViewId() returns a new id on each call, so each recomposition gives
                // this option a different id.
                OtherMenuItem(
                    menuOption = MenuOption(View.generateViewId(), MenuItemType.MY_CHILI, stringResource(R.string.item_menu_orders)),
                ) { navigation.navigate(NavItem.MyOrders) }
            }
            // The preference-center id is read from the model at tap time, not during composition.
            OtherMenuItem(
                menuOption = MenuOption(View.generateViewId(), MenuItemType.NOTIFICATIONS, stringResource(R.string.item_menu_notifications)),
            ) { onShowPreferenceCenter(model.preferenceCenterId()) }
            OtherMenuItem(
                menuOption = MenuOption(View.generateViewId(), MenuItemType.SETTINGS, stringResource(R.string.action_settings)),
            ) { navigation.navigate(NavItem.Settings) }
            OtherMenuItem(
                menuOption = MenuOption(View.generateViewId(), MenuItemType.HELP, stringResource(R.string.action_support)),
                showDivider = false,
            ) { navigation.navigate(NavItem.Help) }
            AnimatedVisibility(visible = isLoggedIn, content = dividerSectionOne)
            // A plain clickable Box rather than an OtherMenuItem. Tapping it only raises the
            // dialog flag, and signing out waits for confirmation.
            AnimatedVisibility(visible = isLoggedIn) {
                Box(
                    modifier = Modifier
                        .clickable { showLogoutConfirm = true }
                        .padding(16.dp)
                        .semantics { testTag = "logout_button" },
                ) { logoutMenuItemText() }
            }
            AnimatedVisibility(visible = isLoggedIn, content = dividerSectionTwo)
            AnimatedVisibility(visible = isLoggedIn) {
                // Uses MenuItemType.LOGOUT with the delete-account label, and calls
                // onDeleteClicked directly without a confirmation step.
                OtherMenuItem(
                    menuOption = MenuOption(View.generateViewId(), MenuItemType.LOGOUT, stringResource(R.string.item_menu_delete_account)),
                    showDivider = false,
                ) { onDeleteClicked() }
            }
        }
    }

    // Composed after the Scaffold and shown while the flag is set. A dismiss or "no" clears the
    // flag, while confirm clears it first and then calls onSignoutClicked.
    if (showLogoutConfirm) {
        AlertDialog(
            onDismissRequest = { showLogoutConfirm = false },
            text = logoutConfirmMessageText,
            confirmButton = {
                TextButton(
                    onClick = {
                        showLogoutConfirm = false
                        onSignoutClicked()
                    },
                    content = logoutConfirmButton,
                )
            },
            dismissButton = {
                TextButton(onClick = { showLogoutConfirm = false }, content = logoutNoConfirmButton)
            },
        )
    }
}
