package tv.core.chromecast

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

/**
 * The cast state for the player screens (they close once a cast session connects) and the
 * visibility of the player's toolbar, which carries the cast button.
 */
@HiltViewModel
class MediaRouteViewModel @Inject constructor(
    @ApplicationContext context: Context,
) : ViewModel() {

    private val castingState = MutableLiveData(CastingState.UNKNOWN)
    val castingStateLiveData: LiveData<CastingState> = castingState

    // Compose state, so a composable reading isToolbarVisible() follows the changes.
    private val toolbarVisible = mutableStateOf(true)

    private val castStateListener = CastStateListener { state ->
        castingState.postValue(state.toCastingState())
    }

    // Without Google Play services the cast framework can't start: the state then stays UNKNOWN.
    private val castContext: CastContext? = try {
        CastContext.getSharedInstance(context)
    } catch (e: Exception) {
        Timber.e(e, "Error with CastContext")
        null
    }

    init {
        castContext?.let {
            castingState.value = it.castState.toCastingState()
            it.addCastStateListener(castStateListener)
        }
    }

    fun isToolbarVisible(): Boolean = toolbarVisible.value

    fun setToolbarVisibility(isVisible: Boolean) {
        toolbarVisible.value = isVisible
    }

    override fun onCleared() {
        castContext?.removeCastStateListener(castStateListener)
        super.onCleared()
    }

    private fun Int.toCastingState(): CastingState = when (this) {
        CastState.CONNECTED -> CastingState.CONNECTED
        CastState.CONNECTING -> CastingState.CONNECTING
        CastState.NOT_CONNECTED -> CastingState.NOT_CONNECTED
        CastState.NO_DEVICES_AVAILABLE -> CastingState.NO_DEVICES_AVAILABLE
        else -> CastingState.UNKNOWN
    }
}
