/*
 * Counts taps on the app version and periodically asks GetDeveloperModeUseCase whether developer
 * mode is on, exposing the answer as isDeveloperModeEnabled. Calls run in viewModelScope and stop
 * when the ViewModel is cleared.
 */
package tv.chili.common.android.libs.configuration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

import tv.chili.common.android.libs.configuration.usecases.GetDeveloperModeUseCase
import tv.chili.common.android.libs.configuration.usecases.GetEnvironmentsUseCase

@HiltViewModel
class DeveloperModeViewModel @Inject constructor(
    private val getDeveloperModeUseCase: GetDeveloperModeUseCase,
    private var getEnvironmentsUseCase: GetEnvironmentsUseCase
) : ViewModel() {

    private val _isDeveloperModeEnabled = MutableStateFlow(false)
    val isDeveloperModeEnabled: StateFlow<Boolean> = _isDeveloperModeEnabled

    private val count = MutableStateFlow(0)

    fun onClickAppVersion() {
        ++count.value
        // With REPEAT at 5, taps 4, 9, 14 and so on trigger the check, while the taps in between
        // only advance the counter.
        if (count.value % REPEAT == 4) {
            viewModelScope.launch {
                getDeveloperModeUseCase.invoke(Unit)
                    .onSuccess { _isDeveloperModeEnabled.value = it }
                    .onFailure {
                        Timber.e(it, "error calling developer mode api: $it")
                        // A failed call reports developer mode as off instead of keeping the
                        // previous value.
                        _isDeveloperModeEnabled.value = false
                    }
            }
        }
    }

    companion object {
        const val REPEAT = 5
    }
}
