/*
 * Runs the sign-up screen: the email, password, name, surname and phone fields are copied into the
 * view model's user as they change, and are validated from there when the sign-up button is
 * pressed. Results come back through view-model flows collected in init. A successful email
 * sign-up triggers a consents update, and that success or a sign-in success leads to
 * onAuthenticationSuccessfull. A Facebook or Google sign-up leads to
 * onSocialAuthenticationSuccessfull instead. Both paths pick a destination from the content id
 * extra first, then the configured welcome showcase, and the args_from_on_boarding extra decides
 * whether leaving reopens ChiliActivity.
 */
package tv.chili.android.genericmobile.authentication

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.util.PatternsCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import tv.chili.android.genericmobile.ChiliActivity
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.SingleShowcaseComposeActivity
import tv.chili.android.genericmobile.content_details.DetailComposeActivity
import tv.chili.android.genericmobile.databinding.ActivitySignupBinding
import tv.chili.common.android.libs.activities.GenericTextActivity
import tv.chili.common.android.libs.adapters.PhonePrefixAdapter
import tv.chili.common.android.libs.authentication.CoreAuthenticationViewModel
import tv.chili.common.android.libs.data.DataBuilder
import tv.chili.common.android.libs.data.PhonePrefix
import tv.chili.common.android.libs.utils.application
import tv.chili.common.android.libs.utils.startActivity
import tv.chili.common.android.libs.utils.ProgressAnimator

/**
 * The Hilt base is generic in the binding type, and binding, platform, dialogMessage,
 * progressAnimator and viewModel are supplied here as overrides of members it declares.
 */
@AndroidEntryPoint
class ChiliSignupActivity : Hilt_ChiliSignupActivity<ActivitySignupBinding>() {

    override lateinit var binding: ActivitySignupBinding
    /**
     * Resolved on first access from the application's config; the non-null assertion makes that
     * first access throw if any part of the chain is null.
     */
    override val platform: String by lazy { application()?.appConfig?.platform!! }

    fun onConnectivityChange(isConnected: Boolean) { }

