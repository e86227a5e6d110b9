/*
 * Supplies WishListRepository to Dagger. get resolves the database provider and passes it to the
 * module's provideWishListRepository, which wraps the wish-list DAO in a WishListDatasource. The
 * static helper rejects a null result.
 */
package tv.chili.userdata.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.userdata.android.database.UserDataDatabase;
import tv.chili.userdata.android.wishlist.WishListRepository;

public final class UserDataDatabaseModule_ProvideWishListRepositoryFactory implements Factory<WishListRepository> {
  private final UserDataDatabaseModule module;

  private final Provider<UserDataDatabase> chiliDatabaseProvider;

  private UserDataDatabaseModule_ProvideWishListRepositoryFactory(UserDataDatabaseModule module,
      Provider<UserDataDatabase> chiliDatabaseProvider) {
    this.module = module;
    this.chiliDatabaseProvider = chiliDatabaseProvider;
  }

  @Override
  public WishListRepository get() {
    // The database is requested from the provider each time, producing a new WishListDatasource
    // per injection.
    return provideWishListRepository(module, chiliDatabaseProvider.get());
  }

  public static UserDataDatabaseModule_ProvideWishListRepositoryFactory create(
      UserDataDatabaseModule module, Provider<UserDataDatabase> chiliDatabaseProvider) {
    return new UserDataDatabaseModule_ProvideWishListRepositoryFactory(module, chiliDatabaseProvider);
  }

  public static WishListRepository provideWishListRepository(UserDataDatabaseModule instance,
      UserDataDatabase database) {
    // checkNotNullFromProvides converts a null module result into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWishListRepository(database));
  }
}
