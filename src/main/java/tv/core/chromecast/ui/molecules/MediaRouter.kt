package tv.core.chromecast.ui.molecules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import timber.log.Timber

/**
 * The cast (media route) button of a Compose toolbar.
 */
@Composable
fun MediaRouter(modifier: Modifier = Modifier) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            MediaRouteButton(context).also { button ->
                // Without Google Play services the cast framework can't start; the button then
                // stays without routes.
                try {
                    CastButtonFactory.setUpMediaRouteButton(context, button)
                } catch (e: Exception) {
                    Timber.e(e, "Error to initialize the media route button")
                }
            }
        },
    )
}
