/*
 * Builds the account entries for a menu screen from the signed-in user and exposes them to the UI.
 * On creation it starts a coroutine that fetches the user from the account manager, turns the
 * result into a login or account entry plus an optional email entry, and publishes them through
 * LiveData and Compose state. Calling reload repeats that lookup.
 */
package tv.chili.android.genericmobile.otherscreen

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.common.android.libs.menu.MenuItemType
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration
import tv.core.klimt.theme.KlimtTheme

@HiltViewModel
class OtherScreenViewModel @Inject constructor(
    private val chiliAccountManager: ChiliAccountManager,
    private val getShowcaseChildrenUseCase: GetShowcaseChildrenUseCase,
    internal val configuration: Configuration
) : ViewModel() {

    val menuItemsLiveData = MutableLiveData<List<MenuOption>>()
    /**
     * The Boolean is true only when a user was found; the entry is built either way.
     */
    val userItemLiveData = MutableLiveData<Pair<Boolean, MenuOption?>>()
    val emailItemLiveData: MutableState<MenuOption?> = mutableStateOf<MenuOption?>(null)
    val paymentMethodsItem: MutableState<MenuOption?> = mutableStateOf<MenuOption?>(null)

    init {
        reload()
        loadPaymentMethods()
    }


    fun reload() {
        viewModelScope.launch {
            loadAuthLoadData()
        }
    }

    private suspend fun loadAuthLoadData() {
        val user: User? = chiliAccountManager.getAccountInfo()

        // With no user, the type is LOGIN and the label is empty text; otherwise the label uses
        // the first name, or the email if the first name is null.
        val userItem = withContext(Dispatchers.Default) {
            MenuOption(
                id = View.generateViewId(),
                type = if (user != null) MenuItemType.MY_ACCOUNT else MenuItemType.LOGIN,
                label =  user?.firstName ?: user?.email ?: "",
                idImage = KlimtTheme.icons.menuAccount,
                redirectId = configuration.externalUserProfilePage
            )
        }
        // viewModelScope runs on the main dispatcher, so value can be set directly here.
        userItemLiveData.value = (user != null) to userItem

        // Null when there is no user or no email, which clears any earlier email entry.
        val emailItem = user?.email?.let { email ->
            MenuOption(
                id = View.generateViewId(),
                type = MenuItemType.MY_ACCOUNT,
                label =  email,
                idImage = KlimtTheme.icons.menuAccount,
                redirectId = configuration.externalUserProfilePage
            )
        }

        emailItemLiveData.value = emailItem
    }

    fun preferenceCenterId(): String {
        val preferenceCenterId = configuration.airshipPreferenceCenterId
        val languageId = Locale.getDefault().language
        // Falls back to English, then to the default preference center
        return preferenceCenterId?.let {
            // Keys are matched against Locale.language, a lowercase code such as "it"; a null
            // config map leads straight to the fixed id.
            it[languageId] ?: it["en"]
        } ?: "fifa_mobile_preference_center"
    }

    private fun loadPaymentMethods(){
    }
}
