/*
 * A worker task that TaskManager enqueues just once, as one-time unique work with no repeat.
 */
package tv.chili.common.android.libs.workmanager

import androidx.work.ListenableWorker

class WorkerTask(
    uniqueName: String,
    classType: Class<out ListenableWorker>,
    params: Map<String, Any>,
    onlyWithNetwork: Boolean = false
) : AbstractWorkerTask(uniqueName, classType, params, onlyWithNetwork)
