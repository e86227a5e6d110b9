/*
 * Image loader callback that passes the loaded now-playing image to the overlay fragment as a
 * bitmap, together with its video. A failed load still updates the metadata, with no image.
 */
package tv.chili.player.android.fragments

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import tv.chili.common.android.libs.utils.ChiliImageLoader
import tv.chili.userdata.android.models.Video

/**
 * Listener for getting the now playing image.
 */
internal class UpdatePlaybackImageListener(playbackOverlayFragment: PlaybackOverlayFragment, video: Video) :
        ChiliImageLoader.Listener {

    private val fragment = playbackOverlayFragment
    private val video = video

    override fun onDrawableLoaded(drawable: Drawable?) {
        // A drawable that is not a BitmapDrawable also gives a null bitmap, the same result as a
        // failed load.
        fragment.updateNowPlayingCardMetadata(video, (drawable as? BitmapDrawable)?.bitmap)
    }

    override fun onDrawableLoadFailed(errorDrawable: Drawable?) {
        fragment.updateNowPlayingCardMetadata(video, null)
    }

}
