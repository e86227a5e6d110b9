/*
 * Builds the address ViewModel factory from the given repository and a new
 * AddressesNetworkDatasource made from the context and Volley request queue.
 */
package tv.chili.android.apps.address

import android.content.Context
import com.android.volley.RequestQueue
import tv.chili.userdata.android.address.AddressesNetworkDatasource
import tv.chili.userdata.android.address.AddressesRepository

class AddressViewModelModule {
    /**
     * Sets the JVM name of this internal method explicitly, in the suffixed form Kotlin uses for
     * internal members.
     */
    @JvmName("provideAddressViewModelFactory\$apps_genericRelease")
    internal fun provideAddressViewModelFactory(context: Context, requestQueue: RequestQueue, addressesRepository: AddressesRepository): AddressViewModelFactory {
        return AddressViewModelFactory(addressesRepository, AddressesNetworkDatasource(context, requestQueue))
    }
}
