package tv.chili.android.apps.cart.viewmodels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.volley.RequestQueue

import io.reactivex.Observable

import tv.chili.android.apps.checkout.usecases.CreateCheckoutUseCase
import tv.chili.billing.android.checkout.api.CreateCheckoutRequest
import tv.chili.billing.android.checkout.repository.CheckoutRepository
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.user.ChiliAccountManager
import tv.chili.services.data.configuration.Configuration
import tv.chili.userdata.android.cart.CartItem
import tv.chili.userdata.android.cart.CartItemWithVariants
import tv.chili.userdata.android.cart.CartRepository
import tv.chili.userdata.android.cart.models.TotalItem
import tv.chili.userdata.android.cart.throwables.OutOfMaxQuantityAllowedException
import tv.chili.userdata.android.cart.usecases.AddToCartUseCase
import tv.chili.userdata.android.cart.usecases.RemoveFromCartUseCase
import tv.chili.userdata.android.cart.usecases.SyncCartUseCase
import tv.chili.userdata.android.cart.usecases.UpdateCartUseCase
import tv.chili.userdata.android.shippings.ShippingCostItem
import tv.chili.userdata.android.shippings.ShippingsRepository
import tv.chili.userdata.android.shippings.SyncShippingsUseCase

import io.reactivex.schedulers.Schedulers

