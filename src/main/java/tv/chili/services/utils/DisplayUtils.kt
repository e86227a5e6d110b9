package tv.chili.services.utils

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager

class DisplayUtils {
    companion object {
        /** A screen as wide as the `w820dp` layouts: the purchase screens show their panes side by side. */
        @JvmStatic
        fun isWideScreen(context: Context) = context.resources.configuration.screenWidthDp >= 820

        fun getScreenSize(context: Context?) =
            Point().apply {
                // Stays all zeros when context is null or yields no WindowManager, giving a 0 by 0
                // point.
                val displayMetrics = DisplayMetrics()
                (context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getRealMetrics(displayMetrics)
                x = displayMetrics.widthPixels
                y = displayMetrics.heightPixels
            }

        /**
         * The address of the picture to fetch for a box of boxSide pixels. The image service's
         * resize parameters are not known here, so the picture is fetched as published and sized
         * on the device; a blank address gives none.
         */
        fun buildResizeUrl(url: String?, boxSide: Int): String? = url?.takeIf { it.isNotBlank() }

        /**
         * The same with the image service's watermark and blur parameters, which are not known here
         * either: the picture is fetched as published.
         */
        fun buildResizeUrl(url: String?, boxSide: Int, waterMarkFormat: String?, liveDateWatermark: String?,
                           liveNow: String?, withBlur: Boolean?): String? = buildResizeUrl(url, boxSide)

        /** The address of the picture to fetch for a box of boxHeight pixels in height (as above). */
        fun buildResizeUrlHeight(url: String?, boxHeight: Int, format: String?, withBlur: Boolean?): String? =
            buildResizeUrl(url, boxHeight)
    }
}
