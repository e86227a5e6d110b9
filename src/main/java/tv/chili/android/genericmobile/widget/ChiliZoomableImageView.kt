/*
 * A PhotoView, so it supports pinch zoom, that loads remote images through ChiliImageLoader. An
 * overlay colour and blend mode set beforehand are passed to the loader on every load, and each
 * load first clears any earlier request on this view.
 */
package tv.chili.android.genericmobile.widget

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import com.github.chrisbanes.photoview.PhotoView
import tv.chili.common.android.libs.utils.ChiliImageLoader

class ChiliZoomableImageView : PhotoView {
    private var overlayColor: Int = Color.WHITE
    /**
     * Null until setOverlay is called, and loads then fall back to DARKEN, so by default white is
     * sent with DARKEN.
     */
    private var overlayColorMode: PorterDuff.Mode? = null
    private var chiliImageLoader: ChiliImageLoader = ChiliImageLoader.getInstance(this)

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attr: AttributeSet?) : super(context, attr)
    constructor(context: Context?, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    fun setOverlay(color: Int) {
        setOverlay(color, PorterDuff.Mode.DARKEN)
    }

    fun setOverlay(color: Int, overlayMode: PorterDuff.Mode) {
        this.overlayColor = color
        this.overlayColorMode = overlayMode
    }

    fun loadImageUrl(url: String?, higherSize: Int) {
        loadImageUrl(url, higherSize, -1)
    }

    private fun loadImageUrl(url: String?, higherSize: Int, placeHolderId: Int) {
        loadImageUrl(url, higherSize, placeHolderId, -1)
    }

    /**
     * The url must not be null, or the !! throws before anything loads; -1 placeholder ids are
     * passed on unchanged for the loader to handle.
     */
    fun loadImageUrl(url: String?, higherSize: Int, placeHolderId: Int, errorPlaceHolderId: Int) {
        chiliImageLoader.clear(this)
        chiliImageLoader.setOverlay(
            overlayColor,
            overlayColorMode ?: PorterDuff.Mode.DARKEN
        )
            .loadImageUrl(url!!, higherSize, placeHolderId, errorPlaceHolderId)
            .into(this, null)
    }

    fun clear() {
        chiliImageLoader.clear(this)
    }
}
