/*
 * Sends a view to the player's matching video output setter, chosen by the view's runtime type;
 * null or any other view type does nothing.
 */
package tv.chili.player.android.utils.commons

import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import tv.chili.player.android.widgets.ChiliPlayer

fun ChiliPlayer.setSurfaceView(surfaceView: View? = null) {
    when (surfaceView) {
        is TextureView -> setVideoTextureView(surfaceView)
        is SurfaceView -> setVideoSurfaceView(surfaceView)
    }
}
