/*
 * Enqueues a task built with TaskManager.Builder, giving it a unique name, a network requirement,
 * the IdleWorker class and one parameter. It then looks the work up by that unique name and reads
 * the input Data from the stored WorkSpec.
 */
package tv.chili.common.android.libs.workmanager

import android.content.Context
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A task built with parameters hands them to its worker as input data. */
@RunWith(RobolectricTestRunner::class)
class TaskManagerTest {

    class IdleWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork() = Result.success()
    }

    @Test
    fun paramsBecomeTheWorkersInputData() {
        val app = RuntimeEnvironment.getApplication()
        try {
            // WorkManager can be initialized only once per process; if it already is, the
            // IllegalStateException is ignored and the existing instance is used.
            WorkManager.initialize(app, androidx.work.Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        } catch (alreadyInitialized: IllegalStateException) {
        }
        TaskManager.Builder().apply {
            uniqueName = "PARAMS_TASK"
            isNetworkMandatory = true
            classType = IdleWorker::class.java
            addParam("contentId", "c-1")
        }.build().enqueue()

        val workManager = WorkManager.getInstance(app) as WorkManagerImpl
        val id = workManager.getWorkInfosForUniqueWork("PARAMS_TASK").get().single().id
        // Room rejects queries on the main thread by default, so the WorkSpec read runs on its own
        // executor.
        val input = Executors.newSingleThreadExecutor()
            .submit<Data> { workManager.workDatabase.workSpecDao().getWorkSpec(id.toString())!!.input }.get()
        assertEquals("c-1", input.getString("contentId"))
    }
}
