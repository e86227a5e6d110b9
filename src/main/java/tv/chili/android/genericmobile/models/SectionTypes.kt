package tv.chili.android.genericmobile.models

import androidx.annotation.IntDef

class SectionTypes {

    companion object {
        /**
         * Values run 0 to 15 without gaps, and SectionModel.section defaults to DEFAULT.
         */
        const val DEFAULT                  = 0
        const val HOME                      = 1
        const val MOVIES                  = 2
        const val TVSERIES              = 3
        const val CHILLEST              = 4
        const val CHILLING              = 5
        const val MYCHILI                   = 6
        const val WISHLIST                  = 7
        const val MERCHANDISE               = 8
        const val MY_DOWNLOAD                 = 9
        const val GIFTCARD                  = 10
        const val FIND_CINEMA               = 11
        const val SETTINGS                  = 12
        const val HELP                      = 13
        const val SHOWCASE                  = 14
        const val MY_ACCOUNT                = 15
    }

    /**
     * IntDef (androidx.annotation 1.9) takes the Int constants as they are. Any new constant
     * must be added here too, or lint will flag it as invalid where Section is used.
     */
    @IntDef(DEFAULT, HOME, MOVIES, TVSERIES, CHILLEST, CHILLING, MYCHILI,
        WISHLIST, MERCHANDISE, MY_DOWNLOAD, GIFTCARD, FIND_CINEMA, SETTINGS, HELP,
        SHOWCASE, MY_ACCOUNT)
    /**
     * SOURCE retention means this exists only for compile-time and lint checks; nothing can read
     * it at runtime.
     */
    @Retention(
        AnnotationRetention.SOURCE)
    annotation class Section{}

}
