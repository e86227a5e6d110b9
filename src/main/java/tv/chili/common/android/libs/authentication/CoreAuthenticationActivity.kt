/*
 * Drives a sign-in and registration screen for the authentication flow and routes every failure
 * into one reusable alert dialog. Subclasses supply the binding, view model, dialog and progress
 * animator, and the presenter and service callbacks land in the notify/on methods here. Those
 * methods hide the progress indicator, record analytics and then either save the user or show an
 * error. The active flag, set in onResume and cleared in onPause, decides whether an error is
 * shown now or kept in shared preferences. onResume then shows the kept message once and clears
 * it.
 */
package tv.chili.common.android.libs.authentication

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.facebook.AccessTokenTracker
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.util.HashMap
import javax.inject.Inject
import timber.log.Timber
import tv.chili.common.android.libs.CoreApplication
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.activities.GenericActivity
import tv.chili.common.android.libs.analytics.types.AuthenticationType
import tv.chili.common.android.libs.analytics.types.ScreenType
import tv.chili.common.android.libs.analytics.types.ScreenType2
import tv.chili.common.android.libs.authentication.signup.RegistrationContract
import tv.chili.common.android.libs.extensions.capitalize
import tv.chili.common.android.libs.extensions.hideKeyboard
import tv.chili.common.android.libs.firebase.FirebaseRegisterService
import tv.chili.common.android.libs.listeners.OnChiliClientEventListener
import tv.chili.common.android.libs.models.AccessToken
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.models.WayAccessToken
import tv.chili.common.android.libs.notifications.NotificationInterface
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.common.android.libs.utils.AuthUtils
import tv.chili.common.android.libs.utils.ProgressAnimator
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.common.android.libs.volley.CreateUserPasswordVolleyApiRequest
import tv.chili.services.data.configuration.ConfigurationLocalDatasource

/**
 * Implements both the registration view callbacks and the client event callbacks, so the presenter
 * and the service layer both report into the same dialog and progress handling.
 */
