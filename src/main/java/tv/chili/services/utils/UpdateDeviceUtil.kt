/*
 * Refreshes the device ID through the presenter, either on demand or repeatedly on a timer.
 * Constructing it registers it as the presenter's listener, and the configuration callback sets
 * the timer period in seconds.
 */
package tv.chili.services.utils

import android.os.Handler
import android.os.Looper
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.device.DeviceIDResponseModel
import tv.chili.services.ui.ChiliServicesContract

class UpdateDeviceUtil(val presenter: ChiliServicesContract.Presenter) : ChiliServicesContract.Listener {
    companion object {
        /**
         * 21600 seconds is six hours, the period used until a configuration arrives.
         */
        const val TIME_OFFSET: Long = 21600
    }

    private var timeOffsetInSeconds = TIME_OFFSET

    init {
        presenter.onStart(this)
    }

    /**
     * The default period is read at call time and each repeat reuses it, so a later configuration
     * does not change a chain already running. Without an explicit looper, the calling thread must
     * have one or the call throws.
     */
    fun scheduleUpdateDevice(
        timeOffsetInSeconds: Long = this.timeOffsetInSeconds,
        looper: Looper = Looper.myLooper()!!
    ) {
        // Updates the device ID after the delay, then schedules the next update with the same delay
        Handler(looper).postDelayed({
            presenter.updateDeviceID()
            scheduleUpdateDevice(timeOffsetInSeconds, looper)
        },
            timeOffsetInSeconds * 1000)
    }

    fun updateDevice() {
        presenter.updateDeviceID()
    }

    override fun onServiceConnected(presenter: ChiliServicesContract.Presenter) {
    }

    override fun onConfigurationUpdated(configuration: Configuration) {
        this.timeOffsetInSeconds = configuration.deviceRefreshTimerSeconds
    }

    override fun onDeviceIDGetError(message: String) {
    }

    override fun onDeviceIDCreated(response: DeviceIDResponseModel) {
    }

    override fun onDeviceIDUpdated(response: DeviceIDResponseModel) {
    }
}
