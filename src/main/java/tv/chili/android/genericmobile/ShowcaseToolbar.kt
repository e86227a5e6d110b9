/*
 * Builds the showcase screen's top bar, whose title fades in and out as showTitle changes and
 * shows the showcase title from showcaseDetails, or an empty string while the details are still
 * null; the back action finishes the given activity.
 */
package tv.chili.android.genericmobile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import tv.chili.android.genericmobile.ui.compose.organism.MobileAppToolbar
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.core.klimt.theme.KlimtTheme

@Composable
fun ShowcaseToolbar(
    activity: SingleShowcaseComposeActivity,
    showTitle: State<Boolean>,
    showcaseDetails: State<NewBrowsableItem?>,
) {
    MobileAppToolbar(
        title = {
            AnimatedVisibility(
                visible = showTitle.value,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Limited to one ellipsized line so long showcase titles never wrap inside the
                // toolbar.
                Text(
                    text = showcaseDetails.value?.title ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = KlimtTheme.textStyle.title2,
                )
            }
        },
        onNavigationClick = remember(activity) { activity::finish },
        tag = "showcase_details_back",
    )
}
