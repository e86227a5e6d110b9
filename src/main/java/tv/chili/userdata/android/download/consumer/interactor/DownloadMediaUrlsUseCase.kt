/*
 * Fetches download URLs for a catalog item by chaining repository calls: device activation, video
 * asset lookup, session creation, URL retrieval, optional session deletion, and a final emission
 * of the URLs with the request model. Each step's lambda writes into the shared request model and
 * the instance fields sessionID and urlList, which later steps read, so the steps depend on this
 * exact order. Any error raised before the deletion step also rolls the request's status back,
 * unless the input asks to skip that.
 */
package tv.chili.userdata.android.download.consumer.interactor

import android.content.Context
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.models.SessionModel
import tv.chili.common.android.libs.models.VideoAssetMetadataModel
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.userdata.android.download.models.DownloadRequestModel
import tv.chili.userdata.android.download.models.SessionHeaders
import tv.chili.userdata.android.download.models.UrlModel
import tv.chili.userdata.android.download.repository.DownloadRepository

class DownloadMediaUrlsUseCase(
    val downloadRepository: DownloadRepository,
    val context: Context
) : UseCase<DownloadMediaUrlsUseCase.DownloadMediaOutput, DownloadMediaUrlsUseCase.DownloadMediaInput>(
    Schedulers.io(),
    AndroidSchedulers.mainThread()
) {

    private val log: ChiliLogger = ChiliLoggerFactory.getInstance(DownloadMediaUrlsUseCase::class.java)
    /**
     * Taken from the input, filled in step by step by the lambdas, and returned in the output.
     */
    private var request: DownloadRequestModel? = null
    /**
     * Written by downloadUrl and read by deleteSession; it is never cleared, so a later run
     * without a session would still see the old id.
     */
    private var sessionID: String? = null

    private var skipErrorTracingOnDB = false
    /**
     * Carries the URLs past the deletion step, which emits only a Boolean, so complete can return
     * them.
     */
    private var urlList: List<UrlModel>? = null

    override fun buildUseCaseObservable(params: DownloadMediaInput): Observable<DownloadMediaOutput> {
        skipErrorTracingOnDB = params.skipErrorTracingOnDB
        request = params.downloadRequestModel
        // Each doOnError sees errors from every earlier step, so a failed device activation is
        // also logged as "VideoAsset not found" and also triggers rollbackStatus; errors from
        // deleteSession or complete trigger neither.
        return downloadRepository.activateDeviceId(context)
            .flatMap(getVideoasset(params))
            .doOnError { log.debug("VideoAsset not found $it") }
            .flatMap(createSession(params))
            .flatMap(downloadUrl())
            .doOnError { rollbackStatus(it) }
            .flatMap(deleteSession(params))
            .flatMap(complete())
    }

    /**
     * The Boolean emitted by activateDeviceId is ignored.
     */
    private fun getVideoasset(params: DownloadMediaInput) =
        { it: Boolean ->
            request?.catalogID = params.catalogId
            request?.parentalPin = params.parentalPin
            downloadRepository.getVideoAsset(params.catalogId, context)
        }

    private fun createSession(params: DownloadMediaInput) =
        { video: VideoAssetMetadataModel ->
            request?.videoAssetId = video.id!!
            request?.parentalPin = params.parentalPin
            downloadRepository.createSession(
                video,
                params.parentalPin,
                getUserCountry(params.userCountry),
                params.streamTypes,
                context
            )
        }

    /**
     * The session id is stored on the request and also in sessionID, so deletion still works when
     * no request model was given.
     */
    private fun downloadUrl() =
        { it: SessionModel ->
            request?.sessionID = it.id()
            request?.sessionHeaders =
                SessionHeaders(
                    it.getStreamType(),
                    it.streamMode
                )
            sessionID = it.id()
            downloadRepository.getDownloadUrls(it.id(), context)
        }

    private fun deleteSession(params: DownloadMediaInput) =
        { it: List<UrlModel> ->
            urlList = it
            if (sessionID != null && params.destroySession && !sessionID.isNullOrBlank()) {
                // Runs only when destroySession is true and the id is not blank.
                downloadRepository.deleteSession(sessionID!!, context)
            } else {
                // Emits true so the chain still reaches complete when the session is kept.
                Observable.just(true)
            }
        }

    private fun complete() =
        { it: Boolean ->
            Observable.create<DownloadMediaOutput> { emitter ->
                emitter.onNext(DownloadMediaOutput(urlList!!, request))
                emitter.onComplete()
            }
        }

    private fun rollbackStatus(err: Throwable) {
        val disposable = Single.create<Exception> { emitter ->
            val request = request
            // The status changes only when a request exists and tracing is not skipped, but the
            // error is always wrapped and logged.
            if (request != null && !skipErrorTracingOnDB) {
                // 3: download request failed because the device is not enabled
                request?.requestStatus = 3
                log.debug("Error, rollback Request to DOWNLOAD_REQUEST_STATUS_ERROR_DEVICE_NOT_ENABLED")
            }
            emitter.onSuccess(Exception(err.message))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                log.debug("DownloadMediaUrlsUseCase on error $it")
            }, { })
    }

    /**
     * Maps the four known three-letter codes to two-letter ones, for example "ita" becomes "IT",
     * and returns any other value unchanged, so "FR" stays "FR".
     */
    private fun getUserCountry(userCountry: String): String {
        var country = userCountry
        when (userCountry) {
            "deu" -> country = "DE"
            "eng" -> country = "EN"
            "pol" -> country = "PL"
            "ita" -> country = "IT"
        }
        return country
    }

    /**
     * destroySession defaults to false, which keeps the session open after the URLs are fetched.
     */
    data class DownloadMediaInput(
        val catalogId: String,
        val userCountry: String,
        var streamTypes: ArrayList<String>,
        val downloadRequestModel: DownloadRequestModel? = null,
        val destroySession: Boolean = false,
        val skipErrorTracingOnDB: Boolean = false,
        val parentalPin: String? = null
    )

    data class DownloadMediaOutput(val urls: List<UrlModel>, val request: DownloadRequestModel?)
}
