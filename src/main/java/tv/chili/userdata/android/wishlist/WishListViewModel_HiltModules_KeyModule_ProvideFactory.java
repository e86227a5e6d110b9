/*
 * Supplies WishListViewModel's key-set flag as a boxed Boolean. create always returns the single
 * instance held by InstanceHolder, which is built when that holder class is first loaded. Both get
 * and the static provide forward to KeyModule.provide.
 */
package tv.chili.userdata.android.wishlist;

import dagger.internal.Factory;

public final class WishListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WishListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WishListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final WishListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WishListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
