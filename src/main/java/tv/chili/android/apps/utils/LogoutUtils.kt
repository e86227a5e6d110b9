/*
 * Signs the user out in a fixed chain: logout records an analytics event, asks the server to
 * delete the stored Firebase token, then to deactivate the device, and finally clears local state.
 * Every request outcome, whether success or either error callback, moves on to the next step, so a
 * failed call never stops the chain. The last step removes the account, empties and cancels the
 * Volley queue, logs out of Facebook and Google, wipes local databases and starts deleting
 * downloads, then calls the listener. File deletion runs asynchronously, so the listener can fire
 * before the files are gone.
 */
package tv.chili.android.apps.utils

import android.content.Context
import com.android.volley.RequestQueue
import com.facebook.FacebookSdkNotInitializedException
import com.facebook.login.LoginManager
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import tv.chili.billing.android.BillingService
import tv.chili.common.android.libs.analytics.AnalyticsEvents
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.listeners.LogoutListener
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.common.android.libs.volley.DeActivateDeviceVolleyApiRequest
import tv.chili.common.android.libs.volley.DeleteFirebaseTokenRequest
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.preferences.ChiliPreferenceManager
import tv.chili.userdata.android.providers.entities.Likes
import tv.chili.userdata.android.services.UDService
import tv.chili.userdata.android.utils.DownloadUtils