abstract class CoreAuthenticationActivity<VB : ViewBinding> : GenericActivity(),
    CoreAuthentication, RegistrationContract.View, OnChiliClientEventListener {

    companion object {
        const val TAG = "AUTHENTICATION"
        const val EXTRA_ACTION = "tv.chili.common.android.libs.activities.action.FINISH_LOGIN"
        /**
         * Bundle key for the welcome showcase; it is not read in this class.
         */
        const val BUNDLE_WELCOME_SHOWCASE = "BUNDLE_WELCOME_SHOWCASE"
        /**
         * Name of the private shared-preferences file that holds an error message which could not
         * be shown while the screen was inactive.
         */
        const val PREFS_DIALOG_MESSAGE = "prefs_dialog_message"
        /**
         * Key inside that file under which the pending message is stored; a missing key means
         * nothing is pending.
         */
        const val PREF_DIALOG_MESSAGE_TO_SHOWN = "is_dialog_message_to_shown"
    }

    /**
     * Evaluated on first use by casting the application to CoreApplication; registerFCMToken reads
     * it to skip Firebase registration on Fire TV.
     */
    val isFireTv: Boolean by lazy { (application.applicationContext as CoreApplication).isOnFireTV }

    abstract val platform: String
    /**
     * Holds the auth mode and optional social login method. performSignin sets it to ("LOGIN",
     * null) and grantServiceAccess replaces it for WayAccessToken. It may still be unset when
     * notifyUserInformationUpdated runs, which is why that method checks isInitialized.
     */
    lateinit var authTypeAndSocial: Pair<String, String?>

    /**
     * True between onResume and onPause. showDialogMessage reads it to choose between showing the
     * dialog now and persisting the message for the next resume.
     */
    private var active: Boolean = true

    @Inject
    lateinit var accountManager: ChiliAccountManager

    @Inject
    lateinit var notificationHelper: NotificationInterface

    @Inject
    lateinit var registrationPresenter: RegistrationContract.Presenter

    @Inject
    lateinit var authUtils: AuthUtils

    abstract var binding: VB
    /**
     * Built lazily, so it is not created until first read; its change callback ignores both
     * tokens.
     */
    private val fbAccessTokenTracker: AccessTokenTracker by lazy {
        object : AccessTokenTracker() {
            override fun onCurrentAccessTokenChanged(
                oldAccessToken: com.facebook.AccessToken?,
                currentAccessToken: com.facebook.AccessToken?
            ) {
                // no-op
            }

        }
    }

    private val fbCallback: FacebookCallback<LoginResult> by lazy {
        object : FacebookCallback<LoginResult> {
            /**
             * Created when fbCallback is first read, after the activity has a context, so
             * getString can resolve the Facebook error text. The same text is used as both message
             * and description.
             */
            private val apiError: ApiError = ApiError.newInstance().also {
                it.setMessage(getString(tv.chili.common.android.libs.R.string.cil_facebook_sign_in_error))
                it.errorDescription = getString(tv.chili.common.android.libs.R.string.cil_facebook_sign_in_error)
            }

            override fun onSuccess(result: LoginResult) {
                throw NullPointerException()
            }

            /**
             * A cancelled Facebook login logs the Facebook session out, so a later attempt starts
             * fresh; no dialog is shown.
             */
            override fun onCancel() {
                Timber.d("Facebook login canceled")
                LoginManager.getInstance().logOut()
            }

            /**
             * Logs out, shows the prebuilt Facebook error, and sends a login failure event with
             * the exception message, or an empty string when that message is null.
             */
            override fun onError(error: FacebookException) {
                Timber.e(error, "Facebook login exception")
                LoginManager.getInstance().logOut()
                showDialogMessage(apiError)
                analyticsEvents.traceLoginKoEvent(AuthenticationType.Facebook, "Login", error.message ?: "")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    abstract val viewModel: CoreAuthenticationViewModel

    abstract val dialogMessage: AlertDialog

    abstract val progressAnimator: ProgressAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, so it runs once the base activity is set up.
        injectModules()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the presenter is attached to this view
        // before initUI builds the UI again.
        registrationPresenter.onStart(this)
        initUI()
    }

    override fun onResume() {
        super.onResume()
        // Set before the pending message is read, so showDialogMessage takes its show branch
        // rather than storing the message again.
        active = true
        // Reading the pending message also clears it, so a message kept while inactive is shown at
        // most once.
        getDialogMessageToShown()?.let {
            val apiError: ApiError = ApiError.newInstance()
            apiError.setMessage(it)
            showDialogMessage(apiError)
        }
    }

    override fun onPause() {
        super.onPause()
        active = false
        // Closes any open error dialog while paused; later errors are persisted instead of shown,
        // because active is now false.
        dialogMessage.dismiss()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun performSignin() {
        // Marks the next successful user update as a plain login with no social method, unless
        // grantServiceAccess replaces it with a WayAccessToken mode.
        authTypeAndSocial = Pair("LOGIN", null)
        binding.root.hideKeyboard()
        progressAnimator.showProgressIndicator(true)
        val ctb = getString(R.string.device_store)
    }

    /**
     * The change-password dialog's call: asks the service to mail [email] a new password; the
     * answer comes back to onUserPasswordCreated or notifyUserPasswordCreatedError.
     */
    fun performPasswordRecovery(email: String) {
        progressAnimator.showProgressIndicator(true)
        // Both normal and authorization error responses go to notifyUserPasswordCreatedError, so
        // the user sees the same dialog either way.
        val errorListener = object : ApiErrorListener {
            override fun onErrorResponse(error: ApiError?) = notifyUserPasswordCreatedError(error)
            override fun onAuthorizationErrorResponse(error: ApiError?) = notifyUserPasswordCreatedError(error)
        }
        (application as CoreApplication).requestQueue.add(
            CreateUserPasswordVolleyApiRequest(email, { _, _ -> onUserPasswordCreated(email) }, errorListener,
                { this }, ConfigurationLocalDatasource(this).find())
        )
    }

    /**
     * Sends registration steps 1 and 3 for every created user and step 2 only when the phone
     * number is non-empty. It then identifies the user to the notification helper by id and
     * country.
     */
    override fun onUserInfoCreated(user: User) {
        val ctb = getString(R.string.device_store)
        analyticsEvents.traceSignUpEvent(
            AuthenticationType.Username,
            user.id,
            ScreenType.Registration.screenType,
            ScreenType.Registration,
            ScreenType2.RegistrationStep1
        )

        user.phoneNumber?.takeIf { it.isNotEmpty() }?.also {
            analyticsEvents.traceSignUpEvent(
                AuthenticationType.Username,
                user.id,
                ScreenType.Registration.screenType,
                ScreenType.Registration,
                ScreenType2.RegistrationStep2
            )
        }

        analyticsEvents.traceSignUpEvent(
            AuthenticationType.Username,
            user.id,
            ScreenType.Registration.screenType,
            ScreenType.Registration,
            ScreenType2.RegistrationStep3
        )

        notificationHelper.identifyUser(user.id, user.country)
    }

    /**
     * Closes the progress indicator only if it is showing, then passes the user name to the view
     * model.
     */
    override fun onUserPasswordCreated(userName: String?) {
        if (progressAnimator.isVisibile()) {
            progressAnimator.dismissProgressIndicator(true)
        }

        viewModel.setUserPasswordCreated(userName)
    }

    /**
     * For FACEBOOK logins, the age codes FACEBOOK_AGE_NOT_SET and MANDATORY_AGE_GRANT open a
     * yes/no dialog, and other codes use the shared error dialog. The Facebook session is logged
     * out in both cases. Any other login method only shows the error.
     */
    override fun notifyAccessDenied(error: ApiError?, loginMethod: String?) {
        Timber.e(error, "Error: ${error?.message} loginMethod: $loginMethod")
        // The login method run through capitalize fills the placeholder in the age messages; a
        // null method gives an empty string.
        val userName = loginMethod?.capitalize() ?: ""
        when (loginMethod) {
            "FACEBOOK" -> {
                when (error?.code) {
                    "FACEBOOK_AGE_NOT_SET", "MANDATORY_AGE_GRANT" -> {
                        val dialogBuilder = AlertDialog.Builder(this)
                        dialogBuilder.setMessage(resources.getString(R.string.cil_facebook_too_young, userName))
                            .setPositiveButton(resources.getString(R.string.dialog_yes18_label)) { _, _ ->
                                /* Dismiss by default */
                            }
                            .setNegativeButton(resources.getString(R.string.dialog_no18_label)) { _, _ ->
                                showDialogMessage(ApiError.newInstance().apply {
                                    // Answering no builds a new error from the under-18 text and
                                    // keeps the original error code, so showDialogMessage finds a
                                    // message through the error field.
                                    this.error = getString(R.string.dialog_message_18, userName)
                                    this.code = error?.code
                                })
                            }.create().show()
                    }
                    else -> showDialogMessage(error)
                }
                LoginManager.getInstance().logOut()
            }
            else -> showDialogMessage(error)
        }
    }

    override fun notifyUserPasswordCreatedError(error: ApiError?) {
        showDialogMessage(error)
    }

    override fun notifyUserInfoCreatedError(error: ApiError?) {
        showDialogMessage(error)
    }

    override fun notifyUserInformationUpdated(user: User) {
        super.notifyUserInformationUpdated(user)
        if (progressAnimator.isVisibile()) {
            progressAnimator.dismissProgressIndicator(true)
        }

        // A lateinit check, because reading authTypeAndSocial before either sign-in path set it
        // would throw. In that case the user is not saved, but success is still traced and the
        // login updated.
        if (this@CoreAuthenticationActivity::authTypeAndSocial.isInitialized) {
            viewModel.saveUser(user, authTypeAndSocial)
        }
        traceAuthenticationSuccessfull()

        authUtils.updateLogin()
    }

    override fun notifySyncUserError(error: ApiError?) {
        showDialogMessage(error)
    }

    override fun grantServiceAccess(accessToken: AccessToken?, loginMethod: String?) {
        // Only a WayAccessToken carries a mode. Other tokens leave authTypeAndSocial as it was,
        // such as the ("LOGIN", null) pair from performSignin.
        if (accessToken is WayAccessToken) {
            authTypeAndSocial = Pair(accessToken.mode, loginMethod)
        }

        registerFCMToken()
    }

    override fun notifyServiceAuthorizationError(error: ApiError?) {
        // Sends the failure event as a Username login with the error message, or an empty string,
        // before showing the dialog.
        analyticsEvents.traceLoginKoEvent(AuthenticationType.Username, "Login", error?.message ?: "")
        showDialogMessage(error)
    }

    /**
     * The single error path for this screen: it hides the progress indicator, replaces any open
     * dialog's text and either shows it or defers it. A null error still reaches the dialog, with
     * a null message.
     */
    fun showDialogMessage(error: ApiError?) {
        if (progressAnimator.isVisibile()) {
            progressAnimator.dismissProgressIndicator(true)
        }

        if (dialogMessage.isShowing) {
            dialogMessage.dismiss()
        }

        // Chooses the text in this order: message, then error, then code. An error with only a
        // code, for example, shows that code.
        var finalMessage = error?.message ?: error?.error ?: error?.code
        // When the text has no "http", indexOf gives -1 and removeRange throws; the catch then
        // keeps the text unchanged. With a match, the text is cut from there to the end, so "Retry
        // later" followed by a link becomes "Retry later ".
        try {
            // Drop everything from the first "http" onwards
            finalMessage =
                    finalMessage?.removeRange(finalMessage.indexOf("http"), finalMessage.lastIndex + 1).toString()

        } catch (e: Exception) {

        }
        dialogMessage.setMessage(finalMessage)

        try {
            // While paused the dialog is not shown; the text is saved, and onResume shows it.
            if (active) {
                dialogMessage.show()
            } else {
                setDialogMessageToShown(finalMessage)
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            setDialogMessageToShown(finalMessage)
        }
    }

    private fun injectModules() {
        /* Do nothing by default */
    }

    /**
     * Always sets x-device-id, and adds the supplier name, UTM information and user type only when
     * the presenter holds a non-null value for each.
     */
    private fun customHeaders(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            this["x-device-id"] = getString(R.string.ctb_application_id)
            registrationPresenter.supplierName?.let {
                this["x-chili-supplier-name"] = it
            }
            registrationPresenter.utmParameters?.let {
                this["x-chili-utm-information"] = it
            }

            registrationPresenter.chiliUserType?.let {
                this["x-chili-user-type"] = it
            }
        }
    }

    /**
     * Google takes precedence: a last signed-in Google account gives Google, otherwise a current
     * Facebook token gives Facebook, and with neither it is a Username login.
     */
    open fun traceAuthenticationSuccessfull() {
        val type = when (GoogleSignIn.getLastSignedInAccount(this@CoreAuthenticationActivity)) {
            null -> when (com.facebook.AccessToken.getCurrentAccessToken()) {
                null -> AuthenticationType.Username
                else -> AuthenticationType.Facebook
            }
            else -> AuthenticationType.Google
        }
        analyticsEvents.traceLoginEvent(type, "Login")
    }

    /**
     * Chooses the type with the same Google, Facebook, Username precedence as the success trace,
     * and reports apiError.error as the failure detail; the user argument is not read.
     */
    private fun traceAuthenticationError(apiError: ApiError, user: User) {
        val type = when (GoogleSignIn.getLastSignedInAccount(this@CoreAuthenticationActivity)) {
            null -> when (com.facebook.AccessToken.getCurrentAccessToken()) {
                null -> AuthenticationType.Username
                else -> AuthenticationType.Facebook
            }
            else -> AuthenticationType.Google
        }
        analyticsEvents.traceLoginKoEvent(type, "Login", apiError.error)
    }

    private fun registerFCMToken() {
        // On Fire TV no Firebase token refresh is started; elsewhere the register service is
        // started with the "refresh_token" action.
        if (!isFireTv) {
            Intent(this@CoreAuthenticationActivity, FirebaseRegisterService::class.java).also {
                it.action = "refresh_token"
                startService(it)
            }
        }
    }

    private fun setDialogMessageToShown(message: String?) {
        val sharedPref: SharedPreferences = getSharedPreferences(
            PREFS_DIALOG_MESSAGE, Context.MODE_PRIVATE
        ) ?: return
        // commit writes synchronously, so the value is stored before the activity can go further
        // into the background. Passing null removes the key, which is how a read clears the
        // pending message.
        with(sharedPref.edit()) {
            putString(PREF_DIALOG_MESSAGE_TO_SHOWN, message)
            commit()
        }
    }

    private fun getDialogMessageToShown(): String? {
        val sharedPref: SharedPreferences =
            getSharedPreferences(PREFS_DIALOG_MESSAGE, Context.MODE_PRIVATE)
        with(sharedPref) {
            // Reads the message and then clears it at once, so a second call in the same resume
            // returns null.
            val message = getString(PREF_DIALOG_MESSAGE_TO_SHOWN, null)
            setDialogMessageToShown(null)
            return message
        }
    }

    /**
     * Formats labelRes with the terms and privacy labels and makes each one clickable. A click
     * calls onClickPolicy with "TERMS_AND_CONDITIONS" or "PRIVACY_POLICY".
     */
    fun privacyConditions(@StringRes labelRes: Int, onClickPolicy: (String) -> Unit): SpannableString {
        val termsContractLabel = getString(R.string.terms_of_contract_button_text)
        val privacyLabel = getString(R.string.privacy_policy_button_text)
        val fullMessage = getString(labelRes, termsContractLabel, privacyLabel)

        // Only the first occurrence of each label is found. If fullMessage is "Accept Terms and
        // Privacy", "Terms" starts at 7, so its span covers 7 to 12.
        val acceptTermsContractPosition = fullMessage.indexOf(termsContractLabel)
        val acceptTermsContractEnd = acceptTermsContractPosition + termsContractLabel.length
        val acceptPrivacyPolicyPosition = fullMessage.indexOf(privacyLabel)
        val acceptPrivacyPolicyEnd = acceptPrivacyPolicyPosition + privacyLabel.length

        val spannable = SpannableString(fullMessage)

        // A label that the formatted string does not contain gives -1, and no span is set for it,
        // so the text is still returned without that link.
        if (acceptTermsContractPosition > -1) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(v: View) {
                    onClickPolicy("TERMS_AND_CONDITIONS")
                }
            }, acceptTermsContractPosition, acceptTermsContractEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (acceptPrivacyPolicyPosition > -1) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(v: View) {
                    onClickPolicy("PRIVACY_POLICY")
                }
            }, acceptPrivacyPolicyPosition, acceptPrivacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
