/*
 * Supplies CartRepository to Dagger by resolving the database provider and calling
 * UserDataDatabaseModule.provideCartRepository. That module method wraps the database's checkout
 * DAO in a CartDatasource, and the static helper rejects a null result.
 */
package tv.chili.userdata.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.userdata.android.cart.CartRepository;
import tv.chili.userdata.android.database.UserDataDatabase;

public final class UserDataDatabaseModule_ProvideCartRepositoryFactory implements Factory<CartRepository> {
  private final UserDataDatabaseModule module;

  private final Provider<UserDataDatabase> chiliDatabaseProvider;

  private UserDataDatabaseModule_ProvideCartRepositoryFactory(UserDataDatabaseModule module,
      Provider<UserDataDatabase> chiliDatabaseProvider) {
    this.module = module;
    this.chiliDatabaseProvider = chiliDatabaseProvider;
  }

  @Override
  public CartRepository get() {
    // The database is obtained from the provider on every call, so a new CartDatasource is
    // produced for each injection.
    return provideCartRepository(module, chiliDatabaseProvider.get());
  }

  public static UserDataDatabaseModule_ProvideCartRepositoryFactory create(
      UserDataDatabaseModule module, Provider<UserDataDatabase> chiliDatabaseProvider) {
    return new UserDataDatabaseModule_ProvideCartRepositoryFactory(module, chiliDatabaseProvider);
  }

  public static CartRepository provideCartRepository(UserDataDatabaseModule instance,
      UserDataDatabase userDataDatabase) {
    // A null from the module method triggers a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCartRepository(userDataDatabase));
  }
}
