package tv.chili.android.apps.referrer

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CompletableJob
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import tv.chili.common.android.libs.cookie.CookieEntity
import tv.chili.common.android.libs.cookie.CookieRepository
import tv.chili.common.android.libs.logger.ChiliLoggerFactory

/**
 * Presenter that reads the install referrer and saves cookies.
 */
class ReferrerPresenter(
    val context: Context,
    val cookieRepository: CookieRepository,
    coroutineDispatcher: CoroutineDispatcher
) : ReferrerContract.Presenter {

    private val logger = ChiliLoggerFactory.getInstance(ReferrerPresenter::class.java)
    /**
     * ioScope combines the injected dispatcher with this job, so every saveCookie block shares it.
     */
    private val job: CompletableJob = Job()
    private val ioScope: CoroutineScope = CoroutineScope(coroutineDispatcher + job)
    /**
     * Set only in onStart; calling disconnect before onStart throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mReferrerClient: InstallReferrerClient
    lateinit var view: ReferrerContract.View

    // region Presenter

    override fun onStart(view: ReferrerContract.View) {
        // The view is stored before connecting, because the setup callback reports to it.
        this.view = view
        mReferrerClient = InstallReferrerClient.newBuilder(context).build()
        mReferrerClient.startConnection(object : InstallReferrerStateListener {

            // A lost connection is ignored here; no reconnect is attempted.
            override fun onInstallReferrerServiceDisconnected() {
            }

            // Only OK delivers the referrer to the view. The other codes are logged and reported
            // to the view through onReferralError.
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        logger.debug("InstallReferrerClient connected")
                        // Once connected, you can only call the provided API if `responseCode` is `OK`.
                        // Do not attempt to call the API again if the `responseCode` is any value other than `OK`.
                        val response = mReferrerClient.installReferrer
                        this@ReferrerPresenter.view.onReferralReady(response)
                        // The connection is released once the referrer is delivered; on other
                        // codes it is left as is.
                        this@ReferrerPresenter.disconnect()
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        // API not available on the current Play Store app.
                        logger.debug("InstallReferrerClient not supported")
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        // Connection couldn't be established.
                        logger.debug("InstallReferrerClient service unavailable")
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED -> {
                        // Connection to the service was lost.
                        logger.debug("InstallReferrerClient disconnected")
                    }
                    InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR -> {
                        logger.debug("InstallReferrerClient developer error")
                    }
                }
                if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                    this@ReferrerPresenter.view.onReferralError()
                }
            }
        })
    }

    override fun disconnect() {
        // endConnection runs only while the client reports ready, so repeated calls do nothing.
        if (mReferrerClient.isReady) {
            mReferrerClient.endConnection()
        }
    }

    /**
     * Method to save the cookie in the device
     */
    override fun saveCookie(cookieEntity: CookieEntity) {
        // The insert runs inside ioScope rather than on the caller's thread.
        ioScope.launch(Dispatchers.IO) {
            cookieRepository.insert(cookieEntity)
        }
    }
    // endregion
}
