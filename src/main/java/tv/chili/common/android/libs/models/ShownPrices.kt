/*
 * Maps offer-type keys to prices in insertion order. Paired check and getter methods cover seven
 * fixed keys.
 */
package tv.chili.common.android.libs.models

class ShownPrices: LinkedHashMap<String, PriceModel>() {

    fun hasAllIn(): Boolean {
        return keys.contains("ALL_IN")
    }

    fun hasDigital(): Boolean {
        return keys.contains("DIGITAL")
    }

    fun hasEST(): Boolean {
        return keys.contains("EST")
    }

    fun hasVOD48h(): Boolean {
        // The key is matched case-sensitively with a lowercase h, and getVOD48H reads this same
        // key.
        return keys.contains("VOD48h")
    }

    fun hasDVD(): Boolean {
        return keys.contains("DVD")
    }

    fun hasHomeVideos(): Boolean {
        return keys.contains("HOMEVIDEOS")
    }

    fun hasBLURAY(): Boolean {
        return keys.contains("BLURAY")
    }

    /**
     * getValue throws NoSuchElementException when the key is absent, so each getter should follow
     * its matching has check.
     */
    fun getAllIn(): PriceModel {
        return getValue("ALL_IN")
    }

    fun getDigital(): PriceModel {
        return getValue("DIGITAL")
    }

    fun getEST(): PriceModel {
        return getValue("EST")
    }

    fun getVOD48H(): PriceModel {
        return getValue("VOD48h")
    }

    fun getDVD(): PriceModel {
        return getValue("DVD")
    }

    fun getHomeVideos(): PriceModel {
        return getValue("HOMEVIDEOS")
    }

    fun getBluray(): PriceModel {
        return getValue("BLURAY")
    }

}
