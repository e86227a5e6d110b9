package tv.chili.common.android.libs.rx

import io.reactivex.Maybe
import io.reactivex.Scheduler

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This class represents an execution unit for different use cases (this means any use case
 * in the application should implement this contract).
 *
 * Each implementation returns the result using a [Maybe]
 * that executes its job on [threadExecutor] and posts the result on [postExecutionThread].
 */
abstract class MaybeUseCase<T, Params> constructor(
    private val threadExecutor: Scheduler,
    private val postExecutionThread: Scheduler
) {
    /**
     * Builds a [Maybe] which will be used when executing the current [MaybeUseCase].
     */
    abstract fun buildUseCaseObservable(params: Params): Maybe<T>

    /**
     * Builds the [Maybe] and schedules it on the configured schedulers.
     *
     * @param params parameters of the use case.
     */
    fun execute(params: Params): Maybe<T> {
        // subscribeOn sets where the built source runs and observeOn only moves emissions
        // downstream, so subclasses never pick threads themselves. The Maybe is built here, but
        // its work starts on subscription.
        return buildUseCaseObservable(params).subscribeOn(threadExecutor).observeOn(postExecutionThread)
    }
}
