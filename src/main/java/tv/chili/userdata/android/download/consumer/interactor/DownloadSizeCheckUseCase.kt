/*
 * Checks whether a set of URLs can be downloaded into a destination by asking Volley for each
 * URL's size, adding the sizes up and comparing the sum with the destination's free space. The
 * per-URL requests run on the io scheduler and the single response is delivered on the main
 * thread. The response carries the verdict, the per-URL sizes, the total and the destination it
 * was checked for.
 */
package tv.chili.userdata.android.download.consumer.interactor

import com.android.volley.RequestQueue

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.userdata.android.download.consumer.api.DownloadInfoVolleyRequest
import tv.chili.userdata.android.utils.DownloadUtils

import io.reactivex.schedulers.Schedulers
class DownloadSizeCheckUseCase constructor(val requestQueue: RequestQueue) :
        UseCase<DownloadSizeCheckUseCase.CheckSizeResponse, DownloadSizeCheckUseCase.CheckSizeRequest>(
                Schedulers.io(),
                AndroidSchedulers.mainThread()
        ) {

    override fun buildUseCaseObservable(params: CheckSizeRequest): Observable<CheckSizeResponse> {

        // flatMap merges the per-URL streams, so the list holds entries in the order the size
        // requests finish, not in the order of params.urls; an empty urls list gives an empty list
        // and a total of 0.
        return Observable.fromIterable(params.urls).flatMap { url ->
            val urlSize = UrlSize(url)
            Observable.create<UrlSize> {
                // Each inner stream emits once and completes on success, and any single failed
                // size request fails the whole check, because toList passes the error on.
                requestQueue.add(
                        DownloadInfoVolleyRequest(url,
                                { size ->
                                    urlSize.size = size
                                    it.onNext(urlSize)
                                    it.onComplete()
                                }, { error -> it.onError(error) }
                        )
                )
            }
        }.toList().map { urlSizeList ->
            // Download is possible only if the summed size fits in the destination's free space
            var totalSize = 0L
            urlSizeList.forEach { urlSize ->
                totalSize += urlSize.size
            }
            // The comparison is strict, so sizes of 300 and 200 against 500 free give canDownload
            // false.
            CheckSizeResponse(totalSize < DownloadUtils.getAvailableSpace(params.destinationAbsolutePath),
                    urlSizeList, totalSize, params.destinationAbsolutePath, params.destinationType)
        }.toObservable()

    }

    data class CheckSizeRequest(val urls: List<String>,
                                val destinationAbsolutePath: String,
                                var destinationType: String)

    data class CheckSizeResponse(var canDownload: Boolean,
                                 var urlSize: List<UrlSize>,
                                 var total: Long,
                                 var destinationAbsolutePath: String = "",
                                 var destinationType: String)

    /**
     * size stays 0 until the size callback fills it in.
     */
    class UrlSize(val url: String = "", var size: Long = 0L)
}
