/*
 * Draws a full-screen image with an optional call-to-action button that opens a redirect URL in
 * another app. The image fills the width, and the whole box uses the accessibility text as its
 * content description. The button appears only when a title is given. Pressing it builds a view
 * intent from the URL, checks that some activity resolves it, and starts that activity from the
 * hosting Activity. Failures are logged rather than thrown.
 */
package tv.chili.android.fifacommon.dismissal

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import tv.core.klimt.rememberWindowInfo
import tv.core.klimt.theme.KlimtTheme
import tv.core.klimt.ui.compose.atoms.buttons.MainActionButton
import tv.core.klimt.ui.compose.molecules.ContentImage
import tv.core.klimt.ui.compose.utils.ifElse
import tv.core.klimt.utils.Orientation

@Suppress("LongMethod")
@Composable
fun DismissalScreen(
    image: String,
    textAccessibility: String?,
    ctaTitle: String? = null,
    redirectUrl: String? = null,
) {
    val info = rememberWindowInfo()
    // This is null when no Activity hosts the composition, and then pressing the button does
    // nothing.
    val context = LocalActivity.current as? Activity
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .semantics {
                    // With null text, no content description is set.
                    textAccessibility?.let { contentDescription = it }
                },
        contentAlignment = Alignment.TopStart,
    ) {
        ContentImage(
            modifier = Modifier.fillMaxSize(),
            url = image,
            orientation = Orientation.NONE,
            scale = ContentScale.FillWidth,
        )
        if (ctaTitle != null) {
            // On TV the button sits bottom-right at its own width; elsewhere it is centered and
            // full width. Its vertical padding is largePadding plus normalPadding.
            MainActionButton(
                modifier =
                    Modifier
                        .padding(
                            horizontal = KlimtTheme.dimensions.largePadding,
                            vertical =
                                KlimtTheme.dimensions.largePadding +
                                    KlimtTheme.dimensions.normalPadding,
                        )
                        .align(if (info.isTV) Alignment.BottomEnd else Alignment.BottomCenter)
                        .ifElse(info.isTV, Modifier, ifFalse = Modifier.fillMaxWidth()),
                text = ctaTitle,
            ) {
                // A button with a title but no redirectUrl does nothing when pressed.
                if (redirectUrl != null) {
                    try {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)).apply {
                                // Web URLs are opened as browsable in a new task
                                if (redirectUrl.startsWith("http://") ||
                                    redirectUrl.startsWith("https://")
                                ) {
                                    addCategory(Intent.CATEGORY_BROWSABLE)
                                    // Non-web schemes get neither the browsable category nor this
                                    // flag.
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                            }

                        context?.let {
                            // resolveActivity returns null when no installed app handles the
                            // intent, so that case logs a warning instead of starting the
                            // activity.
                            if (intent.resolveActivity(it.packageManager) != null) {
                                it.startActivity(intent)
                            } else {
                                timber.log.Timber.w("No app found to handle URL: $redirectUrl")
                            }
                        }
                    } catch (e: android.content.ActivityNotFoundException) {
                        timber.log.Timber.e(e, "Failed to open URL: $redirectUrl")
                    } catch (e: Exception) {
                        timber.log.Timber.e(e, "Unexpected error opening URL: $redirectUrl")
                    }
                }
            }
        }
    }
}
