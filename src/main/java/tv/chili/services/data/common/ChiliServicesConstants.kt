/*
 * Holds one compile-time string constant, visible only inside this module.
 */
package tv.chili.services.data.common

internal class ChiliServicesConstants {

    companion object {
        const val SHARED_PREF = "ChiliServicesConfig.Pref"
    }
}
