/*
 * Renders the mobile settings page as one scrolling list built from a SettingsUiState snapshot.
 * User choices go back to SettingsViewModel or FifaLoginViewModel through method references. The
 * screen keeps no state of its own: each dropdown, switch and flag shows a value read from state
 * and reports changes through a callback, so the shown value changes only when the caller passes
 * in a new state. Tapping the app version row calls checkDeveloperMode, and the configuration,
 * login and feature-flag rows are added only while state.isDeveloperModeEnabled is true. Cookie
 * consent and debug navigation go to caller lambdas, which do nothing by default.
 */
package tv.chili.android.fifacommon.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import tv.chili.android.fifacommon.R
import tv.chili.android.fifacommon.login.FifaLoginViewModel
import tv.core.klimt.ui.compose.molecules.settings.ClickableSettingsItem
import tv.core.klimt.ui.compose.molecules.settings.DropdownSettingsItem
import tv.core.klimt.ui.compose.molecules.settings.FeatureFlagSettingsItem
import tv.core.klimt.ui.compose.molecules.settings.InfoSettingsItem
import tv.core.klimt.ui.compose.molecules.settings.SettingsCategory
import tv.core.klimt.ui.compose.molecules.settings.SwitchSettingsItem

/**
 * The caller's modifier comes first, then fillMaxSize, so the list always asks for all the space
 * its parent gives it.
 */
@Composable
fun MobileSettingsScreen(
    modifier: Modifier = Modifier,
    state: SettingsUiState,
    settingsViewModel: SettingsViewModel,
    loginViewModel: FifaLoginViewModel,
    cookieConsentClick: () -> Unit = {},
    debugClick: () -> Unit = {},
) {
    // column of settings item
    LazyColumn(
        modifier = modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Category headings are literal English strings, while most row titles come from string
        // resources, so only those rows follow the app language.
        item { SettingsCategory(title = "App settings") }
        item {
            // Each dropdown gets the current key and the list of options from state, and passes
            // the picked option to the view model; the shown selection stays the same until state
            // changes.
            DropdownSettingsItem(
                title = stringResource(R.string.txt_select_language),
                selectedKey = state.selectedStreamingLanguage,
                options = state.availableStreamingLanguage,
                onOptionSelected = settingsViewModel::updateStreamingLanguage,
            )
        }
        item {
            DropdownSettingsItem(
                title = stringResource(R.string.txt_metered_bandwidth),
                selectedKey = state.selectedBandwidth,
                options = state.availableBandwidths,
                onOptionSelected = settingsViewModel::updateBandwidth,
            )
        }
        item { SettingsCategory(title = "App language") }
        item {
            DropdownSettingsItem(
                title = stringResource(R.string.txt_select_app_language),
                selectedKey = state.selectedAppLanguage,
                options = state.availableAppLanguages,
                onOptionSelected = settingsViewModel::updateAppLanguage,
            )
        }
        item { SettingsCategory(title = "App info") }
        // Every tap on the version row calls checkDeveloperMode. Whether the developer rows appear
        // depends only on the isDeveloperModeEnabled flag that comes back in state.
        item {
            InfoSettingsItem(
                title = stringResource(R.string.info_app_version_title),
                value = state.appVersion,
                onClick = settingsViewModel::checkDeveloperMode,
            )
        }
        item {
            ClickableSettingsItem(
                text = stringResource(R.string.cookie_consent_title),
                onClick = cookieConsentClick,
            )
        }

        // This check runs each time the list content is rebuilt. When it is false, none of the
        // rows below are added to the list.
        if (state.isDeveloperModeEnabled) {
            item { SettingsCategory(title = "configuration") }
            item {
                DropdownSettingsItem(
                    title = "Environment",
                    selectedKey = state.selectedEnvironment,
                    options = state.availableEnvironments,
                    onOptionSelected = settingsViewModel::updateDevEnvironment,
                )
            }
            item {
                DropdownSettingsItem(
                    title = "Country",
                    selectedKey = state.selectedCountry,
                    options = state.availableCountries,
                    onOptionSelected = settingsViewModel::updateDevCountry,
                )
            }
            item {
                DropdownSettingsItem(
                    title = "Store",
                    selectedKey = state.selectedStore,
                    options = state.availableStores,
                    onOptionSelected = settingsViewModel::updateDevStore,
                )
            }
            item {
                DropdownSettingsItem(
                    title = "Chromecast App ID",
                    selectedKey = state.selectedChromecastAppId,
                    options = state.availableChromecastAppIds,
                    onOptionSelected = settingsViewModel::updateDevChromecastAppId,
                )
            }
            item { SettingsCategory(title = "login") }
            item {
                // The divider and spacer sit in the same lazy item as the revoke row, so the three
                // scroll and lay out as one unit.
                HorizontalDivider()
                Spacer(modifier = Modifier.height(16.dp))
                InfoSettingsItem(
                    title = "Revoke refresh token",
                    onClick = loginViewModel::revoke,
                )
            }
            item {
                // re-initialise the login state whenever developer mode changes
                LaunchedEffect(state.isDeveloperModeEnabled) {
                    loginViewModel.initAsync()
                }
                SwitchSettingsItem(
                    text = "Expiration Token",
                    checked = state.expirationToken,
                    onCheckedChange = settingsViewModel::updateExpirationToken,
                )
            }
            item { SettingsCategory(title = "feature flag") }
            item {
                // All three flag rows share updateFeatureFlag and the whole featureFlags
                // collection, and only their key string tells them apart, so a new flag needs just
                // another key and label.
                FeatureFlagSettingsItem(
                    key = "is_legacy_auth",
                    label = "Enable legacy auth",
                    flags = state.featureFlags,
                    onChange = settingsViewModel::updateFeatureFlag,
                )
            }
            item {
                FeatureFlagSettingsItem(
                    key = "is_live_schedule_enabled",
                    label = "Enable live schedule",
                    flags = state.featureFlags,
                    onChange = settingsViewModel::updateFeatureFlag,
                )
            }
            item {
                FeatureFlagSettingsItem(
                    key = "is_watch_from_start_enabled",
                    label = "Enable watch from start",
                    flags = state.featureFlags,
                    onChange = settingsViewModel::updateFeatureFlag,
                )
            }
            item {
                // The divider sits inside the debug item, so it shows only in developer mode, just
                // above the debug row.
                HorizontalDivider()
                ClickableSettingsItem(
                    text = stringResource(R.string.debug_choice_title),
                    onClick = { debugClick() },
                )
            }
        }
    }
}
