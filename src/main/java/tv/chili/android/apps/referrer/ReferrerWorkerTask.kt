/*
 * Runs as a WorkManager worker that starts the presenter's install referrer lookup and saves the
 * referrer string as the utm-parameter cookie when it arrives. The worker is also the presenter's
 * view, so the referral callbacks come back here. doWork returns success right after starting the
 * connection, without waiting for either callback.
 */
package tv.chili.android.apps.referrer

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.android.installreferrer.api.ReferrerDetails
import tv.chili.common.android.libs.cookie.CookieEntity
import tv.chili.common.android.libs.logger.ChiliLoggerFactory

class ReferrerWorkerTask(
    val context: Context,
    val workerParameters: WorkerParameters,
    val firstLaunchPresenter: ReferrerPresenter
) : Worker(context, workerParameters), ReferrerContract.View {

    private val logger = ChiliLoggerFactory.getInstance(ReferrerWorkerTask::class.java)

    override fun doWork(): Result {
        firstLaunchPresenter.onStart(this)
        return Result.success()
    }

    override fun onReferralReady(response: ReferrerDetails) {
        firstLaunchPresenter.saveCookie(
            CookieEntity(
                "utm-parameter",
                response.installReferrer,
                "PERMANENT",
                7776000L
            )
        )
    }

    override fun onReferralError() {
        logger.error("Error to receive referral")
    }

    companion object {
        const val NAME = "REFERRER_WORKER_TASK"
    }
}
