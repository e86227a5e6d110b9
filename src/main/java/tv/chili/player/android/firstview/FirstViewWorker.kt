/*
 * Runs as a WorkManager job that uploads locally stored first-view records and then removes them.
 * createWork loads the configuration into the API and fetches all records on the io scheduler. For
 * each record it chains the API create call with a repository delete. An empty store ends the job
 * at once with success; otherwise the Result depends on a hasError flag that the per-record
 * observers share.
 */
package tv.chili.player.android.firstview

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import tv.chili.common.android.libs.logger.ChiliLogger
import tv.chili.common.android.libs.logger.ChiliLoggerFactory
import tv.chili.services.data.configuration.ConfigurationLocalDatasource

class FirstViewWorker(
    context: Context,
    workerParameters: WorkerParameters,
    firstViewApi: FirstViewApi,
    firstViewRepository: FirstViewRepository
) : RxWorker(context, workerParameters) {

    var firstViewApi: FirstViewApi = firstViewApi
    var firstViewRepository: FirstViewRepository = firstViewRepository
    internal val logger: ChiliLogger = ChiliLoggerFactory.getInstance(this)
    /**
     * Exposed through getBackgroundScheduler, which createWork also uses to subscribe to findAll.
     */
    private val scheduler: Scheduler = Schedulers.io()

    override fun createWork(): Single<Result> {

        // The API is given the locally stored configuration before any create call is made.
        val datasource = ConfigurationLocalDatasource(applicationContext)
        firstViewApi.setConfiguration(datasource.find())

        return this.firstViewRepository.findAll()
            .subscribeOn(backgroundScheduler)
            .flatMap {
                logger.debug("Founded ${it.size} firstviews to send")
                if (it.isEmpty()) {
                    // With nothing to send, the job succeeds without touching the API.
                    return@flatMap Single.just(Result.success())
                } else {
                    // Set by any record's onError and read when the worker Result is chosen.
                    var hasError = false
                    it.forEach { firstview ->
                        // Send each first view, then remove it from the local store
                        this.firstViewApi.create(firstview, false).flatMap { firstViewModel ->
                            logger.debug("Firstview for product ${firstview.productId} sent")
                            // Only records the API accepted are deleted, using the model that
                            // create returned.
                            this.firstViewRepository.delete(firstViewModel)
                        }.subscribe(object : SingleObserver<Boolean> {
                            override fun onSuccess(t: Boolean) {
                                logger.debug("FirstView for product ${firstview.productId} deleted")
                            }

                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onError(e: Throwable) {
                                hasError = true
                                logger.error("Error to send FirstView for product ${firstview.productId}", e)
                            }

                        })
                    }


                    // Gives Result.failure() only if some onError has already set hasError by the
                    // time this line runs.
                    return@flatMap Single.just(if (hasError) Result.failure() else Result.success())
                }
            }
    }

    override fun getBackgroundScheduler(): Scheduler {
        return scheduler
    }

    companion object {
        const val NAME = "SEND_FIRSTVIEW_TASK"
    }


}
