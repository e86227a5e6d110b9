/*
 * Opens screens for a fixed set of destinations by mapping each to an activity class and building
 * an explicit intent that carries the optional Bundle as extras. The owner sets currentActivity
 * and may call registerForNavigationResult. After that, start launches through the result launcher
 * and passes the result to the callback; without a launcher it starts the activity directly from
 * currentActivity or the constructor context.
 */
package tv.chili.android.genericmobile.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.velnero.features.personal_area.MobilePersonalAreaActivity
import com.mibeno.tv.media3.MobilePlayerActivity
import tv.chili.android.genericmobile.content_details.DetailComposeActivity
import tv.chili.common.android.libs.navigator.Navigator

class MobileNavigator(val context: Context) : Navigator {

    /**
     * Stays null until a registration succeeds; while it is set, start uses it instead of
     * startActivity.
     */
    private var activityLauncher: ActivityResultLauncher<Intent>? = null

    override var currentActivity: ComponentActivity? = null

    private val navigationMap = mapOf<Navigator.Destination, Class<*>>(
        Navigator.Destination.DETAIL to DetailComposeActivity::class.java,
        Navigator.Destination.PLAYER to MobilePlayerActivity::class.java,
        Navigator.Destination.MY_PERSONAL_AREA to MobilePersonalAreaActivity::class.java,
    )

    override fun registerForNavigationResult(resultCallback: ((ActivityResult?) -> Unit)?) {

        // Each call replaces any earlier launcher, and the launcher becomes null when
        // currentActivity is null. AndroidX requires this registration before the activity is
        // started.
        activityLauncher =
            currentActivity?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                resultCallback?.invoke(it)
            }
    }

    override fun start(destination: Navigator.Destination, data: Bundle?) {
        val navigateTo = Intent(context.applicationContext, navigationMap[destination])
        data?.let {
            navigateTo.putExtras(data)
        }
        // launch returns Unit, so the run block executes only when no launcher is registered.
        activityLauncher?.launch(navigateTo)
            ?: run {
                // Starting an activity from a non-Activity context requires a new task.
                if (currentActivity == null && context !is Activity) {
                    navigateTo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                (currentActivity ?: context).startActivity(
                    navigateTo,
                )
            }
    }

    override fun createIntent(
        context: Context,
        destination: Navigator.Destination,
        data: Bundle?,
    ): Intent {
        val intent = Intent(context.applicationContext, navigationMap[destination])
        data?.let {
            intent.putExtras(it)
        }
        return intent
    }
}
