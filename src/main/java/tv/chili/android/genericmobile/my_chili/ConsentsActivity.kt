/*
 * Shows the stored account's consent switches and sends their state to the server when one
 * changes. createView binds the cached account info and passes this activity to the binding as its
 * handler. onCreate starts the client service and registers this activity as its listener.
 * updatePrivacy copies the switch states into the account and sends it with UserInfoUpdate. The
 * server's reply comes back through notifyUserInformationUpdated, which stores it in
 * chiliAccountManager; most other listener callbacks do nothing.
 */
package tv.chili.android.genericmobile.my_chili

import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil

import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.authentication.UserInfoUpdate
import tv.chili.android.genericmobile.databinding.ActivityConsentsBinding
import tv.chili.android.genericmobile.toolbar.ToolbarActivity
import tv.chili.common.android.libs.Api
import tv.chili.common.android.libs.Client
import tv.chili.common.android.libs.exceptions.ChiliServiceException
import tv.chili.common.android.libs.listeners.OnChiliClientEventListener
import tv.chili.common.android.libs.models.AccessToken
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.Device
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.user.NScreen

/**
 * Screen for the account's consent flags; each switch change is sent to the server through
 * the user service.
 */
class ConsentsActivity : ToolbarActivity(), OnChiliClientEventListener {
    private var chiliClient: Client? = null
    /**
     * Assigned in createView; updatePrivacy reads every switch through it, so it must not run
     * before createView.
     */
    private lateinit var binding: ActivityConsentsBinding

    override fun createView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consents)
        // binding.user is set only here, so this class never pushes later changes in
        // chiliAccountManager back into the binding.
        binding.user = chiliAccountManager.getAccountInfo()
        binding.handler = this
    }

    override fun onClientConnected(connected: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarTitle = getString(R.string.my_chili_my_consents)

        // A failed service start is rethrown, so onCreate aborts rather than leaving chiliClient
        // null.
        try {
            chiliClient = Api.startChiliService(this)
            chiliClient!!.addOnChiliClientEventListener(this)
        } catch (e: ChiliServiceException) {
            throw IllegalStateException(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /** OnChiliClientEventListener **/
    fun onDoubleOptInCodeRequested(id: String) {}

    override fun onUserInfoCreated(userInfo: User) {}

    override fun onUserPasswordCreated(userName: String?) {}

    fun onDoubleOptInCodeValidated() {}

    override fun grantServiceAccess(accessToken: AccessToken?, loginMethod: String?) {}

    override fun grantNScreenServiceAccess(nScreen: NScreen?) {}

    /**
     * Also the success callback that updatePrivacy gives UserInfoUpdate, so the user returned by
     * the server replaces the cached account info.
     */
    override fun notifyUserInformationUpdated(user: User) {
        chiliAccountManager.updateAccountInfo(user)
    }

    override fun notifyAuthorizationRequired(authorizationIntent: Intent?): Boolean {
        return false
    }

    fun notifyDevicesCreated(device: Device?) {}

    fun notifyDevicesReceived(devices: List<Device>?) {}

    fun notifyDeviceReceived(device: Device?) {}

    fun notifyDeviceActivated(deviceId: String?) {}

    fun notifyDeviceDeleted(deviceId: String?) {}

    override fun notifyAccessDenied(error: ApiError?, loginMethod: String?) {}

    override fun notifyBillingServiceOrdersError(error: ApiError?) {}

    fun notifyDeviceError(error: ApiError?) {}

    override fun notifySyncUserError(error: ApiError?) {}

    fun onDoubleOptInCodeRequestedError(e: ApiError?) {}

    override fun notifyServiceAuthorizationError(e: ApiError?) {
        super.notifyServiceAuthorizationError(e)
    }

    override fun notifyUserPasswordCreatedError(error: ApiError?) {}

    /**
     * Also the error callback that updatePrivacy gives UserInfoUpdate; because the body is empty,
     * a failed consent update is not reported.
     */
    override fun notifyUserInfoCreatedError(error: ApiError?) {}

    /**
     * Sends the full consent state on every change. Switches 1, 2, 3 and 5 are always read back
     * from the binding, whichever switch fired, but the personalized advertising flag is changed
     * only when switch 4 fired. For example, toggling switch 2 sends the current values of
     * switches 1, 2, 3 and 5 together with the stored advertising flag.
     */
    fun updatePrivacy(button: CompoundButton, isChecked: Boolean) {
        // Throws if the account manager holds no account info.
        val user = chiliAccountManager.getAccountInfo()!!
        user.recommendationEnabled = binding.cilPrivacyFlag1.isChecked
        user.indirectMarketingEnabled = binding.cilPrivacyFlag2.isChecked
        user.thirdPartiesEnabled = binding.cilPrivacyFlag3.isChecked
        user.marketingEnabled = binding.cilPrivacyFlag5.isChecked

        if (button.id == R.id.cil_privacy_flag_4) {
            user.chiliPersonalizedAdvertisingEnabled = isChecked
        }

        // Sent through the user service with no extra headers; its answer comes back here.
        UserInfoUpdate(this, ::notifyUserInformationUpdated, ::notifyUserInfoCreatedError).send(user)
    }
}
