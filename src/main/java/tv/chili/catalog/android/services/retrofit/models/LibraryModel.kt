/*
 * Library response: a required item list plus optional chips, null when absent.
 */
package tv.chili.catalog.android.services.retrofit.models

data class LibraryModel(
    val chips: List<LibraryModelChip>? = null,
    val items: List<LibraryModelItem>
)
