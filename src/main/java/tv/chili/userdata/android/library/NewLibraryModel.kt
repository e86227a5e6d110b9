/*
 * Groups a list of chips with the library items they go with, in two read-only lists.
 */
package tv.chili.userdata.android.library

data class NewLibraryModel(
    val chips: List<LibraryModelChip>,
    val items: List<LibraryModel>
)
