/*
 * Shows the support screen: a Compose scaffold with a toolbar titled from action_support and a
 * HelpScreen body that receives its FAQ, privacy, terms and fallback URLs from the injected
 * Configuration. Link taps open through IntentUtils.showContentRedirectFilteredChooser. Both the
 * toolbar's navigation action and HelpScreen's back action finish the activity. Hilt fills
 * configuration during super.onCreate, so the setContent block can read it only after that call.
 */
package tv.chili.android.genericmobile.help

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.ui.compose.molecules.HelpScreen
import tv.chili.android.genericmobile.ui.compose.organism.MobileAppToolbar
import tv.chili.common.android.libs.utils.IntentUtils
import tv.chili.services.data.configuration.Configuration
import tv.core.klimt.theme.AppTheme
import tv.core.klimt.theme.KlimtTheme

@AndroidEntryPoint
class HelpComposeActivity : Hilt_HelpComposeActivity() {
    /**
     * Reading this lateinit field before Hilt injects it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var configuration: Configuration

    override fun onCreate(savedInstanceState: Bundle?) {
        // This call must run first, because it is where Hilt injects configuration.
        super.onCreate(savedInstanceState)
        setContent {
            // LocalContext.current can only be read in composable scope, so the context is
            // captured here for the non-composable onLinkClick callback.
            val context = LocalContext.current
            AppTheme {
                // testTagsAsResourceId exposes test tags in this subtree as resource ids to UI
                // automation. The body uses the scaffold's top padding for both its top and bottom
                // edges. For example, 64dp of toolbar padding gives 64dp above and below the
                // content, plus 16dp on each side.
                Scaffold(
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    topBar = {
                        MobileAppToolbar(
                            onNavigationClick = { finish() },
                            title = {
                                Text(
                                    text = stringResource(id = R.string.action_support),
                                    style = KlimtTheme.textStyle.title2,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        )
                    }
                ) { paddingValues ->
                    HelpScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues = PaddingValues(horizontal = 16.dp, vertical = paddingValues.calculateTopPadding())),
                        faqUrl = configuration.faqLink,
                        privacyUrl = configuration.privacyPolicyLink,
                        termsUrl = configuration.termsOfServiceLink,
                        fallbackUrl = configuration.websiteHost,
                        onLinkClick = { link ->
                            IntentUtils.showContentRedirectFilteredChooser(context, link)
                        },
                        onBackClick = { finish() }
                    )
                }
            }
        }
    }
}
