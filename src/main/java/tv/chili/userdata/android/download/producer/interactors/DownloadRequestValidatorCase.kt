/*
 * Returns the stored download request for a library entry, and creates and persists one when none
 * exists yet. The lookup and the creation run synchronously inside Single.create, so they run on
 * whatever thread subscribes. For a CHAPTER, two library lookups walk up to the parent entry and
 * then to that parent's own parent. The new request then takes its title and parentId from the
 * upper entry and its seasonId from the parent.
 */
package tv.chili.userdata.android.download.producer.interactors

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.repository.DownloadRequestRepository
import tv.chili.userdata.android.library.LibraryModel
import tv.chili.userdata.android.library.LibraryRepository

class DownloadRequestValidatorCase(private val downloadRequestRepository: DownloadRequestRepository,
                                   private val libraryRepository: LibraryRepository) : SingleUseCase<DownloadRequestModel, DownloadRequestValidatorCase.DownloadRequestValidatorCaseInput>(Schedulers.io(), AndroidSchedulers.mainThread()) {
    var data: DownloadRequestModel? = null

    override fun buildUseCaseObservable(params: DownloadRequestValidatorCaseInput): Single<DownloadRequestModel> {
        return Single.create { emitter ->
            var downloadRequestModel = downloadRequestRepository.findRequestByLibraryIDSync(params.id)
            if (downloadRequestModel == null) {
                var libraryModel: LibraryModel? = null
                var libraryModelParent: LibraryModel? = null
                // Chapters are stored under their parent, which in turn belongs to the master entry
                if (params.catalogType == "CHAPTER") {
                    libraryModel = libraryRepository.findByIdSync(params.parentId)
                    // If the first lookup found nothing, libraryModel?.parentId is null and that
                    // null is what gets passed here.
                    libraryModelParent = libraryRepository.findByIdSync(libraryModel?.parentId)
                }
                // Take a CHAPTER c1 whose parent s1 belongs to m1: this gives parentId m1,
                // seasonId s1 and the title of m1. Any other type skips both lookups, so parentId
                // becomes c1, seasonId is empty and the title comes from params.title.
                downloadRequestModel = downloadRequestRepository.create(
                    DownloadRequestModel(
                        requestStatus = 11,
                        libraryID = params.id,
                        catalogID = params.catalogId ?: "",
                        userCountry = params.userCountry,
                        playerQuality = params.quality,
                        downloadTitle = libraryModelParent?.title ?: params.title ?: "",
                        catalogType = params.catalogType ?: "",
                        parentId = libraryModelParent?.id ?: params.id,
                        seasonId = libraryModel?.id ?: "",
                        parentalPin = params.parentalPin
                    )
                )
            }
            emitter.onSuccess(downloadRequestModel)
        }
    }

    /**
     * The caller's description of the entry. parentId is only read for CHAPTER entries, and
     * parentalPin may be null and is stored as given.
     */
    class DownloadRequestValidatorCaseInput(val id: String, val quality: String,
                                            val userCountry: String, val parentalPin: String?,
                                            val catalogType: String,
                                            val parentId: String?,
                                            val catalogId: String, val title: String)
}
