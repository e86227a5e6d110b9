/*
 * Schedules background jobs for a set of integer task codes. enqueue walks the set and, for each
 * code, builds a TaskManager with a unique name, a network requirement and a worker class, then
 * enqueues it. Codes 1, 2 and 3 (bookmark sync, first-view sync, download check) are enqueued only
 * when the user is authenticated. Code 4 (referrer saver) is always enqueued. Any other code is
 * ignored.
 */
package tv.chili.android.apps.workermanager

import tv.chili.android.apps.referrer.ReferrerWorkerTask
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.common.android.libs.workmanager.TaskManager
import tv.chili.player.android.firstview.FirstViewWorker
import tv.chili.userdata.android.bookmark.BookmarkWorker
import tv.chili.userdata.android.download.DownloadWorkerTask

/**
 * Both values are fixed at construction, so a bootstrap built before login never enqueues the
 * authenticated jobs, even if enqueue is called later. Build a new instance after the login state
 * changes.
 */
class WorkerBootstrap constructor(
    private val isAuthenticated: Boolean,
    private val taskTypes: HashSet<Int>) {

    private val logger: ChiliLogger = ChiliLoggerFactory.getInstance(this)

    /**
     * The set is a HashSet, so iteration order is not the order the codes were added, and a code
     * can appear at most once per call.
     */
    fun enqueue() {
        taskTypes.forEach {
            // There is no else branch, so unknown codes, such as 0 or 5, fall through without
            // effect.
            when (it) {
                // download check
                3 -> {
                    // When the user is unauthenticated, this branch does nothing and does not log.
                    if (isAuthenticated) {
                        TaskManager.Builder().apply {
                            uniqueName = "DOWNLOAD_CHECK_WORKER_TASK"
                            isNetworkMandatory = true
                            classType = DownloadWorkerTask::class.java
                        }.build().enqueue()
                    }
                }

                // bookmarks sync
                1 -> {
                    if (isAuthenticated) {
                        logger.debug("Schedule Worker for sync bookmark")
                        TaskManager.Builder().apply {
                            uniqueName = "SEND_BOOKMARKS_TASK"
                            isNetworkMandatory = true
                            classType = BookmarkWorker::class.java
                        }.build().enqueue()
                    }
                }

                // first views sync
                2 -> {
                    if (isAuthenticated) {
                        logger.debug("Schedule Worker for sync firstviews")
                        TaskManager.Builder().apply {
                            uniqueName = "SEND_FIRSTVIEW_TASK"
                            isNetworkMandatory = true
                            classType = FirstViewWorker::class.java
                        }.build().enqueue()
                    }
                }

                // referrer saver
                4 -> {
                    logger.debug("Schedule Worker Referrer saver")
                    TaskManager.Builder().apply {
                        uniqueName = "REFERRER_WORKER_TASK"
                        // This is the only job that may run offline, and the only one without an
                        // authentication check.
                        isNetworkMandatory = false
                        classType = ReferrerWorkerTask::class.java
                    }.build().enqueue()
                }
            }
        }
    }
}
