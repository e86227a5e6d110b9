/*
 * Resolves the storage destination path for a download request's destination type, running on the
 * io scheduler and delivering on the main thread. The result either succeeds with the configured
 * path or fails with DownloadStorageNotReadyException when that destination is not ready.
 */
package tv.chili.userdata.android.download.consumer.interactor

import android.content.Context

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.userdata.android.download.exception.DownloadStorageNotReadyException
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.repository.PreferenceRepository

import io.reactivex.schedulers.Schedulers
class DownloadStorageCheckUseCase(private val preferenceRepository: PreferenceRepository,
                                  private val context: Context) : SingleUseCase<String, DownloadRequestModel>(
        Schedulers.io(),
        AndroidSchedulers.mainThread()) {

    override fun buildUseCaseObservable(params: DownloadRequestModel): Single<String> {

        // The body runs on each subscription, so readiness is checked when subscribed, not when
        // the Single is built.
        return Single.create<String> { emitter ->

            if(preferenceRepository.isStorageDestinationReady(params.storageDestinationType)){
                emitter.onSuccess(preferenceRepository.getStorageDestination(params.storageDestinationType)!!)
            } else {
                // The message names the destination type that was not ready.
                emitter.onError(DownloadStorageNotReadyException("Storage ${params.storageDestinationType} not ready"))
            }

        }
    }
}
