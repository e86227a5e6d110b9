/*
 * Sends every stored bookmark not yet sent to the server and reports whether all requests
 * succeeded. buildUseCaseObservable reads the unsent bookmarks, flags and saves each one as sent,
 * and emits the whole list as a single item. flatMap hands that list to sendBookmark, which queues
 * one Volley request per bookmark and emits one Boolean once every request has called back. The
 * use case is built with the io scheduler and the main-thread scheduler. Failed requests clear the
 * sent flag again, so a later run picks the bookmark up.
 */
package tv.chili.userdata.android.bookmark

import android.content.Context
import com.android.volley.RequestQueue
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.api.CreateBookmarkVolleyApiRequest

class SendBookmarksUseCase(
    private val bookmarkRepository: BookmarkRepository,
    private val requestQueue: RequestQueue,
    private val context: Context,
    private val configuration: Configuration
) : UseCase<Boolean, Boolean>(
    Schedulers.io(),
    AndroidSchedulers.mainThread()
) {

    override fun buildUseCaseObservable(params: Boolean): Observable<Boolean> {
        return Observable.create(ObservableOnSubscribe<List<Bookmark>> { emitter ->
            val bookmarks = bookmarkRepository.getBookmarkNotSend()!!
            // Each bookmark is flagged sent and saved before its request is queued. A failed
            // request resets the flag so the bookmark is sent again later.
            bookmarks.forEach {
                it.isSent = true
                bookmarkRepository.saveSync(it)
            }
            emitter.onNext(bookmarks)
            emitter.onComplete()
        }).flatMap { sendBookmark(it, params) }
    }

    private fun sendBookmark(
        bookmarks: List<Bookmark>,
        onAuthFailOpenLogin: Boolean
    ): Observable<Boolean> = Observable.create(object : ObservableOnSubscribe<Boolean> {
        // These fields hold state shared by the callbacks of one subscription: counter is the
        // number of requests still pending, success counts successful responses, and tot is the
        // number queued.
        var counter: Int = 0
        var success = 0
        var tot: Int = 0

        override fun subscribe(emitter: ObservableEmitter<Boolean>) {
            if (bookmarks.isEmpty()) {
                // With nothing to send, the result is true at once, because check would never be
                // called.
                emitter.onNext(true)
                emitter.onComplete()
            } else {
                counter = bookmarks.size
                tot = bookmarks.size
                bookmarks.forEach { bookmark ->
                    val request = CreateBookmarkVolleyApiRequest(
                        bookmark,
                        { _, _ ->
                            success++
                            check(emitter)
                        },
                        object : ApiErrorListener {
                            override fun onErrorResponse(error: ApiError?) {
                                // Volley calls back on the main thread, where Room refuses
                                // queries, so the reset is saved on the io scheduler.
                                bookmark.isSent = false
                                bookmarkRepository.save(bookmark).subscribe({}, {})
                                check(emitter)
                            }

                            // An authorization failure is handled like any other error. Whether a
                            // login screen opens is left to the request, through
                            // onAuthFailOpenLogin.
                            override fun onAuthorizationErrorResponse(error: ApiError?) {
                                bookmark.isSent = false
                                bookmarkRepository.save(bookmark).subscribe({}, {})
                                check(emitter)
                            }
                        },
                        { context },
                        configuration,
                        onAuthFailOpenLogin
                    )
                    requestQueue.add(request)
                }
            }
        }

        // Emits once every request has finished: true only if all of them succeeded.
        fun check(emitter: ObservableEmitter<Boolean>) {
            // Example: with three bookmarks where two succeed and one fails, the third callback
            // takes counter from 1 to 0, and tot 3 against success 2 emits false.
            if (--counter == 0) {
                emitter.onNext(tot == success)
                emitter.onComplete()
            }
        }
    })
}
