package tv.chili.userdata.android.download.consumer.presenter

import gb.j_2
import tv.chili.userdata.android.download.consumer.interactor.DownloadMediaUrlsUseCase
import zb.a_2

internal class StartDownloadWriteRequest(private val presenter: DownloadConsumerServicePresenter) :
    Function1<DownloadMediaUrlsUseCase.DownloadMediaOutput, j_2<DownloadMediaUrlsUseCase.DownloadMediaOutput>> {
    override fun invoke(res: DownloadMediaUrlsUseCase.DownloadMediaOutput): j_2<DownloadMediaUrlsUseCase.DownloadMediaOutput> {
        // The request is saved before the result is emitted. A null request throws, so nothing is
        // emitted.
        return j_2.e<DownloadMediaUrlsUseCase.DownloadMediaOutput> { e ->
            run {
                presenter.downloadRequestRepository.update(res.request!!)
                e.onNext(res)
                e.onComplete()
            }
        }
            .v(a_2.b())
    }
}
