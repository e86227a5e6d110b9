/*
 * Runs the TV pairing screen. On creation it asks the pairing view model to pair, using a client
 * id plus cookies and device details from the login view model, then observes three LiveData
 * streams. An authorization bundle fills four Compose state holders that PairingPageFifa renders.
 * A pairing response ends the activity with RESULT_OK, and an error shows one reusable alert
 * dialog. Both view models and the entrypoint read from the intent are created on first access.
 */
package com.mibeno.tv.authentication

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pairing.PairingPageFifa
import tv.chili.android.fifacommon.login.FifaLoginViewModel
import tv.chili.common.android.libs.analytics.types.TraceEventType
import tv.chili.common.android.libs.authentication.pairing.AuthorizationBundle
import tv.chili.common.android.libs.authentication.pairing.PairingResponse
import tv.chili.common.android.libs.authentication.pairing.PairingViewModel
import tv.chili.common.android.libs.firebase.FirebaseRegisterService
import tv.chili.common.android.libs.models.ApiError
import tv.chili.services.data.configuration.CampaignEntrypoint
import tv.chili.services.data.configuration.CampaignPlatform
import ui.Surface

class FifaTVPairingActivity : BaseActivity() {

    /**
     * Set by the first non-null response, so later responses do not start the service, track or
     * finish a second time.
     */
    private var resultSent: Boolean = false

    private val loginViewModelHolder: Lazy<FifaLoginViewModel> =
        viewModels<FifaLoginViewModel>()

    private val loginViewModel: FifaLoginViewModel
        get() = loginViewModelHolder.value

    private val pairingViewModelHolder: Lazy<PairingViewModel> =
        viewModels<PairingViewModel>()

    private val pairingViewModel: PairingViewModel
        get() = pairingViewModelHolder.value

    private val entrypointHolder: Lazy<CampaignEntrypoint> =
        lazy { readEntrypoint() }

    private val entrypoint: CampaignEntrypoint
        get() = entrypointHolder.value

    /**
     * Compose state read inside setContent, so writing any of these four recomposes the page; all
     * stay null until an authorization bundle arrives.
     */
    private val verificationUrl = mutableStateOf<String?>(null)
    private val userCodeText = mutableStateOf<String?>(null)
    /**
     * Each pair is a label and an optional value, e.g. the enter-the-pin label paired with the
     * user code.
     */
    private val headerLines = mutableStateOf<List<Pair<String, String?>>?>(null)
    private val stepLines = mutableStateOf<List<Pair<String, String?>>?>(null)

    /**
     * Created on first use and then reused; each error replaces its message.
     */
    private val dialogLazy: Lazy<AlertDialog> =
        lazy { createDialog() }

    val dialogMessage: AlertDialog
        get() = dialogLazy.value

    /**
     * Not cancelable, so only the neutral button closes it.
     */
    private fun createDialog(): AlertDialog =
        AlertDialog.Builder(this)
            .setTitle(R.string.fifa_touchpoint_message)
            .setNeutralButton("Ok") { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .create()

    private fun readEntrypoint(): CampaignEntrypoint =
        CampaignEntrypoint.getEntrypointExtra(intent)

    private fun onPairingError(error: Throwable?) {
        // A null error is ignored; otherwise its message becomes the error field of a new
        // ApiError.
        error?.let {
            showDialogMessage(
                ApiError.newInstance().apply {
                    this.error = it.message
                }
            )
        }
    }

    private fun onPairingResponse(response: PairingResponse?) {
        if (response != null && !resultSent) {
            resultSent = true
            // The token refresh service is started only on devices where isFireTv() is false.
            if (!isFireTv()) {
                val updateTokenIntent = Intent(this, FirebaseRegisterService::class.java)
                updateTokenIntent.action = "refresh_token"
                startService(updateTokenIntent)
            }
            trackSignIn(response.authenticationMode)
            // Result and finish run half a second later in lifecycleScope, so they are cancelled
            // if the activity is destroyed first.
            lifecycleScope.launch {
                delay(500)
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun onAuthorization(pairing: AuthorizationBundle?) {
        if (pairing != null) {
            showVerification(pairing)
        }
    }

    private fun showVerification(pairing: AuthorizationBundle) {
        // The URL source falls back from verificationUriComplete to the configured host to an
        // empty string; a blank result keeps the previous URL.
        lifecycleScope.launch(Dispatchers.Unconfined) {
            val url = loginViewModel.buildVerificationUrl(
                pairing.verificationUriComplete
                    ?: pairingViewModel.configuration.chiliHost
                    ?: ""
            )
            if (url.isNotBlank()) {
                verificationUrl.value = url
            }
        }
        userCodeText.value = pairing.userCode
        // On Fire TV, the second header line and the third step use the text that mentions a QR
        // code.
        headerLines.value = mutableListOf(
            Pair(getString(R.string.fifa_touchpoint_go_to), null),
            Pair(getString(if (isFireTv()) R.string.fifa_touchpoint_and_scan_qr_code_get_pin else R.string.fifa_touchpoint_and_get_pin), null)
        )
        stepLines.value = mutableListOf(
            Pair(getString(R.string.fifa_touchpoint_on_your_computer_go_to), pairing.verificationUri),
            Pair(getString(R.string.fifa_touchpoint_enter_the_pin), pairing.userCode),
            Pair(getString(if (isFireTv()) R.string.fifa_touchpoint_and_scan_qr_code_get_pin else R.string.fifa_touchpoint_and_get_pin), null)
        )
    }

    private fun requestPairing() {
        pairingViewModel.pair(
            getString(R.string.fifa_tv_client_id),
            loginViewModel.getSessionCookie()?.value,
            loginViewModel.getUserCookie()?.value,
            loginViewModel.getDeviceId(),
            loginViewModel.getDeviceName(),
            loginViewModel.getUserAgent(),
            CampaignPlatform.getTv(isFireTv()),
            entrypoint
        )
    }

    private fun trackSignIn(authMode: String?) {
        loginViewModel.trackEvent(
            TraceEventType.UserStatusSignInDelegated.eventName
        )
    }

    private fun showDialogMessage(apiError: ApiError?) {
        if (dialogMessage.isShowing) {
            dialogMessage.dismiss()
        }
        // The text is taken from message, then error, then code, whichever is first non-null.
        var message = apiError?.message ?: apiError?.error ?: apiError?.code
        try {
            // Drops everything from the first "http" to the end, e.g. "Timeout http..." becomes
            // "Timeout ". If "http" is absent, indexOf gives -1, removeRange throws, and the catch
            // keeps the message unchanged.
            message = message?.run {
                removeRange(indexOf("http"), lastIndex + 1).toString()
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        dialogMessage.setMessage(message)
        // Showing can throw BadTokenException when the window is no longer valid; it is caught and
        // printed.
        try {
            dialogMessage.apply { show() }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use this activity as owner, so callbacks only run while it is started, and
        // LiveData replays the latest value even if pairing posted one before the observers were
        // added.
        lifecycleScope.launch { requestPairing() }
        pairingViewModel.errorLiveData.observe(this, ::onPairingError)
        pairingViewModel.pairingLiveData.observe(this, ::onPairingResponse)
        pairingViewModel.authLiveData.observe(this, ::onAuthorization)
        setContent {
            Surface {
                PairingPageFifa(
                    verificationUrl.value,
                    userCodeText.value,
                    headerLines.value,
                    stepLines.value
                )
            }
        }
    }
}
