/*
 * Creates AddressViewModel for ViewModelProvider, handing each new instance the two repositories
 * given to this factory.
 */
package tv.chili.android.apps.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tv.chili.userdata.android.address.AddressesNetworkRepository
import tv.chili.userdata.android.address.AddressesRepository

class AddressViewModelFactory(private val addressesRepository: AddressesRepository,
                              private val addressesNetworkRepository: AddressesNetworkRepository): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for AddressViewModel or any supertype of it, so the unchecked
        // cast to T holds. Any other class throws IllegalArgumentException.
        if(modelClass.isAssignableFrom(AddressViewModel::class.java)) {
            return AddressViewModel(addressesRepository, addressesNetworkRepository) as T
        } else {
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

}
