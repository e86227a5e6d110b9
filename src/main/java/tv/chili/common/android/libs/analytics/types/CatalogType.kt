/*
 * Catalog item kinds, each tied to a lower-case name that fromName maps back to the constant.
 */
package tv.chili.common.android.libs.analytics.types

enum class CatalogType(val typeName: String) {
    Movie("movie"),
    Chapter("chapter"),
    Season("season"),
    Series("series"),
    Collection("collection"),
    Person("person"),
    Showcase("showcase");

    companion object {

        /**
         * Returns null for unknown or differently cased names.
         */
        fun fromName(typeName: String): CatalogType? {
            for (type in values()) {
                if (type.typeName == typeName) return type
            }
            return null
        }
    }
}