    /**
     * Built on first use with only a title and one neutral button that dismisses it; it is not
     * cancelable, so that button is the way to close it.
     */
    override val dialogMessage: AlertDialog by lazy {
        AlertDialog.Builder(this)
            .setTitle(R.string.alert_configuration_error_title)
            .setNeutralButton("Ok") { d, _ ->
                d.dismiss()
            }
            .setCancelable(false)
            .create()
    }
    /**
     * Must stay lazy because binding is lateinit and only assigned in onCreate; building it
     * earlier would throw UninitializedPropertyAccessException. The animation duration is the
     * platform's short animation time.
     */
    override val progressAnimator: ProgressAnimator by lazy {
        ProgressAnimator(binding.root,
                binding.progress,
                resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
    }

    /**
     * False when the launching intent lacks the extra. It is forwarded to sign-in and
     * post-registration, and decides whether back, a sign-in result or the success fall-back open
     * ChiliActivity.
     */
    private val fromOnBoarding by lazy { intent.getBooleanExtra("args_from_on_boarding", false) }

    /**
     * Declared as the core type but created as ChiliAuthenticationViewModel through the viewModels
     * delegate, so it is scoped to this activity and survives configuration changes.
     */
    override val viewModel: CoreAuthenticationViewModel by viewModels<ChiliAuthenticationViewModel>()

    /**
     * Collectors are registered in the constructor, but launchWhenCreated only starts them once
     * the lifecycle reaches CREATED, after onCreate has assigned binding, so progressAnimator can
     * use it.
     */
    init {
        lifecycleScope.launchWhenCreated {
            // filterNotNull and filter { it } together let only true emissions act; null and false
            // values are ignored here.
            viewModel
                .isUserSignupFacebookSuccessfully
                .filterNotNull()
                .filter { it }
                .collect { onSocialAuthenticationSuccessfull() }
        }
        lifecycleScope.launchWhenCreated {
            viewModel
                .isUserSignupGoogleSuccessfully
                .filterNotNull()
                .filter { it }
                .collect { onSocialAuthenticationSuccessfull() }
        }
        // Email sign-up success does not leave the screen; it chains into the consents update, and
        // that flow's success finishes the flow.
        lifecycleScope.launchWhenCreated {
            viewModel
                .isUserSignupSuccessfully
                .filterNotNull()
                .filter { it }
                .collect { performSignupUpdateConsents() }
        }
        lifecycleScope.launchWhenCreated {
            viewModel
                .isUserConsentsUpdateSuccessfully
                .filterNotNull()
                .filter { it }
                .collect { onAuthenticationSuccessfull() }
        }
        // Any non-null configuration counts as ready; null emissions do nothing, so the progress
        // indicator stays until a configuration arrives.
        lifecycleScope.launchWhenCreated {
            viewModel
                .isConfigurationReady
                .map { it != null }
                .collect { if (it) progressAnimator.dismissProgressIndicator(true) }
        }
        // A sign-in success reuses the same navigation as a completed sign-up.
        lifecycleScope.launchWhenCreated {
            viewModel
                .isUserSigninSuccessfully
                .filterNotNull()
                .filter { it }
                .collect { onAuthenticationSuccessfull() }
        }
    }

    companion object {
        const val TAG = "AUTHENTICATION"
        /**
         * Put on the sign-in intent so that screen can tell it was opened from here.
         */
        const val ARGS_FROM_SIGNUP = "args_from_signup"
        /**
         * Read from this activity's intent and reused as the key when forwarding the id.
         */
        const val EXTRA_CONTENT_ID = "content_id"
    }

    /**
     * binding has to be assigned before initUI, which reaches every view through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
    }

    /**
     * Values come from viewModel.user, which the text watchers keep in sync, not from the views.
     * All four checks run before acting, so every invalid field shows its error at once.
     */
    private fun checkCredentialsAndSignup() {
        val email = viewModel.user.email
        val password = viewModel.user.password
        val name = viewModel.user.firstName
        val surname = viewModel.user.lastName
        val isEmailValid = checkEmail(email)
        val isPasswordValid = checkPassword(password)
        // Names only need to be non-empty; they are stored untrimmed, so a value of spaces passes.
        val isNameValid = !name.isNullOrEmpty()
        val isSurnameValid = !surname.isNullOrEmpty()

        if (!isEmailValid) showError(binding.emailContainer)
        if (!isPasswordValid) showError(binding.passwordContainer)
        if (!isNameValid) showError(binding.firstnameContainer)
        if (!isSurnameValid) showError(binding.lastnameContainer)

        if (isEmailValid && isPasswordValid && isNameValid && isSurnameValid) performSignup()
    }

    private fun checkEmail(email: String?): Boolean {
        return email != null && email.isNotEmpty() && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * A null password yields false for the whitespace check, then fails the null test. "secret12"
     * passes, "secret 12" fails on the space and "secret1" fails on length.
     */
    private fun checkPassword(password: String?): Boolean {
        val isWhiteSpacePresent = password?.contains(Regex("\\s")) ?: false
        return password != null && !isWhiteSpacePresent && password.length >= 8
    }

    /**
     * Disabling the error removes the message and error styling; each field's watcher calls this,
     * so typing clears that field's error.
     */
    private fun hideError(field: TextInputLayout) {
        with(binding) {
            if (field.isErrorEnabled) field.isErrorEnabled = false
        }
    }

    /**
     * The guard makes repeat calls no-ops while an error is shown. The message is chosen by
     * matching the layout id against the four containers; any other layout gets a null error.
     */
    private fun showError(field: TextInputLayout) {
        with(binding) {
            if (field.isErrorEnabled.not()) {
                field.setBoxStrokeErrorColor(ColorStateList.valueOf(ContextCompat.getColor(this@ChiliSignupActivity, R.color.red)))
                field.isErrorEnabled = true
                field.error = when (field.id) {
                    emailContainer.id -> getString(R.string.cil_invalid_email_address)
                    passwordContainer.id -> getString(R.string.cil_invalid_password)
                    firstnameContainer.id -> getString(R.string.cil_firstname_required)
                    lastnameContainer.id -> getString(R.string.cil_lastname_required)
                    else -> null
                }
            }
        }
    }

    /**
     * Each watcher is attached before setText restores the saved value, so restoring also runs
     * through the watcher, which stores the same value again and clears the error.
     */
    override fun initUI() {
        with(binding) {
            emailContainer.editText?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

                    override fun afterTextChanged(s: Editable?) {
                        s?.let { viewModel.saveEmail(it.toString().lowercase(Locale.ROOT).trim()) }
                        hideError(emailContainer)
                    }
                }
            )
            emailContainer.editText?.setText(viewModel.user.email)
            passwordContainer.editText?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

                    override fun afterTextChanged(s: Editable?) {
                        s?.let { viewModel.savePassword(it.toString()) }
                        hideError(passwordContainer)
                    }
                }
            )
            passwordContainer.editText?.setText(viewModel.user.password)
            firstnameContainer.editText?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

