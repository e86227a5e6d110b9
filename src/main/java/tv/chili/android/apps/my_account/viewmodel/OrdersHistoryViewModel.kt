/*
 * Loads the order history for a screen and publishes its progress through a LiveData of
 * LiveDataResult values. getOrdersHistory creates a main-dispatcher scope and an IO scope, then
 * runs the use case's getData on the main scope, handing it the IO scope for background work.
 * Loading, success and error states are posted in that order to the same LiveData. All scopes
 * descend from parentJob, which onCleared cancels.
 */
package tv.chili.android.apps.my_account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import tv.chili.android.apps.my_account.use_cases.GetOrdersHistoryCoroutine
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.services.data.configuration.Configuration

class OrdersHistoryViewModel(
    private val mainDispatcher: MainCoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val getOrdersHistoryCoroutine: GetOrdersHistoryCoroutine
) : ViewModel() {
    /**
     * Null until initJob runs. getOrdersHistory calls initJob before launching, so the !! on
     * ioScope inside the coroutine finds a value.
     */
    private var ioScope: CoroutineScope? = null
    private var uiScope: CoroutineScope? = null

    private val parentJob: CompletableJob = Job()
    private val ordersHistoryLiveData =
        MutableLiveData<LiveDataResult<GetOrdersHistoryCoroutine.MyAccountFullOrderHistoryData>>()

    var configuration: Configuration? = null
        set(configuration) {
            field = configuration
            // Assigning null keeps whatever configuration the use case already had; only non-null
            // values are forwarded.
            configuration?.let { getOrdersHistoryCoroutine.configuration = it }
        }

    // Both scopes share a supervisor job that is a child of parentJob, so onCleared cancels them.
    private fun initJob() {
        val job: CompletableJob = SupervisorJob(parentJob)
        uiScope = CoroutineScope(mainDispatcher.plus(job))
        ioScope = CoroutineScope(ioDispatcher.plus(job))
    }

    fun getOrdersHistory() {
        // Each call makes a new supervisor job and new scopes without cancelling earlier ones, so
        // overlapping calls all write into the same LiveData.
        initJob()

        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Any exception thrown from the launched block, including one from getData,
                // replaces the loading state with an error result.
                ordersHistoryLiveData.value = LiveDataResult.error(exception)
            }
        }

        uiScope?.launch(exceptionHandler) {
            // Loading is set before getData suspends, and success replaces it once getData
            // returns.
            ordersHistoryLiveData.value = LiveDataResult.loading()
            ordersHistoryLiveData.value =
                LiveDataResult.success(getOrdersHistoryCoroutine.getData(ioScope!!))
        }
    }

    fun getOrdersHistoryLiveData(): MutableLiveData<LiveDataResult<GetOrdersHistoryCoroutine.MyAccountFullOrderHistoryData>> {
        return ordersHistoryLiveData
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the parent cancels every supervisor job made by initJob, which stops both
        // scopes and any load still running.
        parentJob.cancel()
    }
}
