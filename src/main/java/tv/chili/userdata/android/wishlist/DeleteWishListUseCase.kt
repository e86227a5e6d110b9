/*
 * Removes a wish-list item on the server and, once that succeeds, from the local repository by the
 * same id.
 */
package tv.chili.userdata.android.wishlist

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class DeleteWishListUseCase(
    private val wishListRepository: WishListRepository,
    private val wishListNetworkRepository: WishListNetworkRepository,
    threadExecutor: Scheduler,
    postExecutionThread: Scheduler,
) : SingleUseCase<Boolean, String>(threadExecutor, postExecutionThread) {

    var configuration: Configuration? = null
        set(value) {
            field = value
            value?.let { wishListNetworkRepository.setConfiguration(it) }
        }

    override fun buildUseCaseObservable(params: String): Single<Boolean> {

        // The server's result is ignored and the emitted Boolean comes from the local delete. A
        // network error skips the local deletion entirely.
        return wishListNetworkRepository.deleteWishListItem(params).flatMap {
            wishListRepository.delete(params)
        }
    }
}
