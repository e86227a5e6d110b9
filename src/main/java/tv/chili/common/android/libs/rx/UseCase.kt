package tv.chili.common.android.libs.rx

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This class represents an execution unit for different use cases (this means any use case
 * in the application should implement this contract).
 *
 * Each implementation returns the result using an [Observable]
 * that executes its job on [threadExecutor] and posts the result on [postExecutionThread].
 */
abstract class UseCase<T, Params>(
    private val threadExecutor: Scheduler,
    private val postExecutionThread: Scheduler
) {
    private val disposables = CompositeDisposable()

    /**
     * Add given disposable to [disposables]
     */
    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Builds an [Observable] which will be used when executing the current [UseCase].
     */
    abstract fun buildUseCaseObservable(params: Params): Observable<T>

    /**
     * Builds the [Observable] and schedules it on the configured schedulers.
     *
     * @param params parameters of the use case.
     */
    fun execute(params: Params): Observable<T> {
        // Each call builds a fresh Observable from params. Work runs on threadExecutor and
        // emissions arrive on postExecutionThread once subscribed.
        return buildUseCaseObservable(params).subscribeOn(threadExecutor).observeOn(postExecutionThread)
    }

    /**
     * Returns the Observable without schedulers, so it runs on the subscribing thread unless the
     * caller adds its own.
     */
    fun getObservable(params: Params): Observable<T> {
        return buildUseCaseObservable(params)
    }
}
