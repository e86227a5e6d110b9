/*
 * Holds the state for the account screen. refreshAccountManager reads the stored account info from
 * the injected account manager. If there is a user, it rebuilds a flat list of item models and
 * posts it to accountList. If there is none, it signals through loginAlreadyRequestedLiveData
 * whether a login was already asked for. onUserInfoReceived only hands the user to the account
 * manager, so refreshAccountManager must run again before the list shows the new user.
 */
package tv.chili.android.genericmobile.myaccount

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import tv.chili.common.android.libs.models.AccessToken
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.user.NScreen
import tv.chili.common.android.libs.user.UserView
import tv.chili.userdata.android.myaccount.models.BalanceItem
import tv.chili.userdata.android.myaccount.models.ConsentsItem
import tv.chili.userdata.android.myaccount.models.DeviceItem
import tv.chili.userdata.android.myaccount.models.GiftCardItem
import tv.chili.userdata.android.myaccount.models.ParentalControlItem
import tv.chili.userdata.android.myaccount.models.UserAccountItem

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val chiliAccountManager: ChiliAccountManager,
    application: Application
) : AndroidViewModel(application), UserView {
    private var user: User? = null
    /**
     * Devices and parental control are optional sections, added to the list only when non-null.
     */
    private var devices: DeviceItem? = null
    private var parentalControlItem: ParentalControlItem? = null
    private val disposables: CompositeDisposable = CompositeDisposable()

    val loginAlreadyRequestedLiveData = MutableLiveData<Boolean>()

    private val stringMessageLiveData = MutableLiveData<String>()

    /**
     * Call this when the screen needs fresh data, since nothing else in the class rebuilds the
     * list.
     */
    fun refreshAccountManager() {
        val accountInfo = chiliAccountManager.getAccountInfo()
        if (accountInfo != null) {
            user = accountInfo
            notifyChanges()
        } else {
            // This is false on the first call without an account, because the value is still null,
            // and true on every later call, so observers can tell a repeated missing login from
            // the first one.
            loginAlreadyRequestedLiveData.value = loginAlreadyRequestedLiveData.value != null
        }
    }

    private var liveDataMerger = MutableLiveData<List<Any>>()
    /**
     * This returns the same MutableLiveData instance that notifyChanges posts to.
     */
    val accountList: MutableLiveData<List<Any>>
        get() = this.liveDataMerger

    /**
     * These start as default items and are always added to the list, so their sections show even
     * without data.
     */
    private var giftCard: GiftCardItem = GiftCardItem()
    private var consents: ConsentsItem = ConsentsItem()
    private var balance: BalanceItem = BalanceItem()

    val stringMessages: MutableLiveData<String>
        get() = stringMessageLiveData

    private fun stopUserService() {
    }

    override fun onCleared() {
        super.onCleared()
        stopUserService()
        // Disposing here ends any subscriptions gathered in disposables once the ViewModel is
        // cleared.
        disposables.dispose()
    }

    /**
     * The order of items here is the order in which the sections appear: user, balance, parental
     * control, gift card, consents, devices.
     */
    private fun notifyChanges() {
        val accountList = mutableListOf<Any>()
        // A missing first name or email becomes an empty string, so the user row is still built.
        user?.let { accountList.add(UserAccountItem(fullName = it.firstName ?: "", email = it.email ?: "")) }
        accountList.add(balance)
        parentalControlItem?.let { accountList.add(it) }
         accountList.add(giftCard)
         accountList.add(consents)
        devices?.let { accountList.add(it) }

        // postValue allows calls from any thread, but if several posts land before the main thread
        // runs, observers get only the last list.
        liveDataMerger.postValue(accountList)
    }

    private fun getString(res: Int) = getApplication<Application>().resources.getString(res)


    override fun onUserInfoCreated(userInfo: User?) {

    }

    override fun onUserInfoReceived(user: User?) {
        // This updates the stored account without rebuilding accountList.
        chiliAccountManager.updateAccountInfo(user)
    }

    override fun onUserInfoUpdated(userInfo: User?) {

    }

    override fun grantNScreenServiceAccess(nScreen: NScreen?) {
        TODO("Not yet implemented")
    }

    override fun grantServiceAccess(
        username: String?,
        accessToken: AccessToken?,
        loginMethod: String?
    ) {
        TODO("Not yet implemented")
    }

    override fun notifyAccessDenied(error: ApiError?, loginMethod: String?) {
        TODO("Not yet implemented")
    }

    override fun notifyBillingServiceAuthorizationError(error: ApiError?) {

    }

    override fun notifyServiceAuthorizationError(error: ApiError?) {

    }

    override fun notifyUserCreatedError(error: ApiError?) {

    }

    override fun notifyUserInfoError(error: ApiError?) {

    }
}
