/*
 * Saves the request carried by a media-URL result, then passes that result on unchanged as a
 * one-item observable whose work is subscribed on the IO scheduler.
 */
package tv.chili.userdata.android.download.consumer.presenter

import io.reactivex.Observable
import tv.chili.userdata.android.download.consumer.interactor.DownloadMediaUrlsUseCase
import io.reactivex.schedulers.Schedulers

internal class StartDownloadWriteRequest(private val presenter: DownloadConsumerServicePresenter) :
    Function1<DownloadMediaUrlsUseCase.DownloadMediaOutput, Observable<DownloadMediaUrlsUseCase.DownloadMediaOutput>> {
    override fun invoke(res: DownloadMediaUrlsUseCase.DownloadMediaOutput): Observable<DownloadMediaUrlsUseCase.DownloadMediaOutput> {
        return Observable.create<DownloadMediaUrlsUseCase.DownloadMediaOutput> { e ->
            run {
                // request must be non-null, because a null throws inside create and reaches
                // downstream as an error.
                presenter.downloadRequestRepository.update(res.request!!)
                // The result is emitted only after the update returns, so later steps see the
                // stored request.
                e.onNext(res)
                e.onComplete()
            }
        }
            .subscribeOn(Schedulers.io())
    }
}
