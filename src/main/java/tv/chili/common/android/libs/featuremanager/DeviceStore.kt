/*
 * Links installer package names to store entries and readable store names. toDeviceStore maps a
 * package name to an entry, toAppStoreName maps an entry to a display name, and appStoreNameList
 * chains both over storeList.
 */
package tv.chili.common.android.libs.featuremanager

enum class DeviceStore(val packageName: String, val deviceStoreValue: String) {
    Amazon("com.amazon.venezia", "AMAZON_APP_STORE"),
    GooglePlay("com.android.vending", "GOOGLE_PLAY"),
    Samsung("com.sec.android.app.samsungapps", "SAMSUNG_APPS"),
    Huawei("com.huawei.appmarket", "HUAWEI_STORE"),
    Agile("com.agile.store", "AGILE_TV"),
    Generic("generic.android", "GENERIC_ANDROID");


    companion object {
        /**
         * Only exact package names match, so null or unknown installers give null, which
         * AppFeatureManager turns into Generic.
         */
        fun String?.toDeviceStore(): DeviceStore? {
            return when (this) {
                "com.android.vending" -> GooglePlay
                "com.huawei.appmarket" -> Huawei
                "com.amazon.venezia" -> Amazon
                "com.sec.android.app.samsungapps" -> Samsung
                "generic.android" -> Generic
                "com.agile.store" -> Agile
                else -> null
            }
        }

        // These are the installers sources which are currently allowed in the application
        val storeList: List<String> = listOf(
            "com.android.vending",
            "com.huawei.appmarket",
            "com.amazon.venezia",
            "com.sec.android.app.samsungapps",
            "generic.android",
            "com.agile.store"
        )

        /**
         * A null receiver gives null.
         */
        fun DeviceStore?.toAppStoreName(): String? {
            return when (this) {
                Amazon -> "Amazon AppStore"
                GooglePlay -> "Play Store"
                Samsung -> "Galaxy Store"
                Huawei -> "HUAWEI AppGallery"
                Agile -> "Agile Store"
                Generic -> "Generic Store"
                else -> null
            }
        }

        /**
         * Recomputed on each access, and any package that fails to map becomes "", so the result
         * keeps the size and order of storeList.
         */
        val appStoreNameList: List<String>
            get() = storeList.map { value: String? ->
                value.toDeviceStore()?.toAppStoreName() ?: ""
            }
    }
}
