/*
 * Deletes a library entry's downloaded content and reports which entry was removed. It looks up
 * the assets stored for the given library model, deletes each asset's media file through the
 * offline asset helper, then deletes the asset rows by library ID and emits the same model. Any
 * exception is logged and passed to the subscriber through onError. The base UseCase is given the
 * io and Android main-thread schedulers.
 */
package tv.chili.userdata.android.download.consumer.interactor

import com.mibeno.plus.FifaLogger
import com.mibeno.plus.LoggerFactory

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import tv.chili.common.android.libs.rx.UseCase
import tv.chili.userdata.android.download.repository.AssetRepository
import tv.chili.userdata.android.download.repository.OfflineAsset
import tv.chili.userdata.android.library.LibraryModel

class RemoveAssetUseCase(val assetRepository: AssetRepository, val offlineAsset: OfflineAsset) : UseCase<LibraryModel, LibraryModel>(Schedulers.io(), AndroidSchedulers.mainThread()) {

    private val log: FifaLogger = LoggerFactory.getInstance(RemoveAssetUseCase::class.java)

    override fun buildUseCaseObservable(params: LibraryModel): Observable<LibraryModel> {
        return Observable.create<LibraryModel> {
            try {
                log.debug("Request to remove library ID: ${params.id}")
                val assets = assetRepository.findByLibraryID(params.id)
                // Files are deleted before the rows, so each asset's media path is read while its
                // row still exists. If a file deletion throws, the rows are kept and the model is
                // not emitted.
                assets.forEach { offlineAsset.deleteFile(it.mediaPath) }
                assetRepository.delete(params.id)
                it.onNext(params)
            } catch (e: Exception) {
                log.error("Error on remove library ID: ${params.id}", e)
                it.onError(e)
            }
            it.onComplete()
        }
    }

}
