/*
 * Defines what AppNavigator delegates to. It has a fixed set of Destination targets, a way to
 * launch one or build an Intent for it with an optional Bundle, a result callback hook, and a
 * mutable current activity.
 */
package tv.chili.common.android.libs.navigator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

interface Navigator {

    enum class Destination {
        PLAYER,
        CART,
        DETAIL,
        MY_ACCOUNT,
        MY_PERSONAL_AREA,
        SHOWCASES,
        CATALOG,
        HOME,
    }

    fun start(
        destination: Destination,
        data: Bundle? = null
    )

    fun createIntent(
        context: Context,
        destination: Destination,
        data: Bundle? = null
    ): Intent?

    fun registerForNavigationResult(resultCallback: ((result: ActivityResult?) -> Unit)?)

    /**
     * By default this only assigns the property, so implementations get it unless they override
     * it.
     */
    fun registerCurrentActivity(activity: ComponentActivity?) {
        currentActivity = activity
    }

    var currentActivity: ComponentActivity?

}
