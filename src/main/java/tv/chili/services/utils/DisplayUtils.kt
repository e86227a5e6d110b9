package tv.chili.services.utils

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager

class DisplayUtils {
    companion object {
        fun getScreenSize(context: Context?) =
            Point().apply {
                // Stays all zeros when context is null or yields no WindowManager, giving a 0 by 0
                // point.
                val displayMetrics = DisplayMetrics()
                (context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getRealMetrics(displayMetrics)
                x = displayMetrics.widthPixels
                y = displayMetrics.heightPixels
            }
    }
}
