/*
 * Registers Hilt bindings in the singleton component that wire the wish list network data source
 * and three wish list use cases. Each use case gets the local repository, the network repository,
 * the RxJava io scheduler and the Android main thread scheduler, in that order. The Volley
 * RequestQueue and the application Context are supplied by the graph to build the network source.
 */
package tv.chili.userdata.android.wishlist

import android.content.Context
import com.android.volley.RequestQueue
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Objects

@Module
@InstallIn(SingletonComponent::class)
class WishListModule {

    /**
     * WishListNetworkDataSource is bound as the WishListNetworkRepository interface, so consumers
     * depend only on the interface.
     */
    @Provides
    fun provideWishListNetworkRepository(requestQueue:
    RequestQueue,
                                     @ApplicationContext context: Context): WishListNetworkRepository =
            WishListNetworkDataSource(context, requestQueue)

    /**
     * No scope annotation is present, so Dagger builds a new use case for each injection;
     * requireNonNull makes a null scheduler fail here with a NullPointerException instead of later
     * inside the use case.
     */
    @Provides
    fun provideSyncWishListUseCase(wishListNetworkRepository: WishListNetworkRepository, wishListRepository: WishListRepository) =
            SyncWishListUseCase(wishListRepository, wishListNetworkRepository,
                    Objects.requireNonNull(Schedulers.io()),
                    Objects.requireNonNull(AndroidSchedulers.mainThread()))

    @Provides
    fun provideCreateWishListUseCase(wishListNetworkRepository: WishListNetworkRepository, wishListRepository: WishListRepository) =
            CreateWishListUseCase(wishListRepository, wishListNetworkRepository,
                    Objects.requireNonNull(Schedulers.io()),
                    Objects.requireNonNull(AndroidSchedulers.mainThread()))

    @Provides
    fun provideDeleteWishListUseCase(wishListNetworkRepository: WishListNetworkRepository, wishListRepository: WishListRepository) =
            DeleteWishListUseCase(wishListRepository, wishListNetworkRepository,
                    Objects.requireNonNull(Schedulers.io()),
                    Objects.requireNonNull(AndroidSchedulers.mainThread()))
}
