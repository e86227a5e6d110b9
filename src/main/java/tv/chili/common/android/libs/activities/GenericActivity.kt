/*
 * Base activity that wraps its context in the default locale and enables compat vector loading. It
 * holds an injected analytics dependency and controls one indefinite network-error snackbar.
 * showNetworkErrorMessage and hideNetworkErrorMessage share that single snackbar reference.
 */
package tv.chili.common.android.libs.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.snackbar.Snackbar
import java.util.Locale
import javax.inject.Inject
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.locale.ContextLocaleWrapper

abstract class GenericActivity : AppCompatActivity() {

    /**
     * A lateinit field that must be injected before any access, or reading it throws.
     */
    @Inject
    lateinit var analyticsEvents: AnalyticsEvents

    override fun attachBaseContext(newBase: Context) {
        // Only the wrapper's baseContext is attached, and the locale is read from
        // Locale.getDefault() at attach time.
        super.attachBaseContext(ContextLocaleWrapper.wrap(newBase, Locale.getDefault()).baseContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    ////////////////////////////////////////////////
    // NETWORK ERROR

    private var networkErrorSnackbar: Snackbar? = null

    fun showNetworkErrorMessage(container: View) {
        // This check keeps a second snackbar from stacking while one is visible. Once it is
        // dismissed, a new one replaces the stored reference.
        if (networkErrorSnackbar?.isShown == true) {
            return
        }

        // LENGTH_INDEFINITE keeps the message up until hideNetworkErrorMessage dismisses it.
        networkErrorSnackbar =
            Snackbar.make(
                container,
                getString(
                    R.string.alert_network_not_available
                ),
                Snackbar.LENGTH_INDEFINITE
            )
        networkErrorSnackbar?.show()
    }

    fun hideNetworkErrorMessage() {
        // Dismisses only a visible snackbar and keeps the reference, which the next show
        // overwrites.
        if (networkErrorSnackbar?.isShown == true) {
            networkErrorSnackbar?.dismiss()
        }
    }
}
