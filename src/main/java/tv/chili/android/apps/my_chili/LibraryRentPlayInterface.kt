/*
 * Callbacks for renting a library item, or for playing it either by catalog id with a poster URL
 * or by its content id.
 */
package tv.chili.android.apps.my_chili

import tv.chili.userdata.android.library.LibraryModel

interface LibraryRentPlayInterface {
    fun onRentDialog(libraryModel: LibraryModel)

    fun onPlayContentByCatalogId(catalogId: String, posterUrl: String)

    fun onPlayContentByContentId(libraryModel: LibraryModel)
}
