package tv.chili.catalog.android.content_details

import android.app.Activity
import android.content.pm.ActivityInfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
internal class ScreenOrientationViewModel @Inject constructor() : ViewModel() {
    private val _orientation = MutableLiveData<Int>(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    val orientation = _orientation

    private val _screenUiState = MutableLiveData(PlayerDisplayMode.NORMAL)
    val screenUiState: LiveData<PlayerDisplayMode> = _screenUiState

    fun toggleFullscreen(activity: Activity?, forcedMode: PlayerDisplayMode? = null) {
        // Any state other than FULLSCREEN, including null, switches to FULLSCREEN. The activity
        // switch is always forced here.
        val newMode = forcedMode
            ?: if (_screenUiState.value == PlayerDisplayMode.FULLSCREEN) {
                PlayerDisplayMode.NORMAL
            } else {
                PlayerDisplayMode.FULLSCREEN
            }

        setDisplayMode(newMode, true, activity)
    }

    fun setDisplayMode(mode: PlayerDisplayMode, forcedSwitch: Boolean = false, activity: Activity? = null) {
        // Returns early when the mode is unchanged, which also leaves the activity orientation
        // alone. Uses setValue, so call it from the main thread.
        if (_screenUiState.value == mode)
            return

        // Must run before the state update, because the sensor branch reads the old _screenUiState
        // to choose between PORTRAIT and LANDSCAPE.
        updateActivityOrientation(forcedSwitch, activity)
        _screenUiState.value = mode
    }

    fun updateOrientation(orientation: Int) {
        this._orientation.value = orientation
    }

    /**
     * Update the activity orientation.
     *
     * When forceSwitch is true, it will change the orientation based on the current requested orientation.
     * For example: If the activity's requested orientation is SCREEN_ORIENTATION_PORTRAIT, the new requested
     * orientation will be SCREEN_ORIENTATION_LANDSCAPE.
     *
     * When forceSwitch is false, it will update the activity orientation based on _orientation.value.
     *
     * @param forceSwitch Flag to indicate if the orientation should be forced to switch.
     */
    private fun updateActivityOrientation(forceSwitch: Boolean = false, activity: Activity?) {
        // With a null activity, setDisplayMode still changes the state. Only the orientation
        // request is skipped.
        if (activity == null)
            return

        if (forceSwitch) {
            val currentOrientation = activity.requestedOrientation
            val currentUiState = _screenUiState.value
            // Example: a requested USER gives PORTRAIT while FULLSCREEN and LANDSCAPE while
            // NORMAL. PORTRAIT or UNSPECIFIED gives LANDSCAPE.
            activity.requestedOrientation = when (currentOrientation) {
                 ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                 ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
                 ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
                 ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                 ActivityInfo.SCREEN_ORIENTATION_USER,
                 ActivityInfo.SCREEN_ORIENTATION_SENSOR,
                 ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
                 ActivityInfo.SCREEN_ORIENTATION_FULL_USER ->
                     if (currentUiState == PlayerDisplayMode.FULLSCREEN)
                         ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                     else
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                 else -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        } else {
            // Applies the last value from updateOrientation, which is PORTRAIT until that is first
            // called.
            _orientation.value?.let {
                activity.requestedOrientation = it
            }
        }
    }
}
