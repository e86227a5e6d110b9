/*
 * Base for use cases that produce a Single: subclasses build the source, and execute subscribes it
 * on threadExecutor and delivers results on postExecutionThread.
 */
package tv.chili.common.android.libs.rx

import io.reactivex.Scheduler
import io.reactivex.Single

abstract class SingleUseCase<T, Params> constructor(
    private val threadExecutor: Scheduler,
    private val postExecutionThread: Scheduler
) {
    abstract fun buildUseCaseObservable(params: Params): Single<T>

    fun execute(params: Params): Single<T> = buildUseCaseObservable(params)
        .subscribeOn(threadExecutor)
        .observeOn(postExecutionThread)
}
