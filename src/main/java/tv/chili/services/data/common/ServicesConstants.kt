/*
 * Holds the shared-preferences file name used by the environment datasource.
 */
package tv.chili.services.data.common

class ServicesConstants {
    companion object {
        const val SHARED_PREF = "ChiliServicesConfig" + ".Pref"
    }
}
