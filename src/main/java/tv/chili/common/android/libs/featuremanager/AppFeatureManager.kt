package tv.chili.common.android.libs.featuremanager

import android.content.Context
import android.os.Build
import java.util.Calendar
import tv.chili.common.android.libs.CoreApplicationInterface
import tv.chili.common.android.libs.featuremanager.DeviceStore.Companion.toDeviceStore
import tv.chili.services.preferences.ChiliPreferenceManager

/**
 * The AppFeatureManager manages which feature(s) will be active/not available depending on the store
 * the app was installed from and the device it runs on.
 *
 * The AppFeatureManager is a singleton that should be called from your activity / view model using the following pattern:
 * AppFeatureManager.getInstance(applicationContext) --> the instance will be the same for all activities in your app
 *
 * @property installer The name of the store from which the app was installed
 * @property purchaseAlertExpired Flag denoting if the purchase alert date has already passed
 * @property isOnFireTV Flag denoting if the app runs on Fire TV box
 * @property isOnPlayTV Flag denoting if the app runs on Play TV box
 * @property isPurchaseEnabled Flag denoting if purchases are available
 */
class AppFeatureManager private constructor(context: Context?) {
    private var installer: String? = null
    private var isOnFireTV = false
    private var isOnPlayTV = false
    private var isOnAgileTV = false
    private val purchaseAlertExpired: Boolean
    private var isPurchaseEnabled = false

    val deviceStore: DeviceStore
        get() = installer.toDeviceStore() ?: DeviceStore.Generic
    val isLockedForAmazon: Boolean
        get() = isOnFireTV

    fun setDeviceInstaller(deviceInstaller: String? = null) {
        if (deviceInstaller != null) {
            this.installer = deviceInstaller
            // && binds tighter than ||, so Agile TV always enables purchases. Otherwise the store
            // must not be Google Play and the device must not be Fire TV. A null argument leaves
            // all state unchanged, and the new installer is not persisted.
            isPurchaseEnabled =
                isOnAgileTV || deviceInstaller.toDeviceStore() != DeviceStore.GooglePlay && !isOnFireTV
        }
    }

    /**
     * Method which is used to check when to show the Purchase button integrated in the app
     */
    val isPurchaseActive: Boolean
        get() = isPurchaseEnabled

    fun shouldShowPurchaseExpirationDialog(): Boolean {
        // The dialog is due only while purchases are off and the alert date has not yet passed.
        return !isPurchaseEnabled && !purchaseAlertExpired
    }

    companion object {
        private const val INSTALLATION_STORE_KEY = "INST_STORE_KEY"
        private var instance: AppFeatureManager? = null
        /**
         * The first caller's context builds the instance, and contexts passed later are ignored.
         */
        fun getInstance(context: Context?): AppFeatureManager {
            if (instance == null) {
                instance = AppFeatureManager(context)
            }
            return instance!!
        }
    }

    init {
        // The application context must implement CoreApplicationInterface. A null context makes
        // this cast throw before the try block.
        val coreInterface = context?.applicationContext as CoreApplicationInterface
        isOnFireTV = coreInterface.isOnFireTV
        isOnAgileTV = coreInterface.isOnAgileTV
        isOnPlayTV = coreInterface.isOnPlayBox
        val expirationDate = Calendar.getInstance()
        // Calendar months are zero-based. The time of day stays at the current time.
        expirationDate[2021, 9] = 25
        val currentDate = Calendar.getInstance()
        // This is computed once per instance, so a long-running process keeps the result from
        // construction.
        purchaseAlertExpired = expirationDate.before(currentDate)
        try {
            val sp = ChiliPreferenceManager.getMultiProcessSharedPreferences(context!!)
            installer = sp.getString(INSTALLATION_STORE_KEY, null)
            // A cached value from multi-process preferences is preferred, so the package-manager
            // lookup runs only until one is stored.
            if (installer == null) {
                // getInstallSourceInfo exists from API 30, where getInstallerPackageName is
                // deprecated.
                installer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    context.packageManager
                        .getInstallSourceInfo(context.packageName).installingPackageName
                } else {
                    context.packageManager.getInstallerPackageName(context.packageName)
                }
                // A missing installer, as for sideloaded installs, is stored as the Generic
                // package name.
                if (installer == null) {
                    installer = "generic.android"
                }
                sp.edit().putString(INSTALLATION_STORE_KEY, installer)
                    .apply()
            }
            // Same rule as setDeviceInstaller, except that Play TV also enables purchases.
            isPurchaseEnabled =
                isOnAgileTV || isOnPlayTV || installer.toDeviceStore() != DeviceStore.GooglePlay && !isOnFireTV
        } catch (e: Exception) {
            // Any failure leaves isPurchaseEnabled false.
            e.printStackTrace()
        }
    }
}
