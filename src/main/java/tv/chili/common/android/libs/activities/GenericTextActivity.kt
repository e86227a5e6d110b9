/*
 * Shows a text passed in the launching intent inside a data-bound layout, with an up arrow in the
 * action bar. onCreate must inflate the binding first, because getTextView reads it to find where
 * the text goes. The optional page type extra drives both the action bar title and the path piece
 * returned by pageUrl. Subclasses can swap the layout by overriding getLayoutId and getTextView
 * together.
 */
package tv.chili.common.android.libs.activities

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.chili.common.android.libs.R
import tv.chili.common.android.libs.activities.GenericTextInterface.Companion.ARG_TEXT
import tv.chili.common.android.libs.activities.GenericTextInterface.Companion.PAGE_TYPE_EXTRA
import tv.chili.common.android.libs.databinding.ActivityGenericTextBinding
import tv.chili.common.android.libs.user.ChiliAccountManager

/**
 * Activity that displays a simple TextView. This activity
 * will listen for "text" argument from intent and finishes when it is missing. Derived classes may
 * override the layout id and the lookup of the TextView that shows the text.
 */
@AndroidEntryPoint
open class GenericTextActivity : Hilt_GenericTextActivity() {
    @Inject lateinit var chiliAccountManager: ChiliAccountManager

    /**
     * Assigned at the start of onCreate, so reading it earlier, or calling getTextView before
     * then, throws an uninitialized property error.
     */
    lateinit var binding: ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        if (!intent.hasExtra(ARG_TEXT)) {
            // finish() only schedules closing and does not leave onCreate, so the steps below
            // still run for this instance.
            finish()
        }

        if (intent.hasExtra(PAGE_TYPE_EXTRA)) {
            supportActionBar?.apply {
                // Only the exact value "PRIVACY_POLICY" gives the privacy title; any other value,
                // or null, gives the terms title.
                title = if (intent.getStringExtra(PAGE_TYPE_EXTRA) ==
                        "PRIVACY_POLICY") {
                    getString(R.string.privacy_policy_button_text)
                } else getString(R.string.terms_of_contract_button_text)
            }
        }

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        // The !! throws if getTextView returns null, for example when getLayoutId is overridden to
        // a layout whose binding is not ActivityGenericTextBinding and getTextView is not
        // overridden as well.
        getTextView()!!.apply {
            text = intent.getStringExtra(ARG_TEXT)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This is the up arrow enabled in onCreate; it is handled like the back button and
        // consumed.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    open fun getLayoutId() = R.layout.activity_generic_text

    open fun getTextView(): TextView? {
        return if (binding is ActivityGenericTextBinding) {
            (binding as ActivityGenericTextBinding).textContent
        } else null
    }

    /**
     * With no page type extra, this returns the four-letter text "null", not a null reference;
     * otherwise it uses the same PRIVACY_POLICY check as the title.
     */
    fun pageUrl(): String {
        return if (intent.hasExtra(PAGE_TYPE_EXTRA)) {
            if (intent.getStringExtra(PAGE_TYPE_EXTRA) ==
                    "PRIVACY_POLICY") {
                "privacy-policy"
            } else "terms-and-conditions"
        } else "null"
    }

}