class CartViewModel(
    private var cartRepository: CartRepository,
    private var shippingsRepository: ShippingsRepository,
    private var checkoutRepository: CheckoutRepository,
    private var requestQueue: RequestQueue,
    private var chiliAccountManager: ChiliAccountManager
) : ViewModel() {

    /**
     * Read by the add, update, sync and checkout paths, so setNewConfiguration must run before any
     * of them or this lateinit access throws.
     */
    private lateinit var configuration: Configuration

    var selectedCartItems: List<CartItemWithVariants>? = null
    var selectedShipping: ShippingCostItem? = null
    var isExpressCheckout = false

    /**
     * Assigned only by syncTotal when the selection is non-empty, so calling syncTotal before any
     * non-empty selection throws UninitializedPropertyAccessException.
     */
    lateinit var total: TotalItem
    var shippings: List<ShippingCostItem>? = null

    var progressLiveData = MutableLiveData<Boolean>()
    var createCheckoutLiveData = MutableLiveData<LiveDataResult<CreateCheckoutRequest.CreateCheckoutItem>>()

    val cartItemsCountLiveData = cartRepository.countCartItems()
    val cartItemsLiveData = cartRepository.loadByDBStatus(0)
    val shippingsLiveData = shippingsRepository.load()
    val addToCartLiveData = MutableLiveData<LiveDataResult<Boolean>>()

    /**
     * Adds the cartItem with quantity to the cart
     */
    fun addToCart(
        context: Context,
        cartItem: CartItem,
        newQuantity: Int
    ) {
        AddToCartUseCase(
            cartRepository,
            Schedulers.io(),
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        )
            .execute(
                AddToCartUseCase.AddToCartLogicInput(
                    cartItem,
                    newQuantity,
                    configuration.maxNumberOfItemsInCart
                )
            ).subscribe(object : io.reactivex.observers.DisposableObserver<Boolean>() {
                override fun onNext(isUpdated: Boolean) {
                    if (isUpdated) {
                        // addToCartLiveData is posted only after the sync; when nothing changed
                        // locally it receives no value.
                        syncCart(context, addToCartLiveData)
                    }
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    addToCartLiveData.value = LiveDataResult.error(e, false)
                }

            })

    }

    fun traceAddToCart(item: CartItem, quantity: Int) {
    }

    /**
     * Adds an cartItem to the cart and synchronize the data with the server
     *
     * @return An observable which emits true when
     * cartItem is added and the data has been synchronized
     */
    fun addToCartOperations(context: Context, cartItem: CartItem, newQuantity: Int): Observable<Any> {
        return AddToCartUseCase(
            cartRepository,
            Schedulers.io(),
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        ).execute( // First result
            AddToCartUseCase.AddToCartLogicInput(
                cartItem,
                newQuantity,
                configuration.maxNumberOfItemsInCart
            )
        ).flatMap {
            // The server sync runs only when the local change happened and the user is logged in;
            // otherwise the local Boolean is passed on unchanged.
            if (it && isAuth()) { // If item added to local db -> synchronize with server
                SyncCartUseCase(
                    context,
                    requestQueue,
                    cartRepository,
                    Schedulers.io(),
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                ).apply {
                    this.configuration = this@CartViewModel.configuration
                }.buildUseCaseObservable(true) // Second result
            } else
                Observable.just(it)
        }.flatMap {
            // At this point the value is either the local Boolean or the sync result, so a
            // non-Boolean value is reported as true.
            if (it is Boolean)
                Observable.just(it)
            else // result of the server synchronization
                Observable.just(true)
        } // Last result: the local result, or true once the server sync has run
    }

    private fun hasACheckoutPendingSession(): Boolean {
        return goToCheckout
    }

    /**
     * Verifies if the user has a pending checkout which means that he wanted
     * to go to checkout but he wasn't logged.
     * In this case we should create a checkout to continue the process.
     */
    fun checkPendingCheckoutSession() {
        // Runs after a login; it retries the checkout with the stored items only when the last
        // attempt failed for authentication.
        if (hasACheckoutPendingSession()) {
            if (isAuth()) {
                createCheckout()
            } else {
                // Removing this flag because the request requires authentication
                goToCheckout = false
            }
        }
    }

    private fun isAuth(): Boolean {
        // Both the account and its info must exist; either one alone counts as logged out.
        return chiliAccountManager.getAccount() != null &&
                chiliAccountManager.getAccountInfo() != null
    }

    private var goToCheckout = false
    /**
     * Create a checkout Session from cart and posts it in the liveData
     */
    fun createCheckout() {
        progressLiveData.value = true
        // A pending session reuses checkoutItems from the failed attempt; otherwise
        // selectedCartItems must be non-null here, and a copy is taken so later selection changes
        // do not alter this request.
        if (!hasACheckoutPendingSession()) {
            // Take the current list of items to create the checkout
            checkoutItems = selectedCartItems!!.toList()
        }
        // Cleared before the request so that only a new auth failure in onError can set it again.
        goToCheckout = false

        CreateCheckoutUseCase(
            checkoutRepository,
            Schedulers.io(),
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        ).execute(
            CreateCheckoutUseCase.Params(
                checkoutItems!!,
                selectedShipping,
                null,
                isExpressCheckout
            )
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : io.reactivex.observers.DisposableObserver<CreateCheckoutRequest.CreateCheckoutItem>() {
            override fun onNext(t: CreateCheckoutRequest.CreateCheckoutItem) {
                progressLiveData.value = false
                createCheckoutLiveData.value = LiveDataResult.success(t)
            }

            override fun onComplete() {}

            override fun onError(e: Throwable) {
                progressLiveData.value = false
                // If the error is auth failure we remember that
                // user request the checkout so we can create it
                // after login success
                goToCheckout = e is ApiError && (e.isAuthFailureError())
                createCheckoutLiveData.value = LiveDataResult.error(e)
            }

        })
    }

    /**
     * Kept between attempts so that a checkout retried after login sends the same items as the
     * failed attempt, even if the selection changed meanwhile.
     */
    private var checkoutItems: List<CartItemWithVariants>? = null

    fun traceCheckoutStep() {
    }

    /**
     * Reset createCheckout liveData with NULL value
     */
    fun removeCurrentCheckout() {
        createCheckoutLiveData.value = null
    }

    /**
     * Remove current item from cart and post success if
     * removed
     */
    fun removeFromCart(context: Context, cartItemToRemove: CartItem):LiveData<Boolean> {
        val removeFromCartUseCase = RemoveFromCartUseCase(cartRepository, Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        // Receives only the local removal outcome, posted before the server sync starts; it stays
        // empty if removal fails.
        val removed: MutableLiveData<Boolean> = MutableLiveData()
        removeFromCartUseCase.execute(
            RemoveFromCartUseCase.RemoveFromCartLogicInput(
                cartItemToRemove
            )
        ).subscribe(object : io.reactivex.observers.DisposableObserver<Boolean>() {
            override fun onNext(isRemoved: Boolean) {
                removed.value = isRemoved
                if (isRemoved) {
                    syncCart(context)
                }
            }

            override fun onComplete() {}

            override fun onError(e: Throwable) {

            }

        })

        return removed
    }

    fun traceRemoveFromCart(item: CartItem, quantity: Int) {
    }

    /**
     * Remove an cartItem from the cart and synchronize the data with the server
     *
     * @return An observable which emits true when
     * cartItem is removed and the data has been synchronized
     */
    fun removeFromCartOperations(context: Context, cartItemToRemove: CartItem): Observable<Any> {
        return RemoveFromCartUseCase(
            cartRepository,
            Schedulers.io(),
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        ).execute( // First result
            RemoveFromCartUseCase.RemoveFromCartLogicInput(cartItemToRemove)
        ).flatMap {
            if (it && isAuth()) {
                SyncCartUseCase(
                    context,
                    requestQueue,
                    cartRepository,
                    Schedulers.io(),
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                ).apply {
                    this.configuration = this@CartViewModel.configuration
                }.buildUseCaseObservable(true) // Second result
            } else {
                Observable.just(it)
            }
        }.flatMap {

            if (it is Boolean) {
                Observable.just(it)
            } else { // result of the server synchronization
                Observable.just(true)
            }

        } // Last result: the local result, or true once the server sync has run

    }

    fun setNewConfiguration(configuration: Configuration) {
        this.configuration = configuration
        // The checkout repository gets the same configuration so checkout requests match the cart
        // settings.
        checkoutRepository.setConfiguration(configuration)
    }

    fun getCartItemsCount(): Int {
        // Returns 0 until the count LiveData has emitted.
        return cartItemsCountLiveData.value ?: 0
    }

    /**
     * We synchronize the cart with the server when the user is authenticated
     * and notify liveDataToNotify of the result
     */
    fun syncCart(
        context: Context,
        liveDataToNotify: MutableLiveData<LiveDataResult<Boolean>>? =null
    ): LiveData<List<CartItem>> {
        // Logged-out users keep the cart locally and get immediate success, so callers waiting on
        // liveDataToNotify are never left pending.
        if (isAuth()) {
            val scUC = SyncCartUseCase(
                context,
                requestQueue,
                cartRepository,
                Schedulers.io(),
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
            scUC.configuration = configuration
            scUC.execute(
                true
            ).subscribe(object : io.reactivex.observers.DisposableObserver<SyncCartUseCase.SyncCartResult>() {
                override fun onNext(result: SyncCartUseCase.SyncCartResult) {
                    liveDataToNotify?.value = LiveDataResult.success(true)
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    liveDataToNotify?.value = LiveDataResult.error(e, false)
                }

            })
        }else{
            liveDataToNotify?.value = LiveDataResult.success(true)
        }
        // Returned at once, before any sync finishes; it is backed by the repository and updates
        // when the sync writes.
        return cartItemsLiveData
    }

    fun syncShippings(context: Context): LiveData<List<ShippingCostItem>> {
        SyncShippingsUseCase(
            context,
            requestQueue,
            configuration,
            shippingsRepository,
            Schedulers.io(),
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        ).execute(
            true
        ).subscribe(object : io.reactivex.observers.DisposableObserver<Boolean>() {
            override fun onNext(aBoolean: Boolean) {}

            override fun onComplete() {}

            override fun onError(e: Throwable) {}

        })
        // The sync outcome is not reported; observers see changes only through the
        // repository-backed LiveData.
        return shippingsLiveData
    }


    /**
     * Updates the current cartItem with quantity amount
     * @param cartItem The cartItem to update
     * @param newQuantity The new Quantity
     */
    fun updateCart(
        context: Context,
        cartItem: CartItem,
        newQuantity: Int
    ): LiveData<LiveDataResult<Boolean>> {
        val updateCartUseCase = UpdateCartUseCase(cartRepository, Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        val updated = MutableLiveData<LiveDataResult<Boolean>>()
        updateCartUseCase.execute(
            UpdateCartUseCase.UpdateCartLogicInput(
                cartItem,
                newQuantity,
                configuration.maxNumberOfItemsInCart
            )
        )
            .subscribe(object : io.reactivex.observers.DisposableObserver<Boolean>() {
                override fun onNext(isUpdated: Boolean) {
                    // Posted before the sync starts; the sync outcome is not reported here.
                    updated.value = LiveDataResult.success(isUpdated)
                    if (isUpdated) {
                        syncCart(context)
                    }
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {
                    // Only the max-quantity error reaches the returned LiveData; other failures
                    // leave it without a value.
                    if(e is OutOfMaxQuantityAllowedException){
                        updated.value = LiveDataResult.error(e)
                    }
                }
            })

        return updated
    }

    /**
     * We update the cart with the server
     *
     * @param cartItem The data to update
     * @param newQuantity The quantity to update
     * we update cartItem and notify observers that the data has changed.
     */
    fun updateCartOperations(
        context: Context,
        cartItem: CartItem,
        newQuantity: Int
    ): Observable<Any> {
        return UpdateCartUseCase(
            cartRepository,
            Schedulers.io(),
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        ).execute(
            UpdateCartUseCase.UpdateCartLogicInput(
                cartItem,
                newQuantity,
                configuration.maxNumberOfItemsInCart
            )
        ).flatMap {
            if (it && isAuth()) {
                SyncCartUseCase(
                    context,
                    requestQueue,
                    cartRepository,
                    Schedulers.io(),
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                ).apply {
                    this.configuration = this@CartViewModel.configuration
                }.buildUseCaseObservable(true)
            }else{
                Observable.just(it)
            }
        }.flatMap {
            // Same folding as in addToCartOperations: a sync result becomes true and a local
            // Boolean passes through.
            if (it is Boolean)
                Observable.just(it)
            else {
                Observable.just(true)
            }
        }
    }

    fun syncTotal(): TotalItem  {
        // Works on a copy so the loop is not affected if selectedCartItems is replaced meanwhile.
        val cartItems = selectedCartItems?.toList()
        // Recompute the total from the selected items
        if (cartItems?.isNotEmpty() == true) {
            total = TotalItem()

            // The currency comes from the first item only.
            total.currency = cartItems[0].cartItem.price.currency
            total.numItems = cartItems.size

            for (item in cartItems) {
                // Example: two items with finalPrice 3 and 4 give numItems 2, subTotal 7 and total
                // 7, because shipping is not added here.
                total.subTotal = total.subTotal + item.cartItem.price.getFinalPrice()
            }
            total.hasShippings = false
            total.total = total.subTotal
        }
        return total
    }
}
