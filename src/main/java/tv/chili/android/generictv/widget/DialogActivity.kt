/*
 * Shows a leanback guided-step dialog with a title, a message and up to two buttons, and reports
 * the chosen button as the activity result. The activity copies its intent extras into an argument
 * bundle under identical key strings. It attaches that bundle to a DialogFragment and adds the
 * fragment as root in android.R.id.content. The fragment reads its arguments lazily and builds one
 * action per supplied label, with ids 1 and 2. On a click it sets the matching integer as the
 * result code and finishes the activity.
 */
package tv.chili.android.generictv.widget

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedAction

class DialogActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Title and content are copied unconditionally. Option extras are copied only when
        // present, so an absent label leaves its key out and the fragment shows no button for it.
        val arguments = Bundle().apply {
            putString(DialogFragment.TITLE_ARGUMENT, intent.getStringExtra(EXTRA_DIALOG_TITLE))
            putString(DialogFragment.CONTENT_ARGUMENT, intent.getStringExtra(EXTRA_DIALOG_CONTENT))
            if (intent.hasExtra(EXTRA_DIALOG_OPTION1_LABEL)) {
                putString(
                    DialogFragment.OPTION1_LABEL_ARGUMENT,
                    intent.getStringExtra(EXTRA_DIALOG_OPTION1_LABEL)
                )
            }
            if (intent.hasExtra(EXTRA_DIALOG_OPTION2_LABEL)) {
                putString(DialogFragment.OPTION2_LABEL_ARGUMENT, intent.getStringExtra(EXTRA_DIALOG_OPTION2_LABEL))
            }
            if (intent.hasExtra(EXTRA_DIALOG_OPTION1_CALLBACK)) {
                // The -1 fallback applies only when the extra exists but is not an int, because
                // hasExtra already guards the read.
                putInt(
                    DialogFragment.OPTION1_CALLBACK_ARGUMENT,
                    intent.getIntExtra(EXTRA_DIALOG_OPTION1_CALLBACK, -1)
                )
            }
            if (intent.hasExtra(EXTRA_DIALOG_OPTION2_CALLBACK)) {
                putInt(
                    DialogFragment.OPTION2_CALLBACK_ARGUMENT,
                    intent.getIntExtra(EXTRA_DIALOG_OPTION2_CALLBACK, -1)
                )
            }
            putString(DialogFragment.CONTENT_ARGUMENT, intent.getStringExtra(EXTRA_DIALOG_CONTENT))
        }
        val fragment = DialogFragment().apply { this.arguments = arguments }
        // The arguments are attached before the fragment is added, which the fragment's lazy
        // properties rely on when they first read them.
        GuidedStepSupportFragment.addAsRoot(this, fragment, android.R.id.content)
    }

    companion object {
        const val EXTRA_DIALOG_TITLE = "Extra.DialogActivity.Title"
        const val EXTRA_DIALOG_CONTENT = "Extra.DialogActivity.Content"
        const val EXTRA_DIALOG_OPTION1_LABEL = "Extra.DialogActivity.Option1Label"
        const val EXTRA_DIALOG_OPTION2_LABEL = "Extra.DialogActivity.Option2Label"
        const val EXTRA_DIALOG_OPTION1_CALLBACK = "Extra.DialogActivity.Option1Callback"
        const val EXTRA_DIALOG_OPTION2_CALLBACK = "Extra.DialogActivity.Option2Callback"
    }

    class DialogFragment : GuidedStepSupportFragment() {

        /**
         * Each value is read from the arguments on first use. Title and content throw
         * NullPointerException through !! when their argument is absent, which happens as soon as
         * the guidance is built.
         */
        private val title: String by lazy { titleOf(this) }
        private val content: String by lazy { contentOf(this) }
        private val option1Label: String? by lazy { option1LabelOf(this) }
        private val option2Label: String? by lazy { option2LabelOf(this) }
        private val option1Callback: Int? by lazy { option1CallbackOf(this) }
        private val option2Callback: Int? by lazy { option2CallbackOf(this) }

        /**
         * The content becomes the guidance description, the breadcrumb is an empty string and no
         * icon is shown.
         */
        override fun onCreateGuidance(savedInstanceState: Bundle?) = GuidanceStylist.Guidance(
            title,
            content,
            "",
            null
        )

        /**
         * Leaves the supplied list untouched and installs the actions through setActions instead.
         */
        override fun onCreateActions(actions: MutableList<GuidedAction>, savedInstanceState: Bundle?) {
            setupActions()
        }

        /**
         * Each call builds a new list and replaces the current actions, so running from both
         * onCreateActions and onViewCreated gives the same one or two buttons, not duplicates. The
         * ids 1L and 2L are what onGuidedActionClicked matches on.
         */
        private fun setupActions() {
            val actions = mutableListOf<GuidedAction>()
            option1Label?.let { button ->
                val action = GuidedAction.Builder(activity)
                    .id(1L)
                    .title(button)
                    .hasNext(false)
                    .build()
                actions.add(action)
            }
            option2Label?.let { button ->
                val action = GuidedAction.Builder(activity)
                    .id(2L)
                    .title(button)
                    .hasNext(false)
                    .build()
                actions.add(action)
            }
            setActions(actions)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            setupActions()
        }

        /**
         * Clicks on any other id or on a null action do nothing. When the callback for the clicked
         * id is null, the dialog stays open.
         */
        override fun onGuidedActionClicked(action: GuidedAction?) {
            when (action?.id) {
                1L -> {
                    // The stored int is passed as the result code. For example, a callback of 3
                    // makes the caller receive resultCode 3.
                    option1Callback?.let {
                        activity?.setResult(it)
                        activity?.finish()
                    }
                }
                2L -> {
                    option2Callback?.let {
                        activity?.setResult(it)
                        activity?.finish()
                    }
                }
            }
        }

        private fun getStringArgument(key: String): String? {
            return arguments?.getString(key, null)
        }

        /**
         * Returns null only when the fragment has no arguments bundle; a missing key gives -1.
         * With the bundle DialogActivity always sets, an option without a callback therefore
         * finishes with result code -1, the value of Activity.RESULT_OK.
         */
        private fun getIntArgument(key: String): Int? {
            return arguments?.getInt(key, -1)
        }

        companion object {
            const val TITLE_ARGUMENT = "Extra.DialogActivity.Title"
            const val CONTENT_ARGUMENT = "Extra.DialogActivity.Content"
            const val OPTION1_LABEL_ARGUMENT = "Extra.DialogActivity.Option1Label"
            const val OPTION1_CALLBACK_ARGUMENT = "Extra.DialogActivity.Option1Callback"
            const val OPTION2_LABEL_ARGUMENT = "Extra.DialogActivity.Option2Label"
            const val OPTION2_CALLBACK_ARGUMENT = "Extra.DialogActivity.Option2Callback"

            private fun titleOf(fragment: DialogFragment): String {
                return fragment.getStringArgument(TITLE_ARGUMENT)!!
            }

            private fun contentOf(fragment: DialogFragment): String {
                return fragment.getStringArgument(CONTENT_ARGUMENT)!!
            }

            private fun option1LabelOf(fragment: DialogFragment): String? {
                return fragment.getStringArgument(OPTION1_LABEL_ARGUMENT)
            }

            private fun option1CallbackOf(fragment: DialogFragment): Int? {
                return fragment.getIntArgument(OPTION1_CALLBACK_ARGUMENT)
            }

            private fun option2LabelOf(fragment: DialogFragment): String? {
                return fragment.getStringArgument(OPTION2_LABEL_ARGUMENT)
            }

            private fun option2CallbackOf(fragment: DialogFragment): Int? {
                return fragment.getIntArgument(OPTION2_CALLBACK_ARGUMENT)
            }
        }
    }
}
