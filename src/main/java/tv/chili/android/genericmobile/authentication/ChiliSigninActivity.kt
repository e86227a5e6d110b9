/*
 * Runs the sign-in screen. onCreate inflates and sets the layout, and initUI wires the buttons and
 * the email and password fields. Every edit to a field is written into the view model, and the
 * sign-in button checks those stored values locally before calling performSignin. Coroutines
 * started in init watch view-model flows: a successful email sign-in is routed by how the screen
 * was opened, a Google or Facebook success goes to PostRegistrationActivity, and a loaded
 * configuration hides the progress indicator.
 */
package tv.chili.android.genericmobile.authentication

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.util.PatternsCompat
import androidx.lifecycle.lifecycleScope
import com.velnero.features.personal_area.MobilePersonalAreaActivity
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull
import tv.chili.android.genericmobile.ChiliActivity
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ActivitySigninBinding
import tv.chili.common.android.libs.activities.GenericTextActivity
import tv.chili.common.android.libs.authentication.CoreAuthenticationViewModel
import tv.chili.common.android.libs.authentication.signin.ChangePasswordDialogFragment
import tv.chili.common.android.libs.utils.ProgressAnimator
import tv.chili.common.android.libs.utils.application
import tv.chili.common.android.libs.utils.startActivity

@AndroidEntryPoint
class ChiliSigninActivity : Hilt_ChiliSigninActivity<ActivitySigninBinding>() {
    override lateinit var binding: ActivitySigninBinding

    /**
     * Resolved on first read. The !! throws a NullPointerException if the application, its
     * appConfig or the platform is null at that moment.
     */
    override val platform: String by lazy {
        (application()?.appConfig?.platform)!!
    }

    /**
     * Built once, on first use, with a fixed title and no message. Because it is not cancelable,
     * only the Ok button closes it.
     */
    override val dialogMessage: AlertDialog by lazy {
        AlertDialog.Builder(this)
            .setTitle(R.string.alert_configuration_error_title)
            .setNeutralButton("Ok") { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .create()
    }

    /**
     * This lazy value reads binding, so it must not be touched before onCreate assigns binding.
     * Otherwise the lateinit throws UninitializedPropertyAccessException.
     */
    override val progressAnimator: ProgressAnimator by lazy {
        ProgressAnimator(
            binding.root,
            binding.progress,
            resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        )
    }

    /**
     * The declared type is the base view model, but the instance created and scoped to this
     * activity is ChiliAuthenticationViewModel.
     */
    override val viewModel: CoreAuthenticationViewModel by viewModels<ChiliAuthenticationViewModel>()

    /**
     * Read from the launching intent. It defaults to false when the extra is absent.
     */
    private val fromOnBoarding: Boolean by lazy {
        intent.getBooleanExtra("args_from_on_boarding", false)
    }
    private val fromPersonalArea: Boolean by lazy {
        intent.getBooleanExtra(ARGS_FROM_PERSONAL_AREA, false)
    }

    /**
     * Each collector waits until the lifecycle reaches CREATED, so binding is already assigned by
     * onCreate when the handlers touch views. The success flows hold true once it
     * happens; nulls (no result yet) are skipped.
     */
    init {
        lifecycleScope.launchWhenCreated {
            viewModel.isUserSigninSuccessfully.filterNotNull()
                .filter { signInSuccess -> signInSuccess }
                .collect {
                    onAuthenticationSuccessfull()
                }
        }

        lifecycleScope.launchWhenCreated {
            // The Facebook flow and the Google flow both lead to the same social-success handler.
            viewModel.isUserSignupFacebookSuccessfully.filterNotNull()
                .filter { signInSuccess -> signInSuccess }
                .collect {
                    onSocialAuthenticationSuccessfull()
                }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.isUserSignupGoogleSuccessfully.filterNotNull()
                .filter { signInSuccess -> signInSuccess }
                .collect {
                    onSocialAuthenticationSuccessfull()
                }
        }

        // Any non-null configuration maps to true. While it is null, nothing happens and the
        // indicator stays visible. Nothing here shows the indicator again later.
        lifecycleScope.launchWhenCreated {
            viewModel.isConfigurationReady
                .map { it != null }
                .collect { isReady ->
                    if (isReady) {
                        progressAnimator.dismissProgressIndicator(true)
                    }
                }
        }
    }

    override fun initUI() {
        supportActionBar
        binding.socialButton.google.setOnClickListener { performGoogleAuthentication() }
        binding.socialButton.facebook.setOnClickListener { performFacebookAuthentication() }
        binding.signin.setOnClickListener { checkCredentialsAndSignin() }
        binding.passwordRecovery.setOnClickListener { performPasswordRecovery() }
        // Finishing after the start means Back from the sign-up screen does not return here.
        binding.signup.setOnClickListener {
            startActivity(Intent(this@ChiliSigninActivity, ChiliSignupActivity::class.java))
            finish()
        }

        binding.emailContainer.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // The email is trimmed before saving. Any error shown by a failed sign-in attempt
                // is cleared as soon as the user edits the field.
                override fun afterTextChanged(s: Editable?) {
                    s?.toString()?.let { email ->
                        viewModel.saveEmail(email.trim())
                    }
                    hideError(binding.emailContainer)
                }
            },
        )

