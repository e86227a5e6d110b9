/*
 * Maps a library model to a FindAssetsResult for one download request: it logs the title, wraps
 * the library, and attaches the asset that the repository chooses for the request's library ID.
 */
package tv.chili.userdata.android.download.consumer.presenter

import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.library.LibraryModel

internal class ManageProgressDownloadMapper(
    private val presenter: DownloadConsumerServicePresenter,
    private val request: DownloadRequestModel
) : (LibraryModel) -> DownloadConsumerServicePresenter.FindAssetsResult {

    override fun invoke(library: LibraryModel): DownloadConsumerServicePresenter.FindAssetsResult {
        presenter.log.debug(
            "Download of: {}",
            library.title.orEmpty()
        )
        val findResult = DownloadConsumerServicePresenter.FindAssetsResult(library = library)
        // The asset is looked up by request.libraryID. A null result is skipped by
        // ExecuteDownloadAssetHandler.
        findResult.assetModel = presenter.assetRepository.findDownloadToManage(request.libraryID)
        return findResult
    }
}
