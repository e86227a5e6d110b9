/*
 * Runs at most one pairing flow at a time and passes its results to three LiveData streams. pair
 * builds an Input and collects the use case's flow in viewModelScope. Success posts to
 * pairingLiveData and authLiveData, and AuthorizationReceived posts to authLiveData only. Errors,
 * failed authorization and timeouts all reach observers as Throwables on errorLiveData. stopPair
 * cancels the running collection so that a later pair call can start a new one.
 */
package tv.chili.common.android.libs.authentication.pairing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.data.optionsclient.CampaignEntrypoint
import tv.chili.services.data.optionsclient.CampaignPlatform

@HiltViewModel
class PairingViewModel @Inject constructor(
    private val pairingUseCase: PairingUseCase,
    val configuration: Configuration
) : ViewModel() {

    /**
     * Holds the running collection; it is null before the first pair call and after stopPair.
     */
    private var pairingJob: Job? = null

    val pairingLiveData = MutableLiveData<PairingResponse>()
    val authLiveData = MutableLiveData<AuthorizationBundle>()
    val errorLiveData = MutableLiveData<Throwable>()

    fun pair(
        cid: String? = null,
        intCmp: String? = null,
        context: String? = null,
        appId: String? = null,
        adobeMc: String? = null,
        platform: CampaignPlatform? = null,
        entrypoint: CampaignEntrypoint? = null
    ) {
        // A call made while collection is still active is ignored rather than restarted, so call
        // stopPair first to pair with different input.
        if (pairingJob?.isActive == true) return
        val input = Input(cid, intCmp, context, appId, adobeMc, platform, entrypoint)
        // Nothing is posted for Loading or Polling, so observers see no progress states.
        pairingJob = pairingUseCase(input).onEach { result ->
            when (result) {
                is PairingResult.Loading -> {
                }
                is PairingResult.Polling -> {
                }
                is PairingResult.Success -> {
                    // postValue can coalesce rapid posts, so an observer may see only the latest
                    // value.
                    pairingLiveData.postValue(result.pairingResponse)
                    authLiveData.postValue(result.authorizationBundle)
                }
                is PairingResult.Error -> errorLiveData.postValue(result.throwable)
                is PairingResult.AuthorizationReceived -> {
                    authLiveData.postValue(result.authorizationBundle)
                }
                is PairingResult.AuthorizationFailed -> {
                    // AuthorizationFailed and Timeout carry no throwable, so one is built here
                    // with a fixed message.
                    errorLiveData.postValue(RuntimeException("Authorization failed"))
                }
                is PairingResult.Timeout -> {
                    errorLiveData.postValue(TimeoutException("Pairing timeout"))
                }
            }
        }.launchIn(viewModelScope)
    }

    fun stopPair() {
        // Cancelling only stops collection; values already posted stay in the LiveData.
        pairingJob?.cancel()
        pairingJob = null
    }
}
