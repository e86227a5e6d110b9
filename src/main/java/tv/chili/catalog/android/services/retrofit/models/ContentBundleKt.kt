/*
 * Maps a bundle and an optional free mode to a page-type label.
 */
package tv.chili.catalog.android.services.retrofit.models

fun ProductBundle?.getPageTypeLevel3(freeMode: String? = null): String? {
    if (this == null) {
        return if (freeMode == "FREE_ADS") "AVOD" else null
    }

    // FREE wins over relevants. For example, with relevants and FREE_ADS the result is MIXED.
    if (freeMode == "FREE") {
        return freeMode
    }

    val isFreeAds = freeMode == "FREE_ADS"
    return if (!relevants.isNullOrEmpty()) {
        if (isFreeAds) "MIXED" else "TVOD"
    } else {
        if (isFreeAds) "AVOD" else "NOT_FOR_SALE"
    }
}
