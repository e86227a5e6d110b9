/*
 * Declares the wishlist network operations, each returning an RxJava Single, plus a setter for the
 * configuration these calls use.
 */
package tv.chili.userdata.android.wishlist

import io.reactivex.Single
import tv.chili.common.android.libs.models.JacksonApiObject
import tv.chili.services.data.configuration.Configuration

interface WishListNetworkRepository {
    fun setConfiguration(configuration: Configuration)
    fun syncWishList(onAuthFailOpenLogin: Boolean): Single<List<WishListItem>>
    fun deleteWishListItem(id: String): Single<Boolean>
    fun createWishListItem(wishListItem: WishListItem): Single<JacksonApiObject>
}
