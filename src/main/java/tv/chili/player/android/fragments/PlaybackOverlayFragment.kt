package tv.chili.player.android.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tv.chili.player.android.databinding.FragmentPlaybackOverlayBinding
import tv.chili.userdata.android.models.Video

/**
 * The TV playback overlay that PlaybackOverlayActivity holds: the player view with its loader, ad
 * overlay and AVOD warning (fragment_playback_overlay), and the system's now-playing card, fed
 * through this fragment's media session.
 */
class PlaybackOverlayFragment : Fragment() {

    private var binding: FragmentPlaybackOverlayBinding? = null

    private var mediaSession: MediaSessionCompat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaSession = MediaSessionCompat(requireContext(), TAG).apply { isActive = true }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPlaybackOverlayBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        mediaSession?.release()
        mediaSession = null
        super.onDestroy()
    }

    /** Shows the video on the now-playing card; [art] is its loaded image, or null when none loaded. */
    fun updateNowPlayingCardMetadata(video: Video, art: Bitmap?) {
        val metadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, video.id)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, video.title)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, video.title)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, video.duration)
        art?.let { metadata.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, it) }
        mediaSession?.setMetadata(metadata.build())
    }

    companion object {
        private const val TAG = "PlaybackOverlayFragment"
    }
}
