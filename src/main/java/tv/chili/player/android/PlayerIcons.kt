package tv.chili.player.android

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory

/**
 * The icons of the player's top bar (PlayerActivity): back, audio language, subtitles and quality
 * settings, and the cast button.
 */
@Composable
fun DropBackIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
}

@Composable
fun VolumeOnIcon() {
    Icon(painterResource(R.drawable.ic_player_language_ch), contentDescription = "")
}

@Composable
fun SubtitlesIcon() {
    Icon(painterResource(R.drawable.ic_player_sub), contentDescription = "")
}

@Composable
fun SettingsIcon() {
    Icon(painterResource(R.drawable.ic_player_settings), contentDescription = "")
}

/** The Cast framework's route button, showing the available cast devices. */
@Composable
fun CastButton() {
    AndroidView(factory = { context ->
        MediaRouteButton(context).also { CastButtonFactory.setUpMediaRouteButton(context, it) }
    })
}
