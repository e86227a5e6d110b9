/*
 * Turns a worker task description into a WorkManager request and enqueues it as unique work.
 * Builder collects the name, worker class, params and network flag, then picks either a
 * PeriodicWorkerTask or a one-time WorkerTask. enqueue maps that task type to the matching request
 * type. It uses the unique name both as the tag and as the unique work name, and chooses the
 * existing-work policy per type.
 */
package tv.chili.common.android.libs.workmanager

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import java.util.Objects
import java.util.concurrent.TimeUnit

@Deprecated("not longer used")
class TaskManager private constructor(private val workerTask: AbstractWorkerTask) {

  fun enqueue() {
    // Schedules the WorkerTask either at a repeat interval or just 1 time only.

    val constraints = if (workerTask.onlyWithNetwork) Constraints.Builder()
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .build() else null

    var request: WorkRequest? = null

    if (workerTask is WorkerTask) {
      val builder = OneTimeWorkRequest.Builder(workerTask.classType)
      if (constraints != null) {
        builder.setConstraints(constraints)
      }
      builder.addTag(workerTask.uniqueName)
      // The params become the worker's input Data, so their values must be types Data can hold.
      builder.setInputData(Data.Builder().putAll(workerTask.params).build())
      request = builder.build()
    } else if (workerTask is PeriodicWorkerTask) {
      val builder = PeriodicWorkRequest.Builder(workerTask.classType,
          workerTask.repeatInterval,
          workerTask.repeatIntervalTimeUnit)

      if (constraints != null) {
        builder.setConstraints(constraints)
      }
      builder.addTag(workerTask.uniqueName)
      builder.setInputData(Data.Builder().putAll(workerTask.params).build())

      request = builder.build()

    }

    if (request != null) {
      if (request is PeriodicWorkRequest) {
        val wm = WorkManager.getInstance()
        // REPLACE cancels an existing periodic job with the same name and starts this one, so a
        // new interval or new params take effect.
        wm.enqueueUniquePeriodicWork(workerTask.uniqueName,
            ExistingPeriodicWorkPolicy.REPLACE,
            request)

      } else if (request is OneTimeWorkRequest) {
        // KEEP leaves pending or running work of the same name in place and drops this request.
        WorkManager.getInstance().beginUniqueWork(workerTask.uniqueName,
            ExistingWorkPolicy.KEEP,
            request).enqueue() // enqueues immediately
      }
    }
  }

  class Builder {
    lateinit var uniqueName: String
    private val params = mutableMapOf<String, Any>()
    var isNetworkMandatory: Boolean = false
    lateinit var classType: Class<out ListenableWorker>
    var repeatInterval: Long = 0
    var repeatIntervalTimeUnit: TimeUnit? = null

    /**
     * Returns the value previously stored under the key, or null; a duplicate key overwrites the
     * earlier value.
     */
    fun addParam(key: String, value: Any): Any? {
      return params.put(key, value)
    }

    fun addParams(params: Map<String, Any>) {
      this.params.putAll(params)
    }

    /**
     * The task is periodic only when repeatInterval is positive and a unit is set: 15 with MINUTES
     * gives a PeriodicWorkerTask, while 0 with MINUTES falls back to a one-time WorkerTask.
     * uniqueName and classType must be assigned first, or the lateinit access throws.
     */
    fun build(): TaskManager {
      return TaskManager(
          if (repeatInterval > 0 && repeatIntervalTimeUnit != null) PeriodicWorkerTask(
              uniqueName,
              classType,
              params,
              isNetworkMandatory,
              repeatInterval,
              repeatIntervalTimeUnit!!) else WorkerTask(
              uniqueName,
              classType,
              params,
              isNetworkMandatory))
    }
  }
}
