/*
 * Syncs the cart by fetching the remote cart over Volley, comparing it with the items stored
 * through CartRepository, and reporting the outcome as a single SyncCartResult. The GET response
 * listener is where the decision is made. An empty local cart takes the remote items as they are.
 * Matching carts are emitted unchanged. Differing carts are merged by mergeLists, then either PUT
 * back with the nonce from the GET response or written to the DB. Every path ends in sendSuccess
 * or sendError, so subscribers get one result followed by completion or an error.
 */
package tv.chili.userdata.android.cart.usecases

import android.content.Context

import com.android.volley.RequestQueue

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

import timber.log.Timber

import tv.chili.common.android.libs.listeners.VolleyResponseListener
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.rx.UseCase
import tv.chili.common.android.libs.volley.AbstractRequest
import tv.chili.common.android.libs.volley.ApiErrorListener
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.cart.CartItem
import tv.chili.userdata.android.cart.CartRepository
import tv.chili.userdata.android.cart.GetCartApiRequest
import tv.chili.userdata.android.cart.NonceCartModel
import tv.chili.userdata.android.cart.PutCartApiRequest

/**
 * Retrieves the Cart via the GET Cart API request and reconciles it with the local DB content.
 * If the remote Cart differs from the locally saved one, the two are merged; the merged Cart is then
 * PUT to the backend when it holds new or locally updated Items, otherwise it is saved on the DB.
 */
