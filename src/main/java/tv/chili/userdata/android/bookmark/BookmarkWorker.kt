/*
 * A WorkManager Worker whose doWork reports success immediately without doing any work. NAME holds
 * a task label string.
 */
package tv.chili.userdata.android.bookmark

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class BookmarkWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters) {

    companion object {
        const val NAME = "SEND_BOOKMARKS_TASK"
    }


    override fun doWork(): Result {
        return Result.success()
    }
}
