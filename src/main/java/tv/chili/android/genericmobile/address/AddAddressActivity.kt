/*
 * Hosts the address editor screen and returns the created or updated address to whoever launched
 * it. onCreate sets up the toolbar and reads the optional address to edit from the launching
 * intent. The editor fragment is added only when onConfigurationUpdated delivers a Configuration.
 * The account's country picks the UK editor or the generic one. The fragment reports back through
 * the Listener callbacks, which set RESULT_OK with the address under EXTRA_ADDRESS_TO_EDIT and
 * finish.
 */
package tv.chili.android.genericmobile.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import tv.chili.android.genericmobile.R
import tv.chili.android.genericmobile.databinding.ActivityAddAddressLayoutBinding
import tv.chili.common.android.libs.messaging.showMessage
import tv.chili.services.data.configuration.Configuration
import tv.chili.services.ui.ChiliServicesContract
import tv.chili.userdata.android.address.AddressModel

class AddAddressActivity : Hilt_AddAddressActivity(), EditAddressFragment.Listener, ChiliServicesContract.Listener {

    /**
     * This reuses the launching intent, so the result keeps any extras the caller sent and
     * overwrites EXTRA_ADDRESS_TO_EDIT with the new address.
     */
    override fun onNewAddressCreated(addressModel: AddressModel) {
        intent.putExtra(EXTRA_ADDRESS_TO_EDIT, addressModel)
        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    private fun getCountryCode(): String {
        // Missing account info yields an empty code, which selects the generic editor in
        // getLocalizedFragment.
        return chiliAccountManager.getAccountInfo()?.country ?: ""
    }

    /**
     * Unlike creation, the result here is a fresh Intent that carries only the updated address.
     */
    override fun onAddressUpdated(addressModel: AddressModel) {
        val intent = Intent()
        intent.putExtra(EXTRA_ADDRESS_TO_EDIT, addressModel)
        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    /**
     * A null error shows nothing. A non-null error shows its message, which may itself be null.
     */
    override fun onAddressApiError(error: Throwable?) {
        if (error != null) {
            showMessage(error.message)
        }
    }

    /**
     * This is null when the activity was launched without EXTRA_ADDRESS_TO_EDIT, and it is passed
     * unchanged to the fragment factory.
     */
    private var addressToEdit: AddressModel? = null
    private lateinit var binding: ActivityAddAddressLayoutBinding

    companion object {
        const val REQUEST_CODE = 981
        const val EXTRA_ADDRESS_TO_EDIT = "ADDRESS_TO_EDIT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_address_layout)
        binding.toolbarTitle.text = resources.getString(R.string.purchase_step_3_title)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // This is read in onCreate so that getLocalizedFragment can hand it to whichever editor is
        // created.
        addressToEdit = intent.getParcelableExtra(EXTRA_ADDRESS_TO_EDIT)
    }

    override fun onConfigurationUpdated(configuration: Configuration) {
        super.onConfigurationUpdated(configuration)

        setFragment(configuration)
    }

    private fun setFragment(configuration: Configuration) {
        val fragmentTag = "Edit.Address.Fragment"
        val currentFragment = supportFragmentManager.findFragmentByTag(fragmentTag) as EditAddressFragment?
        // An editor restored after recreation keeps what was entered, but not its listener.
        currentFragment?.listener = this
        // A fresh editor is added only when none is attached under the tag. Later configuration
        // updates therefore re-wire the listener on the existing editor but never replace it.
        if (currentFragment == null) {
            val editAddressFragment = getLocalizedFragment(configuration)
            editAddressFragment.listener = this

            supportFragmentManager
                .beginTransaction()
                .replace(binding.container.id, editAddressFragment, fragmentTag)
                .commit()
        }
    }

    private fun getLocalizedFragment(configuration: Configuration): EditAddressFragment {
        val countryCode = getCountryCode()
        // Only the exact code "GB" selects the UK editor. Every other value, including the empty
        // string, uses the generic one.
        return when (countryCode) {
            "GB" -> UKEditAddressFragment.newInstance(configuration, addressToEdit, countryCode)
            else -> EditAddressFragment.newInstance(configuration, addressToEdit, countryCode)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The toolbar's up arrow behaves like back. Returning true marks the item as handled.
            item.itemId == android.R.id.home -> {
                super.onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
