/*
 * Creates a wish-list item on the server, then stores it locally under the id the server returned.
 */
package tv.chili.userdata.android.wishlist

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class CreateWishListUseCase(
    private val wishListRepository: WishListRepository,
    private val wishListNetworkRepository: WishListNetworkRepository,
    threadExecutor: Scheduler,
    postExecutionThread: Scheduler,
) : SingleUseCase<WishListItem, WishListItem>(threadExecutor, postExecutionThread) {

    var configuration: Configuration? = null
        set(value) {
            field = value
            value?.let { wishListNetworkRepository.setConfiguration(it) }
        }

    override fun buildUseCaseObservable(params: WishListItem): Single<WishListItem> {
        // The local save runs only after the network call succeeds. params is mutated with the
        // returned id, so the caller's object carries it too.
        return wishListNetworkRepository.createWishListItem(params).flatMap {
            params.id = it.id()
            wishListRepository.save(params)
        }
    }
}
