package tv.chili.userdata.android.address

import androidx.lifecycle.LiveData
import io.reactivex.Single
import tv.chili.services.data.configuration.Configuration

/**
 * Create and update report their outcome through LiveData. The lookup by id returns Single so that
 * createAddress and updateAddress can chain it.
 */
interface AddressesNetworkRepository {
    fun updateAddress(
        addressModel: AddressModel,
        configuration: Configuration
    ): LiveData<AddressRequestResult>

    fun createAddress(
        addressModel: AddressModel,
        configuration: Configuration
    ): LiveData<AddressRequestResult>

    fun syncAddresses(configuration: Configuration): Single<List<AddressModel>>

    fun getAddressById(id: String, configuration: Configuration): Single<AddressModel>

    fun readUKAddressesSuggestions(
        country: String,
        postCode: String,
        configuration: Configuration
    ): LiveData<List<UKAddressSuggestionModel>>

}
