/*
 * Shows the settings screen inside a Scaffold with a titled toolbar. It reuses the view of a
 * ChiliPreferenceFragment already attached to MainActivity rather than creating one. The fragment
 * list is read on each composition of SettingsScreen, and if no such fragment exists the content
 * area stays empty.
 */
package tv.chili.android.genericmobile.ui.compose

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.viewinterop.AndroidView
import tv.chili.android.genericmobile.MainActivity
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.settings.ChiliPreferenceFragment
import tv.chili.android.genericmobile.ui.compose.organism.MobileAppToolbar
import tv.core.klimt.theme.KlimtTheme

@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    onNavigationIconClicked: () -> Unit,
) {

    // Throws ClassCastException if this screen is hosted outside MainActivity. The settings are
    // the preference fragment the activity holds, if it holds one.
    val context = LocalContext.current as MainActivity
    // Only the first matching fragment is used when several are attached.
    val settingsFragment = context.supportFragmentManager.fragments.filterIsInstance<ChiliPreferenceFragment>().firstOrNull()

    // The caller's modifier goes to the embedded view, not to the Scaffold. testTagsAsResourceId
    // exposes test tags as resource ids for UI tests.
    Scaffold(modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            MobileAppToolbar(
                title = {
                    Text(
                        text = stringResource(R.string.action_settings),
                        style = KlimtTheme.textStyle.title2,
                        color = Color.White,
                        maxLines = 1,
                    )
                },
                onNavigationClick = onNavigationIconClicked,
            )
        }) { padding ->
        settingsFragment?.let {
            // The factory is remembered per fragment and runs only when the AndroidView is first
            // created. A fragment whose view does not exist yet therefore gets an empty View,
            // which is not replaced later.
            AndroidView(modifier = modifier
                .fillMaxSize()
                .padding(padding),
                factory = remember(it) {
                    { context ->
                        it.view ?: View(context)
                    }
                })
        }
    }
}
