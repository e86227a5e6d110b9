/*
 * Holds login state as LiveData, starting from whether the account manager has account info;
 * logout forces false, while updateLogin re-reads the account manager.
 */
package tv.chili.android.apps.utils

import androidx.lifecycle.MutableLiveData
import tv.chili.common.android.libs.user.ChiliAccountManager

class AuthUtils(val chiliAccountManager: ChiliAccountManager) {

    val isLogged = MutableLiveData<Boolean>(chiliAccountManager.getAccountInfo() != null)

    fun logout() {
        isLogged.value = false
    }

    fun updateLogin() {
        isLogged.value = chiliAccountManager.getAccountInfo() != null
    }

}