open class LogoutUtils(
        val context: Context,
        var requestQueue: RequestQueue,
        var chiliAccountManager: ChiliAccountManager,
        val analyticsEvents: AnalyticsEvents
) {

    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(LogoutUtils::class.java)

    /**
     * Clears likes, user data and billing records synchronously on the calling thread. It then
     * removes the internal download directory, and the external one when present, on an IO thread.
     * The outcome is only logged on the main thread.
     */
    private fun clearPersistenceDB(context: Context) {
        context.contentResolver.delete(Likes.getContentUri(context), "", null)
        UDService.clearAll(context)
        BillingService.clearLocalDB(context)
        // An IOException thrown by delete inside create is passed by RxJava to onError, so a
        // partial deletion is logged instead of crashing the app.
        Single
            .create<Boolean> { emitter ->

                val dir = File(DownloadUtils.getInternalStorageForDownload(context))
                delete(dir)

                val externalPath = DownloadUtils.getExternalStorageForDownload(context)

                if (externalPath != null) {
                    delete(File(externalPath))
                }

                emitter.onSuccess(true)
            }

            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                // The Disposable is not kept, so the deletion cannot be cancelled once it has
                // started.
                override fun onSubscribe(d: Disposable) {
                }

                override fun onSuccess(aBoolean: Boolean) {
                    log.debug("Storage movies deleted")
                }

                override fun onError(e: Throwable) {
                    log.error("Storage movies partially deleted", e)
                }
            })
    }

    /**
     * Runs once per logout, after whichever request outcome arrives, or directly when there is no
     * device id. The account is removed before the queue is touched, and the listener always runs
     * last.
     */
    private fun afterDeactivation(chiliAccountManager: ChiliAccountManager?, requestQueue: RequestQueue,
                                  logoutListener: LogoutListener?) {

        chiliAccountManager?.removeAccount()
        requestQueue.cache.clear()
        // The filter accepts every request, so every pending request in the queue is cancelled,
        // not only the logout ones.
        requestQueue.cancelAll(RequestQueue.RequestFilter { request -> true })
        // Facebook logout is best effort: an uninitialised SDK or a missing Facebook class is
        // logged, and the rest of the cleanup still runs.
        try {
            LoginManager.getInstance().logOut()
        } catch (e: FacebookSdkNotInitializedException) {
            log.error("sdk not initialized", e.cause)
        } catch (e: NoClassDefFoundError) {
            log.error("facebook implementation not found", e.cause)
        }

        // Remove from Google
        GoogleLogoutUtils.logoutFromGoogle(context)
        clearPersistenceDB(context)
        // This can run while the download files are still being deleted on the IO thread.
        logoutListener?.execute()

    }

    /**
     * Reads the device id from the configuration. An empty id skips the server call and goes
     * straight to local cleanup.
     */
    private fun deActivateDevice(
        chiliAccountManager: ChiliAccountManager,
        requestQueue: RequestQueue,
        logoutListener: LogoutListener,
        configuration: Configuration
    ) {
        val id = configuration.deviceID

        if (id.length == 0) {
            log.debug("find device id")
             afterDeactivation(chiliAccountManager, requestQueue, logoutListener)
            return
        }

        // Success, authorisation error and any other error all lead to afterDeactivation, so the
        // local logout completes even if the server rejects the request.
        requestQueue.add(
            DeActivateDeviceVolleyApiRequest(
                id,
                { _, _ ->
                    log.info("Try to deactivate device Id")
                    afterDeactivation(chiliAccountManager, requestQueue, logoutListener)
                },
                object : ApiErrorListener {
                    override fun onAuthorizationErrorResponse(error: ApiError) {
                        afterDeactivation(chiliAccountManager, requestQueue, logoutListener)
                    }

                    override fun onErrorResponse(error: ApiError) {
                        log.info("Error code: {}, message: {}", error.code, error.message)

                        afterDeactivation(chiliAccountManager, requestQueue, logoutListener)
                    }
                },
                { context }, configuration
            )
        )
    }

    /**
     * First step of the chain: it reads the token saved under firebase_token in the multi-process
     * preferences and, if one is present, asks the server to delete it. Whatever the outcome, it
     * continues to deActivateDevice; without a stored token it goes there directly.
     */
    private fun deleteFileBaseToken(
        chiliAccountManager: ChiliAccountManager,
        requestQueue: RequestQueue,
        logoutListener: LogoutListener,
        configuration: Configuration
    ) {
        val firebaseToken = ChiliPreferenceManager.getMultiProcessSharedPreferences(context)
            .getString("firebase_token", null)
        if (firebaseToken != null) {
                requestQueue.add(
                    DeleteFirebaseTokenRequest(
                        firebaseToken,
                        { _, _ ->
                            log.debug("Firebase Token Delete - deleted")
                            deActivateDevice(
                                chiliAccountManager,
                                requestQueue,
                                logoutListener,
                                configuration
                            )
                        },
                        object : ApiErrorListener {
                            override fun onAuthorizationErrorResponse(error: ApiError) {
                                log.error("Firebase Token Delete - authorization error", error)
                                deActivateDevice(
                                    chiliAccountManager,
                                    requestQueue,
                                    logoutListener,
                                    configuration
                                )
                            }

                            override fun onErrorResponse(error: ApiError) {
                                log.error("Firebase Token Delete - api error", error)
                                deActivateDevice(
                                    chiliAccountManager,
                                    requestQueue,
                                    logoutListener,
                                    configuration
                                )
                            }
                        },
                        { context }, configuration
                    )
                )
        } else {
            log.debug("Firebase Token Delete - token stored in SharedPreferences is null")
            deActivateDevice(chiliAccountManager, requestQueue, logoutListener, configuration)
        }
    }

    /**
     * Entry point. The analytics event is traced before any network call, and the listener is
     * called only after the whole request chain has ended.
     */
    open fun logout(logoutListener: LogoutListener, configuration: Configuration) {
        analyticsEvents.traceLogoutEvent(ScreenType.Home.screenType)
        deleteFileBaseToken(chiliAccountManager, requestQueue, logoutListener, configuration)
    }

    companion object {

        /**
         * Deletes a file or a whole directory tree depth first, because a directory can only be
         * removed once it is empty. For example, with dir/a.txt, a.txt is removed first and then
         * dir. A path that does not exist is ignored. A failed delete throws
         * FileNotFoundException, which stops the walk, so later siblings are left in place.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun delete(f: File) {
            if (f.exists()) {
                if (f.isDirectory) {
                    for (c in f.listFiles()) {
                        delete(c)
                    }
                }
                if (!f.delete()) {
                    throw FileNotFoundException("Failed to delete file: " + f)
                }
            }
        }
    }

}
