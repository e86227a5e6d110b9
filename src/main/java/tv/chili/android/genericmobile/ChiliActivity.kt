/*
 * Shows the home screen in `chili_root_view`, or an empty-screen fragment when offline. `onCreate`
 * hides the action bar and asks `FirebaseRegisterService` to sync the token. `onStart` opens the
 * CHILI client, shows home if the network is up and, on Android 13+, requests notification
 * permission. `onStop` releases that client, so `chiliClient` is only set between `onStart` and
 * `onStop`. A companion flag, shared by all instances, keeps the permission request to one per
 * process.
 */
package tv.chili.android.genericmobile

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import tv.chili.android.genericmobile.fragment.HomePageEmptyScreenFragment
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.Client
import tv.chili.common.android.libs.exceptions.ChiliServiceException
import tv.chili.common.android.libs.firebase.FirebaseRegisterService
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.utils.NetworkUtils
import tv.chili.services.data.configuration.Configuration

@Deprecated("USE MAIN ACTIVITY")
class ChiliActivity : MenuActivity() {

    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(ChiliActivity::class.java)

    /**
     * Opened in `onStart` and stopped and nulled in `onStop`, so it is null while the activity is
     * stopped.
     */
    private var chiliClient: Client? = null

    companion object {

        /**
         * Lives in memory only, so it starts as true in every new process. It is cleared once
         * permission is found granted or a request returns any result.
         */
        var showNotificationRequest: Boolean = true

    }

    private fun showHome() {
        val homeFragmentTag = "HomeFragmentTag"
        // The tag lookup stops repeated `onStart` or connectivity calls from stacking a second
        // `HomeFragment`. An existing one, such as one restored after recreation, is left as is.
        var homeFragment = supportFragmentManager.findFragmentByTag(homeFragmentTag) as HomeFragment?
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance()
            val t = supportFragmentManager.beginTransaction()
            t.replace(R.id.chili_root_view, homeFragment, homeFragmentTag)
            t.commit()
        }
    }

    override fun createView() {
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_chili)
    }

    /**
     * Always reports section 1; assigned values are discarded.
     */
    override var currentSection: Int
        get() = 1
        set(value) {}

    override fun getSection(): Int {
        return 1
    }

    override fun notifyUserDataInfoToAccengage(user: User, deviceId: String) {
        mobileApplication()?.pushWrapper?.login(user, deviceId)
    }

    override fun onConfigurationReady(configuration: Configuration) {

    }

    /**
     * When offline, the empty screen replaces nothing already shown: it is placed only if no home
     * fragment exists yet.
     */
    fun onConnectivityChange(isConnectionAvailable: Boolean) {
        if (isConnectionAvailable) {
            showHome()
        } else {
            val homeFragmentTag = "HomeFragmentTag"
            val homeFragment = supportFragmentManager.findFragmentByTag(homeFragmentTag)
            if (homeFragment == null) {
                setEmptyScreen(R.id.chili_root_view, HomePageEmptyScreenFragment())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.hide()
        }

        // Any exception from starting the service is logged and swallowed, so activity creation
        // goes on without a token sync.
        val intent = Intent(this, FirebaseRegisterService::class.java)
        intent.action = "sync_token"
        try {
            startService(intent)
        } catch (e: Exception) {
            log.warn("Error on startService()", e)
        }
    }

    override fun onStart() {
        super.onStart()

        try {
            chiliClient = Api.startChiliService(this)
        } catch (e: ChiliServiceException) {
            val exception = IllegalStateException(e)
            log.error("Cannot create a connection with the CHILI billing service.", exception)
            throw exception
        }

        if (NetworkUtils.isNetworkConnected(this)) {
            showHome()
        }

        // The runtime `POST_NOTIFICATIONS` permission exists only from API 33, so older devices
        // are never asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ChiliActivity.showNotificationRequest) {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                    ChiliActivity.showNotificationRequest = false
                } else {
                    if (shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS)) {
                        requestNotificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        requestNotificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        }
    }

    override fun onStop() {
        // Inside `apply`, `this` is the client; nulling it afterwards means a second `onStop`
        // finds nothing to stop.
        chiliClient?.apply {
            Api.stopChiliService(this@ChiliActivity, this)
            chiliClient = null
        }
        super.onStop()
    }

    /**
     * The launcher must be registered before the activity is started, which this property
     * initializer ensures. The callback clears the flag whatever `isGranted` is, so a denial is
     * not asked again in this process.
     */
    private val requestNotificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            ChiliActivity.showNotificationRequest = false
        }

}
