/*
 * Chooses the TV or mobile settings screen from the window info, and passes either one the same
 * view models, collected UI state and two callbacks.
 */
package tv.chili.android.fifacommon.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import tv.chili.android.fifacommon.login.FifaLoginViewModel
import tv.core.klimt.rememberWindowInfo

@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    viewModel: SettingsViewModel = hiltViewModel(),
    loginViewModel: FifaLoginViewModel = hiltViewModel(),
    onSettingsClick: () -> Unit = {},
    onRestartClick: () -> Unit = {}
) {
    val isTv = rememberWindowInfo().isTV
    // Collected with lifecycle awareness, so the flow is read only while the lifecycle is at least
    // started, and each new value recomposes this function.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    if (isTv) {
        // onSettingsClick becomes the cookie consent action and onRestartClick the debug choice
        // action, here and in the mobile branch under other parameter names.
        TvSettingsScreen(
            modifier = modifier,
            state = state,
            viewModel = viewModel,
            loginViewModel = loginViewModel,
            onCookieConsentClick = onSettingsClick,
            onDebugChoiceClick = onRestartClick
        )
    } else {
        MobileSettingsScreen(
            modifier = modifier,
            state = state,
            settingsViewModel = viewModel,
            loginViewModel = loginViewModel,
            cookieConsentClick = onSettingsClick,
            debugClick = onRestartClick
        )
    }
}
