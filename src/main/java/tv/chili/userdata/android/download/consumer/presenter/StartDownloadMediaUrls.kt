/*
 * Builds the media-URL stage of starting a download: for each incoming request it creates a
 * DownloadMediaUrlsUseCase from the presenter's repository and context and returns that use case's
 * observable.
 */
package tv.chili.userdata.android.download.consumer.presenter

import io.reactivex.ObservableSource
import kotlin.jvm.internal.Ref
import tv.chili.userdata.android.download.consumer.interactor.DownloadMediaUrlsUseCase
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.library.LibraryModel

internal class StartDownloadMediaUrls(
    private val presenter: DownloadConsumerServicePresenter,
    private val libraryModel: LibraryModel,
    private val country: String,
    private val request: Ref.ObjectRef<DownloadRequestModel>
) :
    Function1<DownloadRequestModel, ObservableSource<DownloadMediaUrlsUseCase.DownloadMediaOutput>> {
    override fun invoke(it: DownloadRequestModel): ObservableSource<DownloadMediaUrlsUseCase.DownloadMediaOutput> {
        // A missing catalog id becomes an empty string, and the parental PIN is read from the
        // shared request holder rather than from the incoming request.
        return DownloadMediaUrlsUseCase(
            presenter.downloadRepository, presenter.context
        ).getObservable(
            DownloadMediaUrlsUseCase.DownloadMediaInput(libraryModel.catalogId.orEmpty(),
                country, presenter.getPlayerFormatTypes(), it, parentalPin = request.element.parentalPin)
        )
    }
}
