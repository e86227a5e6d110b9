/*
 * Mini controller fragment that, each time it resumes with live media loaded, hides its first
 * three button slots.
 */
package tv.core.chromecast

import android.view.View

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment

class FifaMiniControllerFragment: MiniControllerFragment() {
    override fun onResume() {
        super.onResume()

        // The stream type is checked only on resume.
        if (uiMediaController?.remoteMediaClient?.mediaInfo?.streamType == MediaInfo.STREAM_TYPE_LIVE) {
            hideControlsForLiveStreaming()
        }
    }

    private fun hideControlsForLiveStreaming() {
        getButtonImageViewAt(0).visibility = View.GONE
        getButtonImageViewAt(1).visibility = View.GONE
        getButtonImageViewAt(2).visibility = View.GONE
    }
}
