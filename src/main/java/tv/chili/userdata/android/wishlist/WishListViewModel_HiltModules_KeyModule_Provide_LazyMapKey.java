/*
 * Holds the class name string used as the lazy key for the key-set entry, plus a field typed to
 * WishListViewModel.
 */
package tv.chili.userdata.android.wishlist;

public final class WishListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "tv.chili.userdata.android.wishlist.WishListViewModel";

  static WishListViewModel keepFieldType;
}
