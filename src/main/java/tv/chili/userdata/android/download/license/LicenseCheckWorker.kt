/*
 * Marks stored download requests for license refresh and then starts DownloadConsumerService. Each
 * model returned by findDownloadNeedLicenseRefresh(DAYS_LIMIT) gets requestStatus 14 and is saved
 * one at a time. The service is started only after that loop finishes. The work always reports
 * success.
 */
package tv.chili.userdata.android.download.license

import android.content.Context
import android.content.Intent

import androidx.work.Worker
import androidx.work.WorkerParameters

import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.userdata.android.download.consumer.DownloadConsumerService
import tv.chili.userdata.android.download.repository.DownloadRequestRepository

open class LicenseCheckWorker(context: Context, workerParameters: WorkerParameters, var downloadRequestRepository: DownloadRequestRepository) : Worker(context, workerParameters) {

    private val logger: ChiliLogger = ChiliLoggerFactory.getInstance(LicenseCheckWorker::class.java)

    override fun doWork(): Result {
        downloadRequestRepository.findDownloadNeedLicenseRefresh(DAYS_LIMIT).forEach { model ->
            logger.debug("License - the license for content with ID ${model.catalogID} will expire less than $DAYS_LIMIT days")
            model.requestStatus = 14
            downloadRequestRepository.update(model)
        }

        // A failure to start the service is only logged, for example when the platform refuses to
        // start a service from the background.
        try {
            val intent = Intent(applicationContext, DownloadConsumerService::class.java)
            applicationContext.startService(intent)
        } catch (e: Exception) {
            logger.error("Error to start Download Service", e)
        }
        // Returned even when the service start failed, so WorkManager does not retry this run.
        return Result.success()
    }

    companion object {
        /**
         * Passed to the repository as the days window and repeated in the debug message.
         */
        const val DAYS_LIMIT = 28
        const val NAME = "REFRESH_LICENSE"
    }
}
