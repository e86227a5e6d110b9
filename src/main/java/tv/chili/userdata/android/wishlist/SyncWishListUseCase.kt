/*
 * Runs a wish list sync as a Single: it fetches the list from the network repository, then
 * replaces the local rows through a mark, save and sweep sequence on the local repository. The
 * Boolean from the final delete is the result of the whole chain.
 */
package tv.chili.userdata.android.wishlist

import io.reactivex.Scheduler
import io.reactivex.Single
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

class SyncWishListUseCase(
    private val wishListRepository: WishListRepository,
    private val wishListNetworkRepository: WishListNetworkRepository,
    threadExecutor: Scheduler,
    postExecutionThread: Scheduler
) : SingleUseCase<Boolean, Boolean>(threadExecutor, postExecutionThread) {

    // Marks the stored rows with status 0, saves the synced list, then removes rows still at status 0
    override fun buildUseCaseObservable(params: Boolean): Single<Boolean> {
        return wishListNetworkRepository.syncWishList(params)
            .flatMap { list ->
                wishListRepository.changeRowStatus(0)
                    .flatMap {
                        // The final delete only spares rows whose status is no longer 0 once this
                        // save is done.
                        wishListRepository.saveAll(list)
                    }
            }
            .flatMap { wishListRepository.deleteItemsByStatus(0) }
    }

    var configuration: Configuration? = null
        set(value) {
            field = value
            // A null value is stored but not forwarded, so the network repository is left
            // untouched.
            if (value != null) wishListNetworkRepository.setConfiguration(value)
        }
}
