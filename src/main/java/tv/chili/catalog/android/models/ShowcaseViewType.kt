/*
 * Display styles for a showcase, each keyed by an exact text value, with a lookup that turns
 * incoming text into a constant.
 */
package tv.chili.catalog.android.models

enum class ShowcaseViewType(val type: String){
    ADAPTIVE("ADAPTIVE"),
    HORIZONTAL("HORIZONTAL"),
    VERTICAL("VERTICAL"),
    WALLPAPER("WALLPAPER"),
    WALLPAPER_COMPACT("WALLPAPER_COMPACT"),
    ROUNDED("ROUNDED"),
    DEFAULT("");

    companion object {
        /**
         * Matching is exact and case-sensitive, and null or any unmatched text falls to DEFAULT;
         * for example "HORIZONTAL" gives HORIZONTAL, but "horizontal" gives DEFAULT.
         */
        fun getShowcaseViewType(type: String?) : ShowcaseViewType {
            when (type) {
                ROUNDED.type -> {
                    return ROUNDED
                }
                ADAPTIVE.type -> {
                    return ADAPTIVE
                }
                HORIZONTAL.type -> {
                    return HORIZONTAL
                }
                VERTICAL.type -> {
                    return VERTICAL
                }
                WALLPAPER.type -> {
                    return WALLPAPER
                }
                WALLPAPER_COMPACT.type -> {
                    return WALLPAPER_COMPACT
                }
                else -> return DEFAULT
            }
        }
    }
}
