/*
 * Gathers app-store package names, plus a generic value, as compile-time constants callers read
 * without an instance.
 */
package tv.chili.services.networkservice

class Store {
    companion object {
        const val PACKAGE_GOOGLE_PLAY_STORE = "com.android.vending"
        const val PACKAGE_AGILE_STORE = "com.agile.store"
        const val PACKAGE_AMAZON_APPSTORE = "com.amazon.venezia"
        const val PACKAGE_GALAXY_STORE = "com.sec.android.app.samsungapps"
        const val PACKAGE_HUAWEI_APPGALLERY = "com.huawei.appmarket"
        const val PACKAGE_GENERIC_STORE = "generic.android"
    }
}
