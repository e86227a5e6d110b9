/*
 * Hilt module installed in the singleton component that declares no bindings.
 */
package tv.chili.userdata.android.wishlist

import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
abstract class WishListViewModelModule
