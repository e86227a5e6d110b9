/*
 * A worker task that also carries a repeat interval and its time unit, so TaskManager schedules it
 * as periodic work.
 */
package tv.chili.common.android.libs.workmanager

import androidx.work.ListenableWorker
import java.util.concurrent.TimeUnit

class PeriodicWorkerTask (
  uniqueName: String,
  classType: Class<out ListenableWorker>,
  params: Map<String, Any>,
  onlyWithNetwork: Boolean = false,
  val repeatInterval: Long,
  val repeatIntervalTimeUnit: TimeUnit
) : AbstractWorkerTask(uniqueName, classType, params, onlyWithNetwork)
