/*
 * Gives the account screen the signed-in account's info and passes logout requests on to the
 * logout utility.
 */
package com.velnero.features.personal_area.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import tv.chili.common.android.libs.listeners.LogoutListener
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.userdata.android.utils.LogoutUtils

@HiltViewModel
class MyAccountViewModel @Inject constructor(
    accountManager: ChiliAccountManager,
    private val logoutUtils: LogoutUtils
) : ViewModel() {
    /**
     * The account info is read once, when the ViewModel is built, and Compose readers recompose
     * only when this state's value is reassigned.
     */
    val userData = mutableStateOf(accountManager.getAccountInfo())

    /**
     * Logs the user out; [logoutListener] hears when the user's data is cleared.
     */
    fun logout(logoutListener: LogoutListener) = logoutUtils.logout(logoutListener)
}
