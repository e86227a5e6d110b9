/*
 * Base description of a background job: unique name, worker class, input params and network
 * requirement.
 */
package tv.chili.common.android.libs.workmanager

import androidx.work.ListenableWorker

abstract class AbstractWorkerTask(
    val uniqueName: String,
    val classType: Class<out ListenableWorker>,
    val params: Map<String, Any>,
    val onlyWithNetwork: Boolean = false
)
