/*
 * Holds one process-wide Navigator and forwards navigation calls to it. init must run first: until
 * then navigator is null, so start does nothing, createIntent returns null, currentActivity reads
 * null and assignments to it are dropped.
 */
package tv.chili.common.android.libs.navigator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

object AppNavigator {

    const val ARG_REDIRECT_TYPE = "redirect_type"

    const val ARG_CATALOG_ID = "catalog_id"

    const val ARG_FREE_MODE = "free_mode"

    const val ARG_PROMO_ID = "promotion_id"

    const val ARG_NEED_LOAD_CATALOG = "need_load_catalog"

    const val ARG_REDIRECT_ID = "redirect_id"

    const val CONTENT_ID = "content_id"

    const val ARG_MOVIE_TITLE = "movie_title"

    private var navigator: Navigator? = null

    /**
     * Calling this again replaces the earlier navigator and resets nothing else.
     */
    fun init(navigator: Navigator) {
        this@AppNavigator.navigator = navigator
    }

    /**
     * Has no backing field, so this reads and writes the navigator's activity.
     */
    var currentActivity: ComponentActivity?
        get() = navigator?.currentActivity
        set(value) {
            navigator?.registerCurrentActivity(value)
        }

    fun registerForNavigationResult(resultCallback: ((result: ActivityResult?) -> Unit)? = null) {
        // Registration is skipped while no activity is set, so assign currentActivity before
        // calling this.
        if (currentActivity != null) {
            navigator?.registerForNavigationResult(resultCallback)
        }
    }

    fun start(
        destination: Navigator.Destination,
        data: Bundle? = null
    ) {
        navigator?.start(destination, data)
    }

    fun createIntent(
        context: Context,
        destination: Navigator.Destination,
        data: Bundle? = null
    ): Intent? {
        return navigator?.createIntent(context, destination, data)
    }
}