        binding.emailContainer.editText?.setText(viewModel.user.email)

        binding.passwordContainer.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Unlike the email, the password is saved untrimmed, so a leading or trailing
                    // space reaches checkPassword and fails it.
                    s?.toString()?.let {
                        viewModel.savePassword(it)
                    }
                    hideError(binding.passwordContainer)
                }
            },
        )
        binding.passwordContainer.editText?.setText(viewModel.user.password)

        // This is plain text with no links. showPrivacyConditions replaces it with a clickable
        // version.
        binding.cilRegistrationConditions.text =
            getString(
                R.string.cil_new_registration_conditions,
                getString(R.string.terms_of_contract_button_text),
                getString(R.string.privacy_policy_button_text),
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivitySigninBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun showPrivacyConditions(privacyConditions: String, termsAndConditions: String) {
        with(binding.cilRegistrationConditions) {
            linksClickable = true
            isClickable = true
            movementMethod = LinkMovementMethod.getInstance()
            // Each link passes its type to this lambda. The type picks which text
            // GenericTextActivity shows, and an unrecognised type gets an empty string.
            text = super.privacyConditions(R.string.cil_new_registration_conditions) { type ->
                Intent(this@ChiliSigninActivity, GenericTextActivity::class.java).apply {
                    putExtra(
                        "text",
                        when (type) {
                            "TERMS_AND_CONDITIONS" -> termsAndConditions
                            "PRIVACY_POLICY" -> privacyConditions
                            else -> ""
                        },
                    )
                    putExtra("page_type", type)
                }.startActivity(this@ChiliSigninActivity)
            }
        }
    }

    override fun onSocialAuthenticationSuccessfull() {
        // This calls the base class version, not this class's override, so the onboarding and
        // personal-area routing is skipped. A social success always opens
        // PostRegistrationActivity.
        super.onAuthenticationSuccessfull()
        val extraContentId = intent.getStringExtra("content_id")
        val welcomeShowcaseId = viewModel.configuration.welcomeShowcaseId
        Intent(this, PostRegistrationActivity::class.java).apply {
            // A content id takes priority over the welcome showcase. A blank content id such as "
            // " falls through to the showcase check. If both are missing, only the onboarding flag
            // and the user are passed on.
            when {
                extraContentId.isNullOrBlank().not() -> {
                    putExtra("content_id", extraContentId)
                    putExtra("extra_from_signup", true)
                }

                welcomeShowcaseId.isNullOrEmpty().not() -> {
                    putExtra("arg_showcase_id", welcomeShowcaseId)
                    putExtra("arg_from_signup", true)
                    putExtra("MenuSection", 0)
                }

                else -> Unit
            }
            putExtra("args_from_on_boarding", fromOnBoarding)
            putExtra("EXTRA_LOGGED_USER", viewModel.user)
            // The result is set before finish so the caller receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            startActivity(this)
            finish()
        }
    }

    fun onConnectivityChange(connected: Boolean) {
        // Do nothing..
    }

    override fun onAuthenticationSuccessfull() {
        super.onAuthenticationSuccessfull()
        // The order of these checks matters: if both flags are true, the onboarding branch wins.
        // Unlike the other branches, that branch starts ChiliActivity without finishing this
        // screen.
        when {
            fromOnBoarding -> {
                startActivity(Intent(this@ChiliSigninActivity, ChiliActivity::class.java))
            }

            fromPersonalArea -> {
                startActivity(Intent(this, MobilePersonalAreaActivity::class.java))
                finish()
            }

            else -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun checkCredentialsAndSignin() {
        // Validation reads the values saved by the text watchers, not the views. A null value
        // becomes "" and fails its check.
        val userEmail = viewModel.user.email.orEmpty()
        val userPassword = viewModel.user.password.orEmpty()
        val emailIsOk = checkEmail(userEmail)
        val passwordIsOk = checkPassword(userPassword)
        val result = Pair(emailIsOk, passwordIsOk)

        // Both checks always run before this point, so two bad fields show both errors at once.
        // Only the (true, true) case goes on to performSignin.
        when (result) {
            Pair(
                first = true,
                second = false,
            ),
            ->
                showError(binding.passwordContainer)

            Pair(
                first = false,
                second = true,
            ),
            ->
                showError(binding.emailContainer)

            Pair(
                first = false,
                second = false,
            ),
            -> {
                showError(binding.emailContainer)
                showError(binding.passwordContainer)
            }

            Pair(
                first = true,
                second = true,
            ),
            -> {
                performSignin()
            }
        }
    }

    /**
     * Checks the email syntax
     * @param email
     * @return true if the syntax is ok or false otherwise
     */
    private fun checkEmail(email: String): Boolean {
        return email.isNotEmpty() && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun checkPassword(password: String): Boolean {
        // A password passes only with no whitespace and at least 8 characters. For example,
        // "abcdefgh" passes, "abcdefg" fails on length, and "abcd efgh" fails on the space.
        return Regex("\\s").containsMatchIn(password).not() &&
            password.length >= 8
    }

    /**
     * Hides the error message under the field specified
     * @param field field to check
     */
    private fun hideError(field: TextInputLayout) {
        // The error is turned off only when it is on, so each keystroke on a field with no error
        // changes nothing.
        if (field.isErrorEnabled) {
            field.isErrorEnabled = false
        }
    }

    /**
     * Displays an error message under the field specified
     * @param field field that contains incorrect value
     */
    private fun showError(field: TextInputLayout) {
        // Only the first failure sets the colour and text, so repeated taps do not reset an error
        // that is already showing.
        if (!field.isErrorEnabled) {
            field.setBoxStrokeErrorColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.red,
                    ),
                ),
            )
            field.isErrorEnabled = true
            field.error =
                when (field.id) {
                    binding.emailContainer.id -> getString(R.string.cil_invalid_email_address)
                    binding.passwordContainer.id -> getString(R.string.cil_invalid_password)
                    else -> null
                }
        }
    }

    private fun performPasswordRecovery() {
        // Tapping before the configuration has loaded does nothing. The loaded configuration is
        // passed into the dialog.
        val config = viewModel.isConfigurationReady.value
        config?.let {
            val tag = "change_password_dialog_tag"
            val mgr = supportFragmentManager
            val fragDialog =
                ChangePasswordDialogFragment.newInstance(
                    getString(R.string.title_reset_password_dialog),
                    it,
                    accountManager,
                )
            // A fixed tag is used when the dialog fragment is shown.
            fragDialog.show(
                mgr,
                tag,
            )
        }
    }

    companion object {
        /**
         * This is the intent key read by fromPersonalArea, so callers must launch the screen with
         * the same key.
         */
        const val ARGS_FROM_PERSONAL_AREA = "args_from_personal_area"
        const val TAG = "AUTHENTICATION"
    }
}
