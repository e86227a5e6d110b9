package tv.chili.android.fifacommon.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowCombine
import kotlinx.coroutines.launch
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.common.android.libs.configuration.ConfigurationResponse
import tv.chili.common.android.libs.configuration.DeviceResponse
import tv.chili.common.android.libs.configuration.GetConfigurationUseCase
import tv.chili.common.android.libs.configuration.GetEnvironmentsUseCase
import tv.chili.common.android.libs.configuration.ManageDeviceUseCase
import tv.chili.common.android.libs.data.repo.UserPreferencesRepository
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.configuration.EnvironmentModel

class SplashViewModel @Inject constructor(
        private val environmentsUseCase: GetEnvironmentsUseCase,
        private val configurationUseCase: GetConfigurationUseCase,
        private val deviceUseCase: ManageDeviceUseCase,
        private val showcaseUseCase: GetShowcaseChildrenUseCase,
        private val userPreferencesRepository: UserPreferencesRepository
) : ViewModel() {

    lateinit var deviceId: String

    enum class InitializationState {
        COMPLETE,
        COMPLETE_WITH_OPTIONAL_UPDATE,
        INCOMPLETE,
    }

    sealed class SplashError(val message: String? = null) {
        data class EnvironmentError(val msg: String? = null) : SplashError(msg)
        data class ConfigurationError(val msg: String? = null) : SplashError(msg)
        data class DevicesError(val code: String, val msg: String? = null) : SplashError(msg)
        data class OnBoardingShowcasesError(val msg: String? = null) : SplashError(msg)
    }

    /**
     * Holds only the latest failure; each new failure replaces the previous one.
     */
    val error = MutableStateFlow<SplashError?>(null)
    val configuration = MutableStateFlow<Configuration?>(null)
    val onBoardingShowcasesLoaded = MutableStateFlow<List<NewBrowsableItem>?>(null)

    /**
     * Stays INCOMPLETE until the device step returns a Success.
     */
    val initializationComplete = MutableStateFlow(InitializationState.INCOMPLETE)
    private val splashCompleted = MutableStateFlow(false)

    init {

        viewModelScope.launch {
            // deviceId is set inside this coroutine, so reading it before the coroutine runs
            // throws UninitializedPropertyAccessException.
            deviceId = userPreferencesRepository.deviceToken
            performInitialization()
        }
    }

    /**
     * Emits true only when initialization is exactly COMPLETE and the splash animation has
     * finished; COMPLETE_WITH_OPTIONAL_UPDATE never starts home through this flow.
     */
    val startHome: Flow<Boolean> = flowCombine(
            initializationComplete,
            splashCompleted
    ) { init, completed ->
        init == InitializationState.COMPLETE && completed
    }

    private suspend fun performInitialization() {

        delay(20_000L)
    }

    fun completeSplashAnimation() {
        splashCompleted.value = true
    }

    fun initConfigurationFlow(screenWidth: Int? = null, screenHeight: Int? = null, environmentModel: EnvironmentModel? = null) {
        viewModelScope.launch {
            requestEnvironments(screenWidth, screenHeight, environmentModel)
        }
    }

    /**
     * Steps run in order (environments, configuration, device) and each one starts only if the
     * previous one succeeded.
     */
    private suspend fun requestEnvironments(screenWidth: Int?, screenHeight: Int?, environmentModel: EnvironmentModel?) {
        val data = environmentsUseCase.execute(GetEnvironmentsUseCase.Input(environmentModel))
        data.exceptionOrNull().run {
            if (this == null) {
                requestConfiguration(screenWidth, screenHeight)
            }
            else{
                printStackTrace()
                error.value = SplashError.EnvironmentError(localizedMessage ?: message)
            }
        }
    }

    private suspend fun requestConfiguration(screenWidth: Int? = null, screenHeight: Int? = null) {
        val data = configurationUseCase.execute(Unit)
        data.exceptionOrNull().run {
            if (this == null) {
                // An Error response ends the chain here, so device registration never runs.
                if (data.getOrNull() is ConfigurationResponse.Error) error.value = SplashError.ConfigurationError((data.getOrNull() as ConfigurationResponse.Error).apiError.message)
                else {
                    // Any response other than Success leaves configuration null, but device
                    // registration still proceeds.
                    configuration.value = (data.getOrNull() as? ConfigurationResponse.Success)?.configuration
                    manageDevices(screenWidth, screenHeight)
                }
            }
            else{
                printStackTrace()
                error.value = SplashError.ConfigurationError(message)
            }
        }
    }

    private suspend fun manageDevices(screenWidth: Int?, screenHeight: Int?) {
        val data = deviceUseCase.execute(ManageDeviceUseCase.Input(screenWidth, screenHeight))
        data.exceptionOrNull().run {
            if (this == null) {
                // Assumes a successful result always carries a DeviceResponse.
                when (val response = data.getOrNull()!!) {
                    is DeviceResponse.Error -> error.value = SplashError.DevicesError(response.apiError.code, response.apiError.error)
                    is DeviceResponse.Success -> {
                        // Only the "OPTIONAL_UPDATE_APPLICATION" code maps to the optional-update
                        // state; any other success code counts as COMPLETE.
                        initializationComplete.value = if (response.code == "OPTIONAL_UPDATE_APPLICATION") InitializationState.COMPLETE_WITH_OPTIONAL_UPDATE else InitializationState.COMPLETE
                    }
                }
            }
            else {
                // Only ApiError failures reach error; any other exception is just printed and
                // leaves every state unchanged.
                printStackTrace()
                (this as? ApiError)?.let { error.value = SplashError.DevicesError(it.code, it.message ?: it.errorDescription) }
            }
        }
    }

    fun loadOnBoardingShowcases(id: String) {
        viewModelScope.launch {
            val data = showcaseUseCase.execute(GetShowcaseChildrenUseCase.Input(id))
            data.exceptionOrNull().run {
                if (this == null) onBoardingShowcasesLoaded.value = data.getOrNull()
                else {
                    error.value = SplashError.OnBoardingShowcasesError(message ?: localizedMessage)
                }
            }
        }
    }
}
