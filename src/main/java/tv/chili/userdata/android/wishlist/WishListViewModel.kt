package tv.chili.userdata.android.wishlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import tv.chili.services.data.configuration.Configuration

@HiltViewModel
class WishListViewModel @Inject constructor(
    private val wishListRepository: WishListRepository,
    private val syncWishListUseCase: SyncWishListUseCase,
    private val createWishListUseCase: CreateWishListUseCase,
    private val deleteWishListUseCase: DeleteWishListUseCase,
    configuration: Configuration
) : ViewModel() {

    private var isListSync = false

    /**
     * Property initializers and init blocks run in source order. The use cases therefore get their
     * configuration before wishListLiveData calls load().
     */
    init {
        syncWishListUseCase.configuration = configuration
        createWishListUseCase.configuration = configuration
        deleteWishListUseCase.configuration = configuration
    }

    val wishListLiveData = wishListRepository.load()

    fun wishListItem(catalogId: String?): LiveData<*> {
        // A null catalogId is looked up as an empty string.
        return wishListRepository.loadByCatalogId(catalogId.orEmpty())
    }

    fun syncWishList(oAuthCheck: Boolean) {
        // The flag is set before the request starts and cleared when it ends, so a call made while a
        // sync is running returns at once and a later call syncs again.
        if (!isListSync) {
            isListSync = true
            syncWishListUseCase.execute(oAuthCheck).subscribe(object : SingleObserver<Boolean> {
                override fun onSuccess(t: Boolean) {
                    isListSync = false
                }

                override fun onError(e: Throwable) {
                    isListSync = false
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
        }
    }

    fun createWishListItem(catalogId: String, catalogType: String) {
        val wishlistItem = WishListItem(
            catalogId = catalogId,
            catalogType = catalogType
        )
        // Errors and disposables are dropped. A successful create asks for a resync without auth
        // checks, which the flag above skips only while another sync is running.
        createWishListUseCase.execute(wishlistItem).subscribe(object : SingleObserver<WishListItem> {
            override fun onSuccess(t: WishListItem) {
                syncWishList(false)
            }

            override fun onError(e: Throwable) {
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
    }

    fun deleteWishListItem(id: String) {
        deleteWishListUseCase.execute(id).subscribe(object : SingleObserver<Boolean> {
            override fun onSuccess(t: Boolean) {
                // The same applies after a successful delete.
                syncWishList(false)
            }

            override fun onError(e: Throwable) {
            }

            override fun onSubscribe(d: Disposable) {
            }
        })
    }
}