                    override fun afterTextChanged(s: Editable?) {
                        s?.let { viewModel.saveName(it.toString()) }
                        hideError(firstnameContainer)
                    }
                }
            )
            firstnameContainer.editText?.setText(viewModel.user.firstName)
            lastnameContainer.editText?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

                    override fun afterTextChanged(s: Editable?) {
                        s?.let { viewModel.saveSurname(it.toString()) }
                        hideError(lastnameContainer)
                    }
                }
            )
            lastnameContainer.editText?.setText(viewModel.user.lastName)

            // Each checkbox forwards its state to the inherited savePrivacyFlag handler with the
            // same number.
            privacyFlag1.setOnCheckedChangeListener { _, isChecked -> savePrivacyFlag1(isChecked) }
            privacyFlag2.setOnCheckedChangeListener { _, isChecked -> savePrivacyFlag2(isChecked) }
            privacyFlag3.setOnCheckedChangeListener { _, isChecked -> savePrivacyFlag3(isChecked) }
            privacyFlag4.setOnCheckedChangeListener { _, isChecked -> savePrivacyFlag4(isChecked) }

            // The stored phone is "+", the selected prefix's number and the typed text; prefix
            // number 39 with "3331234567" gives "+393331234567". An empty field stores null. The
            // phone is not checked by checkCredentialsAndSignup.
            phoneNumberContainer.editText?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

                    override fun afterTextChanged(s: Editable?) {
                        val phonePrefix = phonePrefix.selectedItem as PhonePrefix
                        if (!s.isNullOrEmpty())
                            viewModel.savePhone("+${phonePrefix.number}$s")
                        else
                            viewModel.savePhone(null)
                    }
                }
            )

            phonePrefix.apply {
                adapter = PhonePrefixAdapter(this@ChiliSignupActivity)
                // The default selection is the first prefix whose code equals the device locale's
                // country code.
                val countryCode = Locale.getDefault().country
                val index = DataBuilder.buildInternationalPhonePrefixes().indexOfFirst { it.code == countryCode }
                setSelection(index)
                // Picking another prefix rebuilds the stored phone only when a number has been
                // typed; otherwise the stored value is left unchanged.
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        val phonePrefix = phonePrefix.selectedItem as PhonePrefix
                        val phoneNumber = phoneNumberContainer.editText?.text?.toString() ?: ""
                        if (phoneNumber.isNotEmpty()) viewModel.savePhone("+${phonePrefix.number}$phoneNumber")
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) { }
                }
            }

            socialButton.facebook.setOnClickListener { performFacebookAuthentication() }
            socialButton.google.setOnClickListener { performGoogleAuthentication() }
            // This only validates; the request is started by performSignup once all fields pass.
            signup.setOnClickListener { checkCredentialsAndSignup() }
            // Sign-in replaces this screen: the onboarding flag and ARGS_FROM_SIGNUP are
            // forwarded, then finish keeps back from returning here.
            signin.setOnClickListener {
                val intent = Intent(this@ChiliSignupActivity, ChiliSigninActivity::class.java)
                intent.putExtra("args_from_on_boarding", fromOnBoarding)
                intent.putExtra(ARGS_FROM_SIGNUP, true)
                startActivity(intent)
                finish()
            }
            // Plain text with the two button labels; showPrivacyConditions later replaces it with
            // linked text.
            cilRegistrationConditions.text = getString(R.string.cil_new_registration_conditions, getString(R.string.terms_of_contract_button_text), getString(R.string.privacy_policy_button_text))
        }
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API needs. Only RESULT_OK closes this screen, first opening
     * ChiliActivity when it came from onboarding.
     */
    private val onSigninResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (fromOnBoarding) startActivity(Intent(this, ChiliActivity::class.java))
            finish()
        }
    }

    /**
     * A non-blank content id opens the detail screen. Otherwise a non-empty welcome showcase opens
     * at menu section 0. Only the last branch finishes this activity; the other two leave it on
     * the back stack.
     */
    override fun onAuthenticationSuccessfull() {
        super.onAuthenticationSuccessfull()
        val contentId = intent.getStringExtra(EXTRA_CONTENT_ID)
        val showcaseId = viewModel.configuration.welcomeShowcaseId
        when {
            // isNullOrBlank treats an id of only spaces as absent, while the showcase check uses
            // isNullOrEmpty, so a showcase id of spaces would still be used.
            contentId.isNullOrBlank().not() -> {
                val detailIntent = Intent(this, DetailComposeActivity::class.java)
                detailIntent.putExtra(EXTRA_CONTENT_ID, contentId)
                detailIntent.putExtra("extra_from_signup", true)
                startActivity(detailIntent)
            }
            showcaseId.isNullOrEmpty().not() -> {
                val showcaseIntent = Intent(this, SingleShowcaseComposeActivity::class.java)
                showcaseIntent.putExtra("arg_showcase_id", showcaseId)
                showcaseIntent.putExtra("arg_from_signup", true)
                showcaseIntent.putExtra("MenuSection", 0)
                startActivity(showcaseIntent)
            }
            else -> {
                if (fromOnBoarding) startActivity(Intent(this, ChiliActivity::class.java))
                finish()
            }
        }
    }

    /**
     * Runs the base class's common success handling via super.onAuthenticationSuccessfull, then
     * always opens PostRegistrationActivity and finishes. The destination is passed as extras for
     * that screen in the same order of precedence.
     */
    override fun onSocialAuthenticationSuccessfull() {
        super.onAuthenticationSuccessfull()
        val contentId = intent.getStringExtra(EXTRA_CONTENT_ID)
        val showcaseId = viewModel.configuration.welcomeShowcaseId
        val postRegistrationActivityIntent = Intent(this, PostRegistrationActivity::class.java)
        when {
            contentId.isNullOrBlank().not() -> {
                postRegistrationActivityIntent.putExtra(EXTRA_CONTENT_ID, contentId)
                postRegistrationActivityIntent.putExtra("extra_from_signup", true)
            }
            // With no content id and an empty showcase id, no destination extras are added; only
            // the onboarding flag and user follow.
            showcaseId.isNullOrEmpty() -> { }
            else -> {
                postRegistrationActivityIntent.putExtra("arg_showcase_id", showcaseId)
                postRegistrationActivityIntent.putExtra("arg_from_signup", true)
                postRegistrationActivityIntent.putExtra("MenuSection", 0)
            }
        }
        postRegistrationActivityIntent.putExtra("args_from_on_boarding", fromOnBoarding)
        // The user object travels as an intent extra, so its type must be Parcelable or
        // Serializable for putExtra to accept it.
        postRegistrationActivityIntent.putExtra("EXTRA_LOGGED_USER", viewModel.user)
        startActivity(postRegistrationActivityIntent)
        finish()
    }

    override fun showPrivacyConditions(privacyConditions: String, termsAndConditions: String) {
        binding
            .cilRegistrationConditions
            .apply {
                setLinksClickable(true)
                isClickable = true
                // LinkMovementMethod is what makes taps on link spans in the text reach their
                // handlers.
                movementMethod = LinkMovementMethod.getInstance()
                // The lambda receives a page key: TERMS_AND_CONDITIONS and PRIVACY_POLICY select
                // the matching text, and any other key opens GenericTextActivity with empty text.
                // The key is also passed on as page_type.
                text = super@ChiliSignupActivity.privacyConditions(R.string.cil_new_registration_conditions) {
                    Intent(this@ChiliSignupActivity, GenericTextActivity::class.java).apply {
                        putExtra(
                            "text",
                            when (it) {
                                "TERMS_AND_CONDITIONS" -> termsAndConditions
                                "PRIVACY_POLICY" -> privacyConditions
                                else -> ""
                            },
                        )
                        putExtra("page_type", it)
                    }.startActivity(this@ChiliSignupActivity)
                }
            }
    }

    /**
     * From onboarding, back opens ChiliActivity and closes this screen instead of returning to the
     * previous one; otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        if (fromOnBoarding) {
            startActivity(Intent(this, ChiliActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
