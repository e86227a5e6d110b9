/*
 * Drives the splash screen. init either sends a one-shot dismissal event or calls the device use
 * case, whose result sets either an error or the initialization state. startHome combines that
 * state with the animation flag, so home starts only after both completeSplashAnimation has run
 * and a COMPLETE result has arrived, in either order. Onboarding showcases load separately into
 * their own state flow.
 */
package tv.chili.android.fifacommon.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.common.android.libs.configuration.DeviceResponse
import tv.chili.common.android.libs.configuration.ManageDeviceUseCase
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.services.data.configuration.Configuration

class SplashViewModel @Inject constructor(
        private val deviceUseCase: ManageDeviceUseCase,
        private val showcaseUseCase: GetShowcaseChildrenUseCase,
        private val configuration: Configuration
) : ViewModel() {

    enum class InitializationState {
        COMPLETE,
        INCOMPLETE,
    }

    sealed class SplashError(val message: String? = null) {
        data class DevicesError(val code: String, val title: String? = null, val msg: String? = null) : SplashError(msg)
    }

    sealed class DismissalNavigationEvent {
        data object NavigateToDismissalScreen : DismissalNavigationEvent()
    }

    /**
     * The BUFFERED channel holds the dismissal event until it is received, even if nothing is
     * collecting yet, and receiveAsFlow hands each event to one collector once, where a state flow
     * would replay it to every new collector.
     */
    private val dismissalNavigationChannel = Channel<DismissalNavigationEvent>(Channel.BUFFERED)
    val dismissalNavigationEvent: Flow<DismissalNavigationEvent> = dismissalNavigationChannel.receiveAsFlow()

    /**
     * Stays null until a device call fails or asks for an optional update; this class never clears
     * it afterwards.
     */
    val error = MutableStateFlow<SplashError?>(null)
    /**
     * Null means the showcases have not been loaded yet, and an empty list is what a failed load
     * leaves.
     */
    val onBoardingShowcasesLoaded = MutableStateFlow<List<NewBrowsableItem>?>(null)

    val initializationComplete = MutableStateFlow(InitializationState.INCOMPLETE)
    /**
     * Private, so only completeSplashAnimation sets it, and it never returns to false.
     */
    private val splashCompleted = MutableStateFlow(false)

    /**
     * Emits true only when initialization is exactly COMPLETE and the splash animation has
     * finished; an optional update never starts home through this flow.
     */
    val startHome: Flow<Boolean> = combine(
            initializationComplete,
            splashCompleted
    ) { init, completed ->
        init == InitializationState.COMPLETE && completed
    }

    fun completeSplashAnimation() {
        splashCompleted.value = true
    }

    /**
     * An app announced as depublished goes to the dismissal screen; otherwise the device is
     * registered with the screen size.
     */
    fun init(deviceWidth: Int? = null, deviceHeight: Int? = null) {
        viewModelScope.launch {
            if (configuration.depublishData?.active == true) {
                dismissalNavigationChannel.send(DismissalNavigationEvent.NavigateToDismissalScreen)
            } else {
                manageDevices(deviceWidth, deviceHeight)
            }
        }
    }

    private suspend fun manageDevices(screenWidth: Int?, screenHeight: Int?) {
        val data = deviceUseCase(ManageDeviceUseCase.Input(screenWidth, screenHeight))
        // run binds the exception, or null, as this, so both branches test and use it directly.
        data.exceptionOrNull().run {
            if (this == null) {
                // A null exception means the Result is a success, so getOrNull returns the use
                // case's value here.
                when (val response = data.getOrNull()!!) {
                    is DeviceResponse.Error -> error.value = SplashError.DevicesError(response.apiError.code, msg = response.apiError.error)
                    is DeviceResponse.Success -> {
                        // Only the "OPTIONAL_UPDATE_APPLICATION" code asks for the optional-update
                        // dialog; any other success code counts as COMPLETE.
                        if (response.code == "OPTIONAL_UPDATE_APPLICATION") error.value = SplashError.DevicesError(response.code, response.title, response.message)
                        else initializationComplete.value = InitializationState.COMPLETE
                    }
                }
            }
            else {
                // Only an ApiError becomes a DevicesError, with its message falling back to
                // errorDescription. Any other exception is only printed, which leaves both error
                // and the initialization state untouched, so startHome stays false.
                printStackTrace()
                (this as? ApiError)?.let { this@SplashViewModel.error.value = SplashError.DevicesError(it.code, msg = it.message ?: it.errorDescription) }
            }
        }
    }

    fun loadOnBoardingShowcases(id: String) {
        viewModelScope.launch {
            val data = showcaseUseCase(GetShowcaseChildrenUseCase.Input(id))
            data.exceptionOrNull().run {
                // Both branches assign a value, so a failed call still ends the pending null
                // state.
                if (this == null) onBoardingShowcasesLoaded.value = data.getOrNull()
                else {
                    // No showcases to show: the splash goes home.
                    printStackTrace()
                    onBoardingShowcasesLoaded.value = emptyList()
                }
            }
        }
    }
}
