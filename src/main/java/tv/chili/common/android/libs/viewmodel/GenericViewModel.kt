/*
 * Gives view models a main-thread scope and an IO scope that share one job tied to the view
 * model's lifetime. Both scopes stay null until initializeCoroutineFeatures is called.
 */
package tv.chili.common.android.libs.viewmodel

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob

/**
 * [ViewModel] that holds information about [CoroutineScope]
 */
open class GenericViewModel(
    private val mainDispatcher: MainCoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    private val parentJob: CompletableJob = Job()

    var uiScope: CoroutineScope? = null
    var ioScope: CoroutineScope? = null

    /**
     * Needs to be initialized in every sub-class after object instantiation
     */
    fun initializeCoroutineFeatures() {
        // With a supervisor job, one failed coroutine leaves its siblings running. A repeat call
        // swaps in new scopes, but earlier coroutines keep running until onCleared.
        val job = SupervisorJob(parent = parentJob)
        uiScope = CoroutineScope(mainDispatcher + job)
        ioScope = CoroutineScope(ioDispatcher + job)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the parent stops every coroutine started in either scope.
        parentJob.cancel()
    }
}
