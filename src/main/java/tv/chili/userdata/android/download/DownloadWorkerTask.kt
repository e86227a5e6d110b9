/*
 * Wakes up DownloadConsumerService from WorkManager by starting it with an explicit intent. The
 * service enqueues this worker under NAME when paused download requests exist. The worker reports
 * success even when starting the service threw, unless printing that exception also fails.
 */
package tv.chili.userdata.android.download

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.userdata.android.download.consumer.DownloadConsumerService

class DownloadWorkerTask constructor(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {
    private val logger: ChiliLogger = ChiliLoggerFactory.getInstance(this)

    companion object {
        // The service uses this as the unique work name when it enqueues the worker.
        const val NAME = "DOWNLOAD_CHECK_WORKER_TASK"
    }

    override fun doWork(): Result {
        logger.debug("Send wake-up event to DownloadConsumerService")
        val intent = Intent(applicationContext, DownloadConsumerService::class.java)
        // startService can throw, for example when the app may not start background services; the
        // trace is printed and execution still falls through to success.
        try {
            applicationContext.startService(intent)
        } catch (e1: Exception) {
            try {
                e1.printStackTrace()
            } catch (e2: Exception) {
                return Result.failure()
            }
        }
        return try {
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
