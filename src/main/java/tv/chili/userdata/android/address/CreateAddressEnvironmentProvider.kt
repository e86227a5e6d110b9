/*
 * Gives a create-address request the Context held by the given AddressesNetworkDatasource, read on
 * each obtainContext call.
 */
package tv.chili.userdata.android.address

import android.content.Context
import tv.chili.common.android.libs.volley.AbstractRequest

internal class CreateAddressEnvironmentProvider(val datasource: AddressesNetworkDatasource) :
    AbstractRequest.EnvironmentProvider {
    override fun obtainContext(): Context {
        return datasource.context
    }
}
