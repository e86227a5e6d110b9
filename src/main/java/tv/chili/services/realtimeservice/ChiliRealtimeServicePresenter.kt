/*
 * Serves configuration, environment and device-id requests from a service view and answers each
 * one through the caller's callback. Configuration and the device id live in the local
 * configuration repository, and each path reads it first. The configuration and device-id remote
 * sources write their results back there before the callback sees them. Network availability,
 * checked through the view, decides whether a remote call is made or the stored value is returned
 * at once. When the device-id server fails without a 403 or 404 reply, the view is asked to
 * schedule another update.
 */
package tv.chili.services.realtimeservice

import android.os.RemoteException
import com.android.volley.VolleyError
import javax.net.ssl.HttpsURLConnection
import tv.chili.services.callback.RequestConfigurationCallback
import tv.chili.services.callback.RequestEnvironmentCallback
import tv.chili.services.callback.RequestIDCallback
import tv.chili.services.data.common.GenericCallback
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.ConfigurationLocalRepository
import tv.chili.services.data.configuration.ConfigurationRemoteRepository
import tv.chili.services.data.configuration.EnvironmentModel
import tv.chili.services.data.configuration.EnvironmentRepository
import tv.chili.services.data.device.DeviceIDResponseModel
import tv.chili.services.data.device.DeviceIdRemoteDatasource

