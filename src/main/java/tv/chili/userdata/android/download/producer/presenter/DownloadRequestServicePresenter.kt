/*
 * Carries out download request operations by running validator and remove cases or updating stored
 * requests, and reports each outcome to the View set through setView. queueDownload and remove
 * each build a fresh case object per call. start and stop rewrite one requestStatus value and save
 * the request.
 */
package tv.chili.userdata.android.download.producer.presenter

import android.content.Context

import io.reactivex.SingleObserver

import java.util.ArrayList

import io.reactivex.disposables.Disposable

import io.reactivex.functions.Consumer

import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.producer.interactors.DownloadRequestRemoveCase
import tv.chili.userdata.android.download.producer.interactors.DownloadRequestValidatorCase
import tv.chili.userdata.android.download.repository.AssetRepository
import tv.chili.userdata.android.download.repository.DownloadRepository
import tv.chili.userdata.android.download.repository.DownloadRequestRepository
import tv.chili.userdata.android.download.repository.OfflineAsset
import tv.chili.userdata.android.library.LibraryRepository

class DownloadRequestServicePresenter constructor(private val downloadRequestRepository: DownloadRequestRepository, private val downloadRepository: DownloadRepository,
                                                  private val libraryRepository: LibraryRepository, private val assetRepository: AssetRepository,
                                                  private val offlineAsset: OfflineAsset) : DownloadRequestServiceContract.Presenter {

    /**
     * Read inside every callback, so any result arriving before setView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mView: DownloadRequestServiceContract.View
    /**
     * Only checked through isConfigurationNotNull; the same value is also pushed into
     * downloadRepository.
     */
    private var config: Configuration? = null

    override fun isConfigurationNotNull(): Boolean = config != null

    /**
     * Does nothing in this implementation.
     */
    override fun notifyUpdate(context: Context) {}

    override fun queueDownload(id: String, quality: String, language: String, parentalPin: String?, catalogType: String,
                               parentId: String?, catalogId: String, title: String) {
        // The Disposable is ignored, so a queued validation cannot be cancelled from here; success
        // or error goes straight to the View.
        DownloadRequestValidatorCase(downloadRequestRepository, libraryRepository).execute(DownloadRequestValidatorCase.DownloadRequestValidatorCaseInput(id, quality, language, parentalPin, catalogType, parentId, catalogId, title)).subscribe(object : SingleObserver<DownloadRequestModel> {
            override fun onSubscribe(disposable: Disposable) {
            }

            override fun onSuccess(download: DownloadRequestModel) {
                mView.onQueueSuccess(download)
            }

            override fun onError(err: Throwable) {
                mView.onQueueError(err)
            }
        })
    }

    /**
     * One remove case runs per id, so the View gets one onRemoveComplete or onRemoveError per id.
     * onRemoveComplete fires whatever Boolean the case returns, and an empty list produces no
     * callback.
     */
    override fun remove(libraryIDs: ArrayList<CharSequence>, context: Context) {
        libraryIDs.forEach { libraryID ->
            DownloadRequestRemoveCase(downloadRequestRepository, assetRepository, downloadRepository, context, offlineAsset).execute(libraryID.toString()).subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(disposable: Disposable) {
                }

                override fun onSuccess(result: Boolean) {
                    mView.onRemoveComplete()
                }

                override fun onError(err: Throwable) {
                    mView.onRemoveError(err)
                }
            })
        }
    }

    override fun setConfiguration(configuration: Configuration) {
        config = configuration
        downloadRepository.setConfiguration(configuration)
    }

    override fun setView(view: DownloadRequestServiceContract.View) {
        this.mView = view
    }

    /**
     * Only status 10 is moved to 8, but the request is saved in every case. For example, a request
     * at 2 is saved unchanged and still triggers onStartComplete.
     */
    override fun start(libraryID: String) {
        downloadRequestRepository.findRequestByLibraryID(libraryID).map {
            if (it.requestStatus == 10) {
                it.requestStatus = 8
            }
            downloadRequestRepository.update(it)
        }.subscribe(Consumer {
            mView.onStartComplete()
        }, Consumer {
            // Errors are printed only; the View hears nothing about a failed start.
            it.printStackTrace()
        })
    }

    /**
     * Mirrors start: only status 2 becomes 9, any other status is saved as it is, and a failure is
     * printed without calling the View.
     */
    override fun stop(libraryID: String) {
        downloadRequestRepository.findRequestByLibraryID(libraryID).map {
            if (it.requestStatus == 2) {
                it.requestStatus = 9
            }
            downloadRequestRepository.update(it)
        }.subscribe(Consumer {
            mView.onStopComplete()
        }, Consumer {
            it.printStackTrace()
        })
    }
}
