/*
 * Wraps asynchronous DRM license acquisition in an RxJava Single. It builds a presenter for the
 * request's stream type and mode, then attaches a view whose callbacks end the Single. Only after
 * that does it start loading the asset's media path. The drmPresenter and licenseDownloadDrmView
 * fields carry state from buildUseCaseObservable to those callbacks, which detach the view before
 * emitting success or error.
 */
package tv.chili.userdata.android.download.consumer.interactor

import android.content.Context
import android.net.Uri
import android.util.Log

import io.reactivex.Single
import io.reactivex.SingleEmitter

import tv.chili.drm.DrmView

import tv.chili.drm.License

import tv.chili.drm.DrmManager
import tv.chili.drm.DrmPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.common.android.libs.utils.CrashlyticsUtils
import tv.chili.drm.android.utils.commons.DrmUtils
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.download.models.AssetModel
import tv.chili.userdata.android.download.models.DownloadRequestModel

class DownloadLicenseUseCase(
    private val drmManager: DrmManager,
    private val context: Context,
    private val configuration: Configuration,
) : SingleUseCase<License, DownloadLicenseUseCase.DownloadLicenseIn>(
    Schedulers.io(),
    AndroidSchedulers.mainThread()
) {

    private lateinit var drmPresenter: DrmPresenter

    private var licenseDownloadDrmView: LicenseDownloadDrmView? = null

    private val crashlyticsUtils = CrashlyticsUtils()

    override fun buildUseCaseObservable(params: DownloadLicenseIn): Single<License> = Single.create { emitter ->
        val assetModel = params.assetModel
        // Missing session headers fail the Single at once, before any presenter is built; the
        // later !! dereferences rely on this check.
        if (params.downloadRequestModel.sessionHeaders == null) {
            emitter.onError(RuntimeException("No stream params"))
            return@create
        }

        // Reassigned on every subscription, so the field always points at the presenter of the
        // most recent request.
        drmPresenter = this.drmManager
            .buildDrmPresenter(
                params.downloadRequestModel.sessionHeaders!!.streamType,
                params.downloadRequestModel.sessionHeaders!!.streamMode,
                context
            )

        // The view holds the emitter, so only the presenter's callbacks terminate this Single;
        // nothing below emits synchronously.
        licenseDownloadDrmView = LicenseDownloadDrmView(emitter)
        drmPresenter.attachView(licenseDownloadDrmView)
        drmPresenter.setConfiguration(configuration)

        // Loading starts only after the view and configuration are set, so callbacks triggered by
        // it find the view attached.
        drmPresenter.load(
            Uri.parse(assetModel.mediaPath),
            params.downloadRequestModel.sessionID,
            context,
            null,
            null
        )
    }

    private var log = ChiliLoggerFactory.getInstance(DownloadLicenseUseCase::class.java)

    /**
     * Runs before the emitter is signalled in both callbacks; drmPresenter is initialized by then
     * because the view is only created after the presenter is assigned.
     */
    private fun unregisterViews() {
        log.debug("Unregister views")
        drmPresenter.detachView(licenseDownloadDrmView)
        licenseDownloadDrmView = null
    }

    class LicenseException(message: String) : Exception(message)

    data class DownloadLicenseIn(
        val assetModel: AssetModel,
        val downloadRequestModel: DownloadRequestModel,
    )

    inner class LicenseDownloadDrmView(private val emitter: SingleEmitter<License>) : DrmView {

        /**
         * The try guards only the remote log send, so a failure there still lets the view detach
         * and the Single fail with a LicenseException carrying the presenter's error text.
         */
        override fun onLicenseDownloadError(error: String, assetUri: String) {
            log.error("Error to get the license error $error")
            DrmUtils.logToCrashlytics(crashlyticsUtils)
            try {
                log.sendLog(Log.ERROR, "Error on download license", LicenseException(error))
            } catch (e: Exception) {
                // a failure while sending the log is ignored
            }
            unregisterViews()
            emitter.onError(LicenseException(error))
        }

        override fun onLicenseDownloaded(license: License, assetUri: String) {
            log.debug("License acquired $license")
            unregisterViews()
            emitter.onSuccess(license)
        }
    }
}
