/*
 * Renders a help page with a back-only toolbar, a white title and subtitle, an optional FAQ
 * button, a divider and optional external-link rows for the privacy policy and the terms. The
 * screen holds no state of its own. Every link reports its URL through the single onLinkClick
 * callback, so the caller decides how to open it, while onBackClick is wired to the toolbar's
 * navigation action. Each optional element is composed only when its URL passes hasValue(), so the
 * URLs the caller passes decide which links appear.
 */
package tv.chili.android.genericmobile.ui.compose.molecules

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.otherscreen.MenuOption
import tv.chili.android.genericmobile.otherscreen.ui.OtherMenuItem
import tv.chili.android.genericmobile.ui.compose.organism.MobileAppToolbar
import tv.chili.common.android.libs.menu.MenuItemType
import tv.chili.common.android.libs.ui.compose.atoms.MobilePreview
import tv.chili.common.android.libs.utils.hasValue
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.KlimtIcons
import tv.core.klimt.ui.compose.atoms.buttons.PrimaryButton
import tv.core.klimt.ui.compose.icons.externalLink

/**
 * The caller's modifier is applied to the content column, not the Scaffold, so it cannot change
 * the Scaffold or the toolbar.
 */
@Composable
fun HelpScreen(
    modifier: Modifier = Modifier,
    privacyUrl: String? = null,
    fallbackUrl: String? = null,
    termsUrl: String? = null,
    faqUrl: String? = null,
    onLinkClick: (String) -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // The Scaffold gets its own modifier that turns on testTagsAsResourceId, so UI tests can see
    // test tags as resource ids. The toolbar is given empty title and actions lambdas, so it shows
    // only the navigation control.
    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            MobileAppToolbar(
                title = {},
                onNavigationClick = onBackClick,
                actions = {},
            )
        },
    ) { paddingValues ->
        Column(
            modifier = modifier.padding(paddingValues),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Spans the full width with 16dp side padding and aligns its children to the start,
            // overriding the outer column's centered alignment for the header and the FAQ button.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // maxLines = 1 keeps the title on a single line however long the localized string
                // is.
                Text(
                    text = stringResource(R.string.help_title),
                    modifier =
                        Modifier
                            .align(Alignment.Start)
                            .padding(bottom = 16.dp),
                    color = Color.White,
                    maxLines = 1,
                    style = KlimtTheme.textStyle.title2,
                )
                Text(
                    text = stringResource(R.string.help_subtitle),
                    modifier =
                        Modifier
                            .align(Alignment.Start)
                            .padding(bottom = 24.dp),
                    color = Color.White,
                    style = KlimtTheme.textStyle.body,
                )
                // The FAQ button is composed only when faqUrl.hasValue() is true. Its click lambda
                // reads faqUrl with !! when tapped, relying on that same condition.
                if (faqUrl.hasValue()) {
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.faq_button_text),
                        onClick = { onLinkClick(faqUrl!!) },
                    )
                }
            }
            // With zero horizontal padding the divider spans the outer column, with 16dp above and
            // below added to the column's 8dp spacing.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp),
            )
            // The click handler uses privacyUrl and falls back to fallbackUrl only when privacyUrl
            // is null. For example, privacyUrl "p" with fallbackUrl "f" calls onLinkClick("p").
            if (privacyUrl.hasValue()) {
                OtherMenuItem(
                    menuOption =
                        MenuOption(
                            id = View.generateViewId(),
                            type = MenuItemType.MY_ACCOUNT,
                            label = stringResource(R.string.privacy_policy_button_text),
                            null,
                            null,
                        ),
                    showDivider = false,
                    trailingIcon = KlimtIcons.externalLink,
                    onMenuSelection = {
                        onLinkClick(privacyUrl ?: fallbackUrl!!)
                    },
                )
            }
            // Follows the privacy row's pattern: the MY_ACCOUNT menu type, a View id generated
            // during composition, no divider of its own, an external-link icon, and termsUrl
            // preferred over fallbackUrl.
            if (termsUrl.hasValue()) {
                OtherMenuItem(
                    menuOption =
                        MenuOption(
                            id = View.generateViewId(),
                            type = MenuItemType.MY_ACCOUNT,
                            label = stringResource(R.string.terms_of_contract_title),
                            null,
                            null,
                        ),
                    showDivider = false,
                    trailingIcon = KlimtIcons.externalLink,
                    onMenuSelection = {
                        onLinkClick(termsUrl ?: fallbackUrl!!)
                    },
                )
            }
        }
    }
}

/**
 * Composes the screen inside AppTheme with every URL left null and no-op callbacks, so the preview
 * shows the defaults.
 */
@Composable
@MobilePreview
private fun HelpScreenPreview() {
    AppTheme {
        HelpScreen()
    }
}
