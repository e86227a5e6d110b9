/*
 * Compose headers for a mobile settings list, each an extension on LazyItemScope so it runs inside
 * a lazy list item. Each emits a SettingsCategory title; all but the player header first draw a
 * HorizontalDivider and a 16 dp Spacer to set themselves off from the section above.
 */
package tv.chili.android.fifacommon.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.chili.android.fifacommon.R
import tv.core.klimt.ui.compose.molecules.settings.SettingsCategory

/**
 * With no divider above it, this header fits as the first section of the list.
 */
@Composable
fun LazyItemScope.playerSettingsCategory() {
    SettingsCategory(
        title = stringResource(R.string.player_setting_category_title)
    )
}

@Composable
fun LazyItemScope.generalLanguageSettings() {
    HorizontalDivider()
    Spacer(modifier = Modifier.height(16.dp))
    SettingsCategory(
        title = stringResource(R.string.general_settings_app_language_title)
    )
}

@Composable
fun LazyItemScope.infoCategory() {
    HorizontalDivider()
    Spacer(modifier = Modifier.height(16.dp))
    SettingsCategory(
        title = stringResource(R.string.info_category_title)
    )
}

@Composable
fun LazyItemScope.debugCategory() {
    HorizontalDivider()
    Spacer(modifier = Modifier.height(16.dp))
    SettingsCategory(
        title = stringResource(R.string.debug_category_title)
    )
}

/**
 * The title is a literal string rather than a string resource, so it reads the same in every
 * locale; the feature flags header does the same.
 */
@Composable
fun LazyItemScope.accessTokenSettingsCategory() {
    HorizontalDivider()
    Spacer(modifier = Modifier.height(16.dp))
    SettingsCategory(
        title = "Access token"
    )
}

@Composable
fun LazyItemScope.featureFlagsCategory() {
    HorizontalDivider()
    Spacer(modifier = Modifier.height(16.dp))
    SettingsCategory(
        title = "Feature flags"
    )
}
