/*
 * Shows a dialog that asks for an email address to start password recovery. newInstance stores the
 * title, the configuration and, when present, the account info in the fragment arguments.
 * onViewCreated shows the title and connects the keyboard Done action and the confirm button to
 * the same check, while cancel only dismisses. A valid email dismisses the dialog and passes the
 * address to the hosting activity's performPasswordRecovery. An invalid one puts an error on the
 * field and keeps the dialog open.
 */
package tv.chili.common.android.libs.authentication.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.conviva.instrumentation.tracker.ViewInstrumentation
import android.util.Patterns
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.authentication.CoreAuthenticationActivity
import tv.chili.common.android.libs.databinding.DialogChangePasswordBinding
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration
import org.slf4j.LoggerFactory

class ChangePasswordDialogFragment : DialogFragment() {

    companion object {

        private val log = LoggerFactory.getLogger(ChangePasswordDialogFragment::class.java)

        private const val ARG_TITLE = "title"
        private const val ARG_CONFIGURATION = "configuration"
        private const val ARG_USER = "user"

        /**
         * Use this factory method to create a new instance of this fragment using the provided parameters.
         *
         * @param configuration the configuration object.
         * @return A new instance of fragment ChangePasswordDialogFragment.
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            configuration: Configuration?,
            chiliAccountManager: ChiliAccountManager,
        ): ChangePasswordDialogFragment {
            log.info("Create a new user change password dialog fragment.")
            val bundle = Bundle()
            bundle.putString(ARG_TITLE, title)
            bundle.putParcelable(ARG_CONFIGURATION, configuration)
            // The user entry is left out when there is no account info, so readers of the
            // arguments must handle a missing ARG_USER.
            if (chiliAccountManager.getAccountInfo() != null) {
                bundle.putParcelable(ARG_USER, chiliAccountManager.getAccountInfo())
            }
            val fragment = ChangePasswordDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreateView; binding throws a NullPointerException if it is read before then.
     */
    private var _binding: DialogChangePasswordBinding? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was created without newInstance, and a null
        // title leaves the text empty.
        binding.title.alertTitle.text = requireArguments().getString(ARG_TITLE)

        // Only the Done action is consumed; any other action returns false so the default handling
        // still runs.
        binding.email.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onPasswordConfirmed()
                true
            } else false
        }

        binding.changePassword.setOnClickListener {
            ViewInstrumentation.onClick(it)
            onPasswordConfirmed()
        }

        binding.cancel.setOnClickListener {
            ViewInstrumentation.onClick(it)
            onPasswordCancel()
        }

    }

    private fun onPasswordConfirmed() {
        val email: String? = binding.email.editText?.text?.toString()
        // Validation and the error message depend only on this value; an earlier error stays on
        // the field until the next failed attempt replaces it.
        val isUsernameValid: Boolean = validateUsername(email)
        if (!isUsernameValid) {
            log.warn("Username validation fail client validation (email: {}).", email)
            binding.email.error = (getString(R.string.ctb_invalid_username))
        }
        if (isUsernameValid) {
            // The dialog is dismissed before recovery starts, so a later failure must be shown by
            // the activity, not here.
            dismiss()
            // The host activity must be a CoreAuthenticationActivity, otherwise the cast throws
            // ClassCastException; email is non-null here because validation rejected null.
            @Suppress("UNCHECKED_CAST")
            (requireActivity() as CoreAuthenticationActivity<ViewBinding>).performPasswordRecovery(email!!)
        }
    }

    private fun onPasswordCancel() {
        dismiss()
    }

    private fun validateUsername(username: String?): Boolean {
        return !(username == null || username.isEmpty()) && Patterns.EMAIL_ADDRESS.matcher(username).matches()
    }

}
