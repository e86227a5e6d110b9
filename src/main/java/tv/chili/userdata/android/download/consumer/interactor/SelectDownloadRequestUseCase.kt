/*
 * Picks the next download request to work on. It queries the repository in a fixed order and stops
 * at the first match: first a request with the library DRM type, then one in state 9, then state
 * 1, then states 2 or 8. Only when no request sits in states 10, 9 or 8 does it fall back to state
 * 11, and after that to states 5 or 14. The chosen request is emitted once. When nothing is found,
 * the observable ends with an error instead of emitting.
 */
package tv.chili.userdata.android.download.consumer.interactor

import com.mibeno.plus.LoggerFactory

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import tv.chili.common.android.libs.rx.UseCase
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.repository.DownloadRequestRepository

class SelectDownloadRequestUseCase(val downloadRequestRepository: DownloadRequestRepository) : UseCase<DownloadRequestModel, Any>(Schedulers.io(), AndroidSchedulers.mainThread()) {

    private val log = LoggerFactory.getInstance(SelectDownloadRequestUseCase::class.java)

    override fun buildUseCaseObservable(params: Any): Observable<DownloadRequestModel> {
        return Observable.create<DownloadRequestModel> {

            //HIGH priority in frist
            var downloadRequest: DownloadRequestModel? = downloadRequestRepository.findRequestsByDrmType("drm_type_library")


            // get request alredy with in progress
            if (downloadRequest == null)
                downloadRequest = downloadRequestRepository.findRequestByState(listOf(9))

            //if mot in progress take firs download ready request
            if (downloadRequest == null)
                downloadRequest = downloadRequestRepository.findRequestByState(listOf(1))


            // check if some lycence in progress
            if (downloadRequest == null)
                downloadRequest = downloadRequestRepository.findRequestByState(listOf(2, 8))

            // This query runs every time, even when a request is already chosen, and it only
            // controls the two fallbacks below. For example, if the only stored request is in
            // state 10, the earlier queries find nothing, this one finds it, and the fallbacks are
            // skipped, so the result is the error branch.
            val downloadRequestInProgess = downloadRequestRepository.findRequestByState(listOf(10, 9, 8))

            //no lycence in progress and no lycence ready check for create licence request
            if (downloadRequest == null && downloadRequestInProgess == null)
                downloadRequest = downloadRequestRepository.findRequestByState(listOf(11))

            //ask for lycence when all before failed
            if (downloadRequest == null && downloadRequestInProgess == null)
                downloadRequest = downloadRequestRepository.findRequestByState(listOf(5, 14))

            // An empty queue reaches subscribers as an error with the message "No record to
            // process", not as a completion without items.
            if (downloadRequest == null) {
                log.debug("No request to process")
                it.onError(Exception("No record to process"))
            } else {
                log.debug("Request in status value: ${downloadRequest.requestStatus}")
                it.onNext(downloadRequest)
            }
            it.onComplete()
        }

    }
}
