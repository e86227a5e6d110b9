/*
 * Enumerates two layout choices, CARDS and DETAILS_LIST, with no extra data.
 */
package tv.chili.catalog.android.archive

enum class CatalogueLayoutType {
    CARDS, DETAILS_LIST
}
