/*
 * Activity shown after registration that collects an optional phone number (prefix spinner plus
 * text field) and four privacy flags, passing each change to the authentication view model, then
 * submits them through the register button. Two coroutines started in init watch the view model:
 * one hides the progress indicator once a configuration arrives, the other navigates and finishes
 * when post-registration reports success. onCreate passes a User from the intent to the view model
 * and then inflates the binding. Every lazy view-related member reads the binding, so it must be
 * assigned before they are first used.
 */
package tv.chili.android.genericmobile.authentication

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import tv.chili.android.genericmobile.MainActivity
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.SingleShowcaseComposeActivity
import tv.chili.android.genericmobile.content_details.DetailComposeActivity
import tv.chili.android.genericmobile.databinding.ActivityPostRegistrationBinding
import tv.chili.common.android.libs.adapters.PhonePrefixAdapter
import tv.chili.common.android.libs.authentication.CoreAuthenticationViewModel
import tv.chili.common.android.libs.data.DataBuilder
import tv.chili.common.android.libs.data.PhonePrefix
import tv.chili.common.android.libs.models.User
import tv.chili.common.android.libs.utils.ProgressAnimator
import tv.chili.common.android.libs.utils.application

class PostRegistrationActivity : Hilt_PostRegistrationActivity<ActivityPostRegistrationBinding>() {

    /*************/
    /** CONFIG  **/
    /*************/

    override val platform: String by lazy { application()?.appConfig?.platform!! }

    /**
     * Defaults to false when the extra is absent; it only matters for the last navigation branch.
     */
    private val fromOnBoarding: Boolean by lazy { intent.getBooleanExtra("args_from_on_boarding", false) }

    /*************/
    /** MEMBERS **/
    /*************/

    override val viewModel: CoreAuthenticationViewModel by viewModels<ChiliAuthenticationViewModel>()

    override lateinit var binding: ActivityPostRegistrationBinding

    /**
     * Lazy because it reads binding, which is only assigned in onCreate; touching it earlier
     * throws on the lateinit property.
     */
    override val progressAnimator by lazy {
        ProgressAnimator(binding.root,
                binding.progress,
                resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
    }

    override val dialogMessage by lazy {
        AlertDialog.Builder(this)
            .setTitle(R.string.alert_configuration_error_title)
            .setNeutralButton("Ok") { dialog, which -> dialog.dismiss() }
            .setCancelable(false)
                .create()
    }

    init {
        // Hide the progress indicator once the configuration is available
        lifecycleScope.launchWhenCreated {
            // Null configurations map to false and are ignored, so the indicator stays visible
            // until a non-null configuration is emitted.
            viewModel.isConfigurationReady.map { config ->
                config != null
            }.collect {
                if (it) {
                    progressAnimator.dismissProgressIndicator(true)
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            // Null and false results are dropped, so only a true value triggers navigation.
            viewModel.isPostRegistrationSuccessfully.filterNotNull().filter { success ->
                success
            }.collect {
                onPostRegistrationSuccessfull()
            }
        }
    }

    override fun initUI() {
        binding.apply {
            with(phoneNumberContainer) {
                editText?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // The spinner's selection is combined with the typed text, e.g. prefix
                        // number 39 and text 3331234 save "+393331234"; clearing the field saves
                        // null.
                        val prefix = phonePrefix.selectedItem as PhonePrefix
                        if (!s.isNullOrEmpty()) {
                            viewModel.savePhone("+${prefix.number}$s")
                        } else {
                            viewModel.savePhone(null)
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
            }
            binding.cilPrivacyFlag1.setOnCheckedChangeListener { button, b -> savePrivacyFlag1(b) }
            binding.cilPrivacyFlag2.setOnCheckedChangeListener { button, b -> savePrivacyFlag2(b) }
            binding.cilPrivacyFlag3.setOnCheckedChangeListener { button, b -> savePrivacyFlag3(b) }
            binding.cilPrivacyFlag4.setOnCheckedChangeListener { button, b -> savePrivacyFlag4(b) }
            phonePrefix.adapter = PhonePrefixAdapter(this@PostRegistrationActivity)
            val country = Locale.getDefault().country
            // Preselects the prefix whose code matches the device locale's country, using its
            // index in the built prefix list as the spinner position.
            val defaultPosition = DataBuilder.buildInternationalPhonePrefixes().indexOfFirst { prefix -> prefix.code == country }
            phonePrefix.setSelection(defaultPosition)
            // Changing the prefix re-saves the phone only when text is present; with an empty
            // field the stored value stays as the text watcher left it (null).
            phonePrefix.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val prefix = phonePrefix.selectedItem as PhonePrefix
                    val content = phoneNumberContainer.editText?.text?.toString() ?: ""
                    if (content.isNotEmpty()) {
                        viewModel.savePhone("+${prefix.number}$content")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            cilRegisterButton.setOnClickListener {
                performPostRegistrationUpdateConsents()
            }
        }
    }

    fun onConnectivityChange(connected: Boolean) {
        // Implementation not needed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast ignores an extra under this key that is not a User.
        intent.extras?.let { extras ->
            if (extras.containsKey(EXTRA_LOGGED_USER)) {
                (extras.get(EXTRA_LOGGED_USER) as? User)?.let {
                    viewModel.fillUser(it)
                }
            }
        }
        // Binding is assigned only here, after the user is passed to the view model.
        binding = ActivityPostRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onPostRegistrationSuccessfull() {
        super.onPostRegistrationSuccessfull()
        val contentId = intent.getStringExtra("content_id")
        val welcomeShowcaseId = viewModel.configuration.welcomeShowcaseId
        // Branches are checked in order: a non-blank content id opens the details screen,
        // otherwise a non-empty welcome showcase id opens that showcase, otherwise the main screen
        // opens only when coming from onboarding; if none match, no activity is started.
        when {
            !contentId.isNullOrBlank() -> Intent(this@PostRegistrationActivity, DetailComposeActivity::class.java).apply {
                putExtra("content_id", contentId)
                putExtra("extra_from_signup", true)
            }.also {
                startActivity(it)
            }
            !welcomeShowcaseId.isNullOrEmpty() -> Intent(this, SingleShowcaseComposeActivity::class.java).apply {
                putExtra("arg_showcase_id", welcomeShowcaseId)
                putExtra("arg_from_signup", true)
                putExtra("MenuSection", 0)
            }.also {
                startActivity(it)
            }
            fromOnBoarding -> {
                Intent(this@PostRegistrationActivity, MainActivity::class.java).also {
                    startActivity(it)
                }
            }
        }
        // Runs after every branch, including when nothing was started, so this screen always
        // closes on success.
        finish()
    }

    companion object {

        /**
         * Intent extra key under which callers pass the logged-in User read in onCreate.
         */
        const val EXTRA_LOGGED_USER = "EXTRA_LOGGED_USER"
    }
}
