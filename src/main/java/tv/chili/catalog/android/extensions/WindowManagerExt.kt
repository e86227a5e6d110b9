package tv.chili.catalog.android.extensions

import android.graphics.Point
import android.os.Build
import android.view.WindowManager

/**
 * Size of the current window in pixels (x the width, y the height), on every API level.
 */
fun WindowManager.currentWindowMetricsPointCompat(): Point =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        currentWindowMetrics.bounds.let { Point(it.width(), it.height()) }
    } else {
        Point().also {
            @Suppress("DEPRECATION")
            defaultDisplay.getSize(it)
        }
    }
