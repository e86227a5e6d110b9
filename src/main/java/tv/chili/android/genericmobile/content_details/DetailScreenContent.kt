/*
 * Lays out the detail screen as a scaffold, with the activity supplying the top bar and the view
 * model for the body, which receives the scaffold's content padding.
 */
package tv.chili.android.genericmobile.content_details

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.mibeno.plus.analytics.LocalTracker
import com.mibeno.plus.ui.utils.startTracking

@Composable
internal fun DetailScreenContent(
    activity: DetailComposeActivity,
) {
    // Two trackers, LCP_TRACKER and TTI_TRACKER, are both started on the tracker currently
    // provided through LocalTracker.
    val modifier = Modifier
        .startTracking(LocalTracker.current, "LCP_TRACKER")
        .startTracking(LocalTracker.current, "TTI_TRACKER")

    // System-bar insets are applied once as padding on the scaffold itself, so contentWindowInsets
    // is zero to keep them out of the content padding as well.
    Scaffold(
        modifier = modifier
            .semantics { testTagsAsResourceId = true }
            .windowInsetsPadding(WindowInsets.systemBars),
        topBar = { DetailTopBarContent(activity) },
        contentWindowInsets = WindowInsets(0.dp),

    ) { contentPadding ->

        val viewModel = activity.contentViewModel

        // The body's buttons and trailer go through the view model, whose events the activity
        // handles.
        DetailBodyContent(
            contentPadding = contentPadding,
            viewModel = viewModel,
        )
    }
}
