/*
 * Shows one full-screen Compose page picked from the launching intent's extras. A force-update
 * prompt appears when the FORCE_UPDATE extra holds a ForceUpdate constant name. Otherwise it shows
 * a rooted-device error or a generic retry error. onCreate reads every extra once before
 * composing, and each button ends in finish, restartApp or forceUpdate.
 */
package tv.chili.common.android.libs.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.activities.ui.ErrorScreen
import tv.chili.common.android.libs.activities.ui.ForceUpdateScreen
import tv.core.klimt.theme.AppTheme

class ErrorActivity : GenericComposeActivity() {
    enum class ForceUpdate {
        MANDATORY_UPDATE,
        OPTIONAL_UPDATE
    }

    companion object {
        const val ERROR_TYPE_KEY = "error_type"
        const val ROOTED_DEVICE = "rooted_device"
        const val FORCE_UPDATE = "mandatory_update"
        const val STORE_LINK_KEY = "store_link_key"
        const val FORCE_UPDATE_TITLE = "force_update_title"
        const val FORCE_UPDATE_MESSAGE = "force_update_message"
    }

    private fun restartApp() {
        val context = applicationContext
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // makeRestartActivityTask builds an intent that clears the task and relaunches the launch
        // activity; the process then exits, so the app starts from a fresh process.
        context.startActivity(Intent.makeRestartActivityTask(intent?.component))
        Runtime.getRuntime().exit(0)
    }

    private fun forceUpdate(url: String?) {

        /**
         * Link pattern: market://details?id={app_id}
         * app_id will be something in the form of :
         *          {company_name}.{function_of_the_app}.debug
         *          {company_name}.{function_of_the_app}
         */
        val urlOrDefault = url ?: "market://details?id=${applicationContext.packageName.replace(".debug", "")}"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlOrDefault)))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val forceUpdateType = intent.getStringExtra(FORCE_UPDATE)
        val isRootedDevice = intent.getStringExtra(ERROR_TYPE_KEY) == ROOTED_DEVICE
        val storeLink = intent.getStringExtra(STORE_LINK_KEY)
        val title = intent.getStringExtra(FORCE_UPDATE_TITLE)
        val message = intent.getStringExtra(FORCE_UPDATE_MESSAGE)


        // The extra must equal an enum constant's name. "MANDATORY_UPDATE" gives true (update
        // forced) and "OPTIONAL_UPDATE" gives false. A missing or other value gives null, which
        // selects the error screens.
        val forceUpdateConfig = when (forceUpdateType) {
            ForceUpdate.MANDATORY_UPDATE.toString() -> true
            ForceUpdate.OPTIONAL_UPDATE.toString() -> false
            else -> null
        }

        setContent {
            AppTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    if (forceUpdateConfig == null) {
                        if (isRootedDevice) {
                            // This branch uses literal strings instead of string resources, so its
                            // labels are not localized.
                            ErrorScreen({ finish() }, "close the app", "The device is rooted")
                        } else {
                            ErrorScreen({ restartApp() }, stringResource(id = R.string.retry), stringResource(id = R.string.courtesy_error_message))
                        }
                    } else {
                        ForceUpdateScreen(
                            title = title, message = message, isForced = forceUpdateConfig,
                            onUpdateClick = { forceUpdate(storeLink) },
                            onCancelClick = { finish() }
                        )
                    }
                }
            }
        }
    }
}