open class ChiliRealtimeServicePresenter(
    val view: ChiliRealtimeServiceContract.View,
    private val remoteDeviceIDRepository: DeviceIdRemoteDatasource,
    val configurationRemoteRepository: ConfigurationRemoteRepository,
    val environmentRepository: EnvironmentRepository,
    val configurationLocalRepository: ConfigurationLocalRepository
) : ChiliRealtimeServiceContract.Presenter {

    /**
     * Read on each access, so a base URL saved by a configuration refresh is used by the next
     * device call.
     */
    private val baseURL: String
        get() = configurationLocalRepository.find().androidChiliApiBaseUrl

    companion object {
        const val TAG = "ChiliRealtimeService"
    }

    override fun onDestroy() {
    }

    private fun scheduleDeviceIDUpdate() {
        view.scheduleDeviceIDUpdate()
    }

    private fun stopService() {

    }

    @Throws(RemoteException::class)
    override fun requestConfiguration(platform: String, callback: RequestConfigurationCallback) {
        // Captured before the remote call so that, on error, the caller still gets the
        // configuration that was stored when the request started.
        val currentConfig = configurationLocalRepository.find()
        if (view.isNetworkAvailable()) {
            configurationRemoteRepository.requestConfiguration(
                platform,
                currentConfig,
                object : GenericCallback<Configuration> {
                    override fun onSuccess(configuration: Configuration?) {
                        configuration?.let { configurationLocalRepository.saveGandalfConfiguration(it) }
                        // Returns the stored configuration rather than the response, so a null
                        // response still yields the previously saved values.
                        callback.onResult(configurationLocalRepository.find())
                    }

                    override fun onError(volleyError: VolleyError?) {
                        callback.onResult(currentConfig)
                        // onResult runs before onError; when the error has no network response,
                        // the error body is an empty array.
                        callback.onError(volleyError?.networkResponse?.data ?: byteArrayOf())
                    }
                }
            )

        } else {
            callback.onResult(configurationLocalRepository.find())
        }
    }

    @Throws(RemoteException::class)
    override fun requireDeviceId(callback: RequestIDCallback) {

        val currentDeviceID = configurationLocalRepository.find().deviceID
        // An empty id means none is stored; only then is one created remotely, and the network is
        // not checked first.
        if (currentDeviceID.isEmpty()) {
            deviceCreate(callback)
        } else {
            callback.onResult(DeviceIDResponseModel(currentDeviceID))
            stopService()
        }
    }

    override fun getConfiguration(callback: RequestConfigurationCallback) {
        try {
            // Any exception from the read or the callback is only printed, so in that case the
            // caller gets no answer.
            callback.onResult(configurationLocalRepository.find())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(RemoteException::class)
    override fun setEnvironment(environmentModel: EnvironmentModel, callback: RequestEnvironmentCallback) {
        // Saved first and then read back, so the callback receives what the repository holds
        // rather than the argument itself.
        environmentRepository.save(environmentModel)
        callback.onResult(environmentRepository.find())
    }

    @Throws(RemoteException::class)
    override fun getEnvironment(callback: RequestEnvironmentCallback) {
        callback.onResult(environmentRepository.find())
    }

    @Throws(RemoteException::class)
    override fun manageDeviceUpdate(callback: RequestIDCallback) {
        val currentDeviceID = configurationLocalRepository.find()
        // Four outcomes: no id with network creates one; no id without network reports it missing;
        // an id with network refreshes it; an id without network schedules a later update and
        // returns the stored id.
        if (currentDeviceID.deviceID.isEmpty()) {
            if (view.isNetworkAvailable()) {
                deviceCreate(callback)
            } else {
                callback.onDeviceIDMissing()
                stopService()
            }
        } else {
            if (view.isNetworkAvailable()) {
                deviceUpdate(callback)
            } else {
                scheduleDeviceIDUpdate()
                callback.onResult(DeviceIDResponseModel(currentDeviceID.deviceID))
            }
        }
    }

    private fun storeCurrentDeviceId(it: String) {
        configurationLocalRepository.saveDeviceID(it)
    }

    @Throws(RemoteException::class)
    override fun deviceUpdate(callback: RequestIDCallback?) {
        // Both values are taken before the request, so the callbacks report the id that was sent
        // even if storage changes meanwhile.
        val baseURL = baseURL
        val currentDeviceID = configurationLocalRepository.find().deviceID
        if (view.isNetworkAvailable()) {
            remoteDeviceIDRepository.update(baseURL,
                currentDeviceID,
                object : DeviceIDRequestCallback {
                    override fun onSuccess(response: DeviceIDResponseModel) {
                        callback?.onResult(response)
                        stopService()
                    }

                    override fun onError(messageError: VolleyError?) {
                        // The status is checked only when a network response exists; a timeout or
                        // connection failure has none and falls to the retry branch.
                        if (messageError?.networkResponse != null &&
                            messageError.networkResponse.statusCode == HttpsURLConnection.HTTP_NOT_FOUND
                        ) {
                            configurationLocalRepository.clearDeviceID()
                            callback?.onDeviceIDNotFound()
                            stopService()
                        } else if (messageError?.networkResponse != null &&
                            messageError.networkResponse.statusCode == HttpsURLConnection.HTTP_FORBIDDEN
                        ) {
                            // A 403 also drops the stored id, yet the result still carries the id
                            // that was sent, tagged with the status string "MANDATORY".
                            configurationLocalRepository.clearDeviceID()
                            callback?.onResult(
                                DeviceIDResponseModel(
                                    currentDeviceID,
                                    null,
                                    null,
                                    "MANDATORY"
                                )
                            )
                            stopService()
                        } else {
                            // Any other failure: retry later and keep the stored id
                            scheduleDeviceIDUpdate()
                            callback?.onResult(DeviceIDResponseModel(currentDeviceID))
                        }
                    }
                })
        } else {
            // Offline, this behaves like a failed request: a retry is scheduled and the stored id
            // is reported unchanged.
            scheduleDeviceIDUpdate()
            callback?.onResult(DeviceIDResponseModel(currentDeviceID))
        }
    }

    override fun clearDevice() {
        configurationLocalRepository.clearDeviceID()
    }

    override fun deviceCreate(callback: RequestIDCallback) {
        val baseURL = baseURL
        remoteDeviceIDRepository.create(baseURL,
            object : DeviceIDRequestCallback {
                override fun onSuccess(response: DeviceIDResponseModel) {
                    // The id is asserted non-null and saved before the caller is notified; a
                    // response without an id throws here.
                    storeCurrentDeviceId(response.id!!)
                    callback.onResult(response)
                    stopService()
                }

                override fun onError(messageError: VolleyError?) {
                    if (messageError?.networkResponse != null &&
                        messageError.networkResponse.statusCode == HttpsURLConnection.HTTP_FORBIDDEN
                    ) {
                        configurationLocalRepository.clearDeviceID()
                        // Unlike deviceUpdate, the 403 result carries an empty id because none was
                        // issued.
                        callback.onResult(
                            DeviceIDResponseModel(
                                "",
                                null,
                                null,
                                "MANDATORY"
                            )
                        )
                        stopService()
                    } else {
                        // Every other failure, including one without a network response, is
                        // reported as a missing id.
                        callback.onDeviceIDMissing()
                        stopService()
                    }
                }
            })
    }
}
