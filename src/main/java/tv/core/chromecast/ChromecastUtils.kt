package tv.core.chromecast

import android.content.Context
import android.view.Menu
import android.view.MenuItem

import androidx.annotation.IdRes

import com.google.android.gms.cast.framework.CastButtonFactory

/**
 * Holder for a static helper; abstract so it is never instantiated.
 */
abstract class ChromecastUtils {

    companion object {
        /**
         * Finds and sets up the media route button menu item in the given menu.
         */

        fun setUpMediaRouteButton(context: Context, menu: Menu, @IdRes itemId: Int): MenuItem =
                CastButtonFactory.setUpMediaRouteButton(context, menu, itemId)
    }
}
