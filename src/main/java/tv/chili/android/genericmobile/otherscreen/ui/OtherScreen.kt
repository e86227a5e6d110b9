package tv.chili.android.genericmobile.otherscreen.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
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
import tv.chili.android.genericmobile.ui.compose.organism.MobileAppToolbar
import tv.core.klimt.theme.KlimtTheme

/**
 * Top-level val, so one lambda instance is reused wherever it is passed. The test tag lets UI
 * tests find the logo; renaming it breaks those lookups.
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
 * Empty actions slot, so the toolbar shows only the logo.
 */
private val emptyRowContent: @Composable RowScope.() -> Unit = {}

private val toolbarContent: @Composable () -> Unit = {
    MobileAppToolbar(
        logo = logoImage,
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

/**
 * Centered because the message may wrap across several lines.
 */
private val logoutConfirmMessageText: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.logout_confirm_message),
        color = Color.White,
        style = KlimtTheme.textStyle.body.copy(textAlign = TextAlign.Center)
    )
}

/**
 * RowScope receiver matches a row-scoped button slot. The error color marks logging out as the
 * destructive choice.
 */
private val logoutConfirmButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.logout_confirm_button),
        color = KlimtTheme.colors.error,
        style = KlimtTheme.textStyle.body
    )
}

/**
 * Eighty percent alpha keeps the cancel option dimmer than plain white text.
 */
private val logoutNoConfirmButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.logout_no_confirm_button),
        color = Color.White.copy(alpha = 0.8f),
        style = KlimtTheme.textStyle.body
    )
}

/**
 * AnimatedVisibilityScope receiver lets this fill an animated content slot. The three dividers are
 * identical full-width lines pinned top-start.
 */
private val animatedVisibilityDivider: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        HorizontalDivider()
    }
}

private val dividerSectionOne: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        HorizontalDivider()
    }
}

private val dividerSectionTwo: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        HorizontalDivider()
    }
}
