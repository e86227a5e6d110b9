/*
 * Renders a TV settings panel as one scrolling column. It reads every shown value from a
 * SettingsUiState and sends each user change to SettingsViewModel methods, to the login view
 * model, or to callbacks supplied by the caller. Player, app language and info sections are always
 * shown. A debug section with environment, country, store, Chromecast, token and feature flag
 * controls is composed only while state.isDeveloperModeEnabled is true. Besides a focus requester
 * and scroll state the screen keeps nothing itself, so a change becomes visible only when the
 * caller passes a new state.
 */
package tv.chili.android.fifacommon.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.chili.android.fifacommon.R
import tv.chili.android.fifacommon.login.FifaLoginViewModel
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.molecules.settings.ClickableSettingsItem
import tv.core.klimt.ui.compose.molecules.settings.DropdownSettingsItem
import tv.core.klimt.ui.compose.molecules.settings.FeatureFlagSettingsItem
import tv.core.klimt.ui.compose.molecules.settings.InfoSettingsItem
import tv.core.klimt.ui.compose.molecules.settings.SettingsCategory
import tv.core.klimt.ui.compose.molecules.settings.SwitchSettingsItem

/**
 * The five click callbacks default to empty lambdas, so a caller that omits one gets an item that
 * does nothing when clicked.
 */
@Composable
fun TvSettingsScreen(
    modifier: Modifier = Modifier,
    state: SettingsUiState,
    viewModel: SettingsViewModel,
    loginViewModel: FifaLoginViewModel,
    onSupportClick: () -> Unit = {},
    onPrivacyPolicyClick: () -> Unit = {},
    onTermsClick: () -> Unit = {},
    onCookieConsentClick: () -> Unit = {},
    onDebugChoiceClick: () -> Unit = {},
) {
    // Remembered so the same requester survives recompositions. It is attached only to the
    // streaming language dropdown and used by the effect at the end of the function.
    val focusRequester = remember { FocusRequester() }
    // The panel takes 38% of the available width, for example about 730 px of a 1920 px wide
    // container. verticalScroll lets the debug section extend past the screen height.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .fillMaxWidth(fraction = 0.38f)
            .background(KlimtTheme.colors.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SettingsCategory(title = stringResource(R.string.player_setting_category_title))
        // Choosing an option passes its key to updateStreamingLanguage. The highlighted selection
        // follows state.selectedStreamingLanguage, so it changes only when an updated state comes
        // back in.
        DropdownSettingsItem(
            modifier = Modifier.focusRequester(focusRequester),
            title = stringResource(R.string.txt_select_language),
            selectedKey = state.selectedStreamingLanguage,
            options = state.availableStreamingLanguage,
            onOptionSelected = viewModel::updateStreamingLanguage,
        )

        HorizontalDivider()
        Spacer(modifier = Modifier.height(16.dp))

        SettingsCategory(title = stringResource(R.string.general_settings_app_language_title))
        DropdownSettingsItem(
            title = stringResource(R.string.txt_select_app_language),
            selectedKey = state.selectedAppLanguage,
            options = state.availableAppLanguages,
            onOptionSelected = viewModel::updateAppLanguage,
        )

        HorizontalDivider()
        Spacer(modifier = Modifier.height(16.dp))

        SettingsCategory(title = stringResource(R.string.info_category_title))
        // Clicking the version row calls checkDeveloperMode. It is the only control here wired to
        // developer mode, and the debug block below depends on state.isDeveloperModeEnabled.
        InfoSettingsItem(
            title = stringResource(R.string.info_app_version_title),
            value = state.appVersion,
            onClick = viewModel::checkDeveloperMode,
        )

        InfoSettingsItem(
            title = stringResource(R.string.action_support),
            onClick = onSupportClick,
        )
        InfoSettingsItem(
            title = stringResource(R.string.privacy_policy_button_text),
            onClick = onPrivacyPolicyClick,
        )
        InfoSettingsItem(
            title = stringResource(R.string.terms_of_contract_title),
            onClick = onTermsClick,
        )
        InfoSettingsItem(
            title = stringResource(R.string.cookie_consent_title),
            onClick = onCookieConsentClick,
        )

        // Everything in this block enters composition when developer mode turns on and leaves it
        // when it turns off.
        if (state.isDeveloperModeEnabled) {
          // Keyed on Unit, this effect runs once each time the block enters composition. Switching
          // developer mode off and on again therefore calls initAsync again.
          LaunchedEffect(Unit) {
            loginViewModel.initAsync()
          }
            HorizontalDivider()
            Spacer(modifier = Modifier.height(16.dp))

        SettingsCategory(title = stringResource(R.string.debug_category_title))

            // The debug dropdowns use literal titles instead of string resources, and each one
            // forwards its selected key to a separate update method.
            DropdownSettingsItem(
                title = "Environment",
                selectedKey = state.selectedEnvironment,
                options = state.availableEnvironments,
                onOptionSelected = viewModel::updateDevEnvironment,
            )

            DropdownSettingsItem(
                title = "Country",
                selectedKey = state.selectedCountry,
                options = state.availableCountries,
                onOptionSelected = viewModel::updateDevCountry,
            )

            DropdownSettingsItem(
                title = "Store",
                selectedKey = state.selectedStore,
                options = state.availableStores,
                onOptionSelected = viewModel::updateDevStore,
            )

            DropdownSettingsItem(
                title = "Chromecast App ID",
                selectedKey = state.selectedChromecastAppId,
                options = state.availableChromecastAppIds,
                onOptionSelected = viewModel::updateDevChromecastAppId,
            )

            HorizontalDivider()
            Spacer(modifier = Modifier.height(height = 16.dp))
            SettingsCategory(
                title = "Access token",
            )

            HorizontalDivider()
            Spacer(modifier = Modifier.height(height = 16.dp))
            // This row acts as a button. Its click goes to the login view model's revoke rather
            // than to SettingsViewModel.
            InfoSettingsItem(
                title = "Revoke refresh token",
                onClick = loginViewModel::revoke,
            )

            // The switch shows state.expirationToken and reports each toggle to
            // updateExpirationToken.
            SwitchSettingsItem(
                text = "Expiration Token",
                checked = state.expirationToken,
                onCheckedChange = viewModel::updateExpirationToken,
            )

            HorizontalDivider()
            Spacer(modifier = Modifier.height(height = 16.dp))
            SettingsCategory(title = "Feature flags")

            // All three flag items read the same state.featureFlags and report changes to the same
            // updateFeatureFlag. Each is told apart only by its key string.
            FeatureFlagSettingsItem(
                key = "is_legacy_auth",
                label = "Enable legacy auth",
                flags = state.featureFlags,
                onChange = viewModel::updateFeatureFlag,
            )

            FeatureFlagSettingsItem(
                key = "is_live_schedule_enabled",
                label = "Enable live schedule",
                flags = state.featureFlags,
                onChange = viewModel::updateFeatureFlag,
            )

            FeatureFlagSettingsItem(
                key = "is_watch_from_start_enabled",
                label = "Enable watch from start",
                flags = state.featureFlags,
                onChange = viewModel::updateFeatureFlag,
            )

            HorizontalDivider()
            // The lambda calls whichever onDebugChoiceClick was passed in.
            ClickableSettingsItem(
                text = stringResource(R.string.debug_choice_title),
                onClick = { onDebugChoiceClick() },
            )
        }
    }

    // Keyed on Unit, this runs once after the first composition is applied, when the requester is
    // already attached to the streaming language dropdown. Later recompositions do not move focus
    // back.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
