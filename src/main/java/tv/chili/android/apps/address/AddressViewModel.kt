/*
 * Gives the address screens one ViewModel that passes every call straight to one of two
 * repositories and returns its result unchanged. Listing and saving addresses go to
 * addressesRepository. Creating, updating and UK postcode suggestion lookups go to
 * addressesNetworkRepository, together with the caller's Configuration. The LiveData comes from
 * the repository, so the ViewModel adds no caching or state of its own.
 */
package tv.chili.android.apps.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.address.AddressModel
import tv.chili.userdata.android.address.AddressRequestResult
import tv.chili.userdata.android.address.AddressesNetworkRepository
import tv.chili.userdata.android.address.AddressesRepository
import tv.chili.userdata.android.address.UKAddressSuggestionModel

class AddressViewModel(private var addressesRepository: AddressesRepository,
                          private var addressesNetworkRepository: AddressesNetworkRepository): ViewModel() {
    fun loadAddresses(): LiveData<List<AddressModel>> {
        return addressesRepository.load()
    }

    fun loadUKAddressesSuggestions(country:String, postCode: String, configuration: Configuration): LiveData<List<UKAddressSuggestionModel>>  {
        return addressesNetworkRepository.readUKAddressesSuggestions(country, postCode,configuration)
    }
    fun createAddressByNetwork(addressModel: AddressModel, configuration: Configuration): LiveData<AddressRequestResult> {
        return addressesNetworkRepository.createAddress(addressModel,configuration)
    }
    fun updateAddressByNetwork(addressModel: AddressModel, configuration: Configuration): LiveData<AddressRequestResult> {
        return addressesNetworkRepository.updateAddress(addressModel,configuration)
    }
    /**
     * Saves through addressesRepository only. updateAddressByNetwork and this method never call
     * each other, so each store is updated only when its own method is called.
     */
    fun updateAddress(addressModel: AddressModel) {
        addressesRepository.save(addressModel)
    }
}