class SyncCartUseCase(
        private val context: Context,
        private val requestQueue: RequestQueue,
        private val cartRepository: CartRepository,
        threadExecutor: Scheduler,
        postExecutionThread: Scheduler
    ) : UseCase<SyncCartUseCase.SyncCartResult, Boolean>(threadExecutor, postExecutionThread) {

    /**
     * Must be assigned before the observable is subscribed, because both the GET and the PUT
     * request read it; reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var configuration: Configuration

    /**
     * Nothing is sent until subscription, and each subscription queues its own GET; params is
     * handed straight to GetCartApiRequest as its last argument.
     */
    public override fun buildUseCaseObservable(params: Boolean): Observable<SyncCartResult> {
        return Observable.create { emitter: ObservableEmitter<SyncCartResult> ->
            val volleyResponseListener = VolleyResponseListener<NonceCartModel> { remoteCart: NonceCartModel?, _: Boolean ->
                    val nonce = remoteCart!!.nonce
                    // The nonce from this response is the one later passed to the PUT.
                    Timber.d("GET Cart valid response received, nonce=$nonce")
                    val remoteItems: MutableList<CartItem> = remoteCart.items.toMutableList()
                    // blockingGet holds the calling thread until the local items are loaded, so
                    // the comparison below always runs on a complete local list.
                    cartRepository.singleLoad().blockingGet()!!.toMutableList().let { oldItems: MutableList<CartItem> ->
                        if (oldItems.isEmpty()) {
                            // With no local items there is nothing to merge or push, so the remote
                            // items are stored with an empty deletion list.
                            saveOnDB(remoteItems, ArrayList(), emitter)
                            return@VolleyResponseListener
                        }
                        // checkDiff returns true on any size mismatch, or when a remote id has no
                        // synced (dbStatus 0) local item with the same id.
                        if (checkDiff(oldItems, remoteItems)) {
                            // If there were any differences between local and remote Items:
                            val mergedItems = mergeLists( /* Merge remote and local entries */
                                oldItems, remoteItems
                            )
                            // A merged item with a null id has no server identity yet, which can
                            // come from an unsynced local item or from a remote item rewritten in
                            // mergeLists, so the backend must receive the cart.
                            var needsPush = false
                            for (mergedItem in mergedItems) {
                                if (null == mergedItem.id) {
                                    needsPush = true
                                    break
                                } // If one of the merged entries has a null ID (!), PUT them remotely
                            }
                            // dbStatus 1 marks a local change, and that change also has to reach
                            // the backend.
                            if (!needsPush) {
                                for (oldItem in oldItems) {
                                    if (oldItem.dbStatus == 1) {
                                        needsPush = true
                                        break
                                    }
                                } // Also find any locally updated Cart items and propagate them remotely
                            }
                            // Local rows whose uid is absent from the merged list are stale;
                            // matching by uid rather than id lets rows with a null id be tracked
                            // too.
                            val toDelete: MutableList<CartItem> = ArrayList()
                            for (oldItem in oldItems) { // Find old entries to consider for deletion in the local DB
                                var found = false
                                for (newItem in mergedItems) {
                                    if (oldItem.uid == newItem.uid) {
                                        found = true
                                        break
                                    }
                                }
                                if (!found) toDelete.add(oldItem)
                            }
                            if (needsPush) {
                                putCart(emitter, mergedItems, toDelete, nonce!!)
                            } else {
                                saveOnDB(mergedItems, toDelete, emitter)
                            }
                        } else {
                            // No differences: the local Cart is already in sync
                            emitter.onNext(SyncCartResult(true, oldItems))
                            emitter.onComplete()
                        }
                    }
                }

            // Both error kinds emit a failed result with no items and then end the stream with the
            // ApiError.
            val volleyApiErrorListener: ApiErrorListener = object : ApiErrorListener {
                override fun onErrorResponse(error: ApiError) {
                    Timber.e(error, "response error on GET cart")
                    emitter.onNext(SyncCartResult(false, null))
                    emitter.onError(error)
                }

                override fun onAuthorizationErrorResponse(apiError: ApiError) {
                    Timber.e("Authorization error on GET cart: " + apiError.message)
                    emitter.onNext(SyncCartResult(false, null))
                    emitter.onError(apiError)
                }
            }
            /* GET the Cart */
            val provider = AbstractRequest.EnvironmentProvider { context }
            // The listeners above receive the response or the error for this request.
            val apiRequest = GetCartApiRequest(
                                volleyResponseListener,
                                volleyApiErrorListener,
                                provider,
                                configuration,
                                params
                            )
            Timber.d("Send Cart GET request")
            requestQueue.add(apiRequest)
        }
    }

    /**
     * Merges two cart lists coming from the server and existing on the local db
     */
    fun mergeLists(oldItems: List<CartItem>, newItems: List<CartItem>): List<CartItem> {
        // The merge starts from the remote items, and these are the same objects as in newItems,
        // so the field rewrites below change the caller's remote items as well.
        val mergedCart: MutableList<CartItem> = ArrayList()
        mergedCart.addAll(newItems)

        oldItems.forEachIndexed { _, it ->
            when (it.dbStatus) {
                 // For example, a local item with a null id, marked multiPurchasable, whose
                 // product and option do not appear remotely gives oldCountNew 0, so it is
                 // appended as a new line.
                 0 -> { /* Not changed locally: add a fresh Item that has no remote counterpart,
                         * otherwise reconcile it with the matching remote Items */
                    val oldCountNew = newItems.count { newItem -> newItem.productId == it.productId && newItem.productOptionId == it.productOptionId }
                    // This count matches on productId only, so a non-multiPurchasable local item
                    // is appended only when no merged entry has that product under any option.
                    val oldCountMerged = mergedCart.count { merged -> merged.productId == it.productId }

                    // Since && binds tighter than ||, this reads: id is null and either (no remote
                    // item with the same product and option, and multiPurchasable) or (no merged
                    // item with the same product, and not multiPurchasable).
                    if (it.id == null && (oldCountNew == 0 && it.multiPurchasable || oldCountMerged == 0 && !it.multiPurchasable)) {
                        mergedCart.add(it)
                    } else {
                        // Take two unsynced local copies of product P with option O, and one
                        // remote P/O. The first copy sees 1 + 0 < 2 and is added, making merged
                        // P/O 2. The second copy then sees 2 < 2 and is not added, leaving exactly
                        // two entries.
                        val mergedCountSameOption = mergedCart.count { merged -> merged.productId == it.productId && merged.productOptionId == it.productOptionId }
                        val oldCountZeroState = oldItems.count { old -> old.productId == it.productId && old.productOptionId == it.productOptionId && old.dbStatus == 0 }
                        var addedLocal = 0

                        newItems.forEach { newCartIt: CartItem ->
                            if (newCartIt.productOptionId == it.productOptionId && newCartIt.productId == it.productId) { // Also same POI
                                if (mergedCountSameOption + addedLocal < oldCountZeroState && it.id == null) {
                                    mergedCart.add(it)
                                    addedLocal++
                                } else if (0L == newCartIt.uid && it.id == newCartIt.id) {
                                    newCartIt.uid = it.uid
                                }
                            } else {
                                /* A fresh local Item (null ID) with the same productId takes over a remote Item
                                   that is not multiPurchasable */
                                if (null == it.id && newCartIt.productId == it.productId && !newCartIt.multiPurchasable) {
                                    // Clearing the id makes the remote entry count as unpushed,
                                    // and the caller then sends a PUT carrying the local option,
                                    // price and catalog data.
                                    newCartIt.id = null
                                    newCartIt.uid = it.uid
                                    newCartIt.productOptionId = it.productOptionId
                                    newCartIt.variants = it.variants
                                    newCartIt.price = it.price
                                    newCartIt.catalogId = it.catalogId
                                    newCartIt.catalogType = it.catalogType
                                    newCartIt.catalogRedirectId = it.catalogRedirectId
                                    newCartIt.catalogRedirectType = it.catalogRedirectType
                                    newCartIt.preorder = it.preorder
                                    newCartIt.coverUrl = it.coverUrl
                                    newCartIt.wideCoverUrl = it.wideCoverUrl
                                }
                            }
                        }
                    }
                }
                // Only the first merged entry with the same id, product and option is removed; the
                // locally updated item is not added to the merged list here. Any dbStatus other
                // than 0 or 1 leaves the merge unchanged.
                1 -> {
                    // When updated locally => delete from merged list also old element to avoid duplicates
                    val newestCartItem = mergedCart.firstOrNull { newCartIt: CartItem ->
                        it.id == newCartIt.id && newCartIt.productId == it.productId && newCartIt.productOptionId == it.productOptionId
                    }
                    // Inside let, it refers to the found merged entry, not the local item from the
                    // outer loop.
                    newestCartItem?.let{
                        mergedCart.remove(it)
                    }
                }
            }
        }
        return mergedCart
    }

    /**
     * Compares two cart lists and returns if they are different
     */
    private fun checkDiff(oldCart: List<CartItem>, newCart: List<CartItem>): Boolean {
        // The size check makes the per-item check below enough for equal-length lists only.
        if (oldCart.size != newCart.size) {
            return true
        }
        // A local match is not used up once found, so several remote items that share an id can
        // all match one local item. Example: local [id 5, dbStatus 1] against remote [id 5] finds
        // no synced match, so the carts differ.
        newCart.forEach {
            val possibleMatch = oldCart.firstOrNull { oldCartItem ->
                it.id == oldCartItem.id && oldCartItem.dbStatus == 0
            }
            if (null == possibleMatch) {
                return true
            }
        }
        return false
    }

    /**
     * Local deletions happen only after the backend accepts the PUT, so a failed PUT leaves the DB
     * untouched.
     */
    private fun putCart(
            emitter: ObservableEmitter<SyncCartResult>,
            items: List<CartItem>,
            itemsToDelete: List<CartItem>,
            nonce: Int
        ) {
        // The PUT response has no body, so success is reported with the merged items that were
        // sent.
        val volleyResponseListener = VolleyResponseListener<Void?> { _: Void?, _: Boolean ->
                if (!itemsToDelete.isEmpty()) { /* Remove un-merged CartItems from local DB */
                    cartRepository.delete(itemsToDelete).subscribe(object : Observer<Boolean> {
                        override fun onSubscribe(d: Disposable) {}
                        // The Boolean from delete is ignored; any emitted value counts as success.
                        override fun onNext(removed: Boolean) =
                            sendSuccess(emitter, items)
                        override fun onError(e: Throwable) =
                            sendError(emitter, e)
                        override fun onComplete() {}
                    })
                } else sendSuccess(emitter, items)
            }
        // Any PUT failure goes to sendError, so the stream gets a failed result followed by the
        // error.
        val volleyApiErrorListener: ApiErrorListener = object : ApiErrorListener {
            override fun onErrorResponse(error: ApiError) {
                Timber.e("response error on PUT cart: $error")
                sendError(emitter, error)
            }

            override fun onAuthorizationErrorResponse(apiError: ApiError) {
                Timber.e("Authorization error on PUT cart: " + apiError.message)
                sendError(emitter, apiError)
            }
        }

        /* PUT the newly merged Cart */
        val provider = AbstractRequest.EnvironmentProvider { context }
        val apiRequest = PutCartApiRequest(
            items, nonce, volleyResponseListener, volleyApiErrorListener,
            provider, configuration
        )
        Timber.d("Send Cart PUT request")
        requestQueue.add(apiRequest)
    }

    private fun saveOnDB(
        remoteItems: List<CartItem>,
        toBeDeleted: List<CartItem>,
        emitter: ObservableEmitter<SyncCartResult>
    ) {
        /* Save the given Items and delete the stale ones from the local DB */
        for (remoteItem in remoteItems) {
            // Each item is marked as synced before it is stored, and this change also applies to
            // the caller's objects.
            remoteItem.dbStatus = 0 // Reset dbStatus field to 'synced'
        }
        // The list reported on success is the remoteItems argument, not the list that
        // saveAndDelete emits.
        cartRepository.saveAndDelete(remoteItems, toBeDeleted).subscribe(object : Observer<List<CartItem?>?> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(cartItems: List<CartItem?>) = sendSuccess(emitter, remoteItems)
            override fun onError(e: Throwable) = sendError(emitter, e)
            override fun onComplete() {}
        })
    }

    /**
     * Subscribers get a failed result with no items before the error ends the stream.
     */
    private fun sendError(emitter: ObservableEmitter<SyncCartResult>, throwable: Throwable) {
        emitter.onNext(SyncCartResult(false, null))
        emitter.onError(throwable)
    }

    /**
     * One success result followed by completion; any later emission on this emitter is ignored by
     * RxJava once it has terminated.
     */
    private fun sendSuccess(emitter: ObservableEmitter<SyncCartResult>, items: List<CartItem>?) {
        emitter.onNext(SyncCartResult(true, items))
        emitter.onComplete()
    }

    /* Outcome of the sync, with the resulting Cart Items when available */
    data class SyncCartResult(var synced: Boolean, var list: List<CartItem>?)
}
