/*
 * Supplies ShippingsRepository to Dagger by resolving the database provider and calling
 * UserDataDatabaseModule.provideShippingsRepository. That method wraps the database's shippings
 * DAO in a ShippingsDatasource, and the static helper rejects a null result.
 */
package tv.chili.userdata.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.userdata.android.database.UserDataDatabase;
import tv.chili.userdata.android.shippings.ShippingsRepository;

public final class UserDataDatabaseModule_ProvideShippingsRepositoryFactory implements Factory<ShippingsRepository> {
  private final UserDataDatabaseModule module;

  private final Provider<UserDataDatabase> chiliDatabaseProvider;

  private UserDataDatabaseModule_ProvideShippingsRepositoryFactory(UserDataDatabaseModule module,
      Provider<UserDataDatabase> chiliDatabaseProvider) {
    this.module = module;
    this.chiliDatabaseProvider = chiliDatabaseProvider;
  }

  @Override
  public ShippingsRepository get() {
    // Every get fetches the database anew and yields a fresh ShippingsDatasource, because no scope
    // or caching applies at this level.
    return provideShippingsRepository(module, chiliDatabaseProvider.get());
  }

  public static UserDataDatabaseModule_ProvideShippingsRepositoryFactory create(
      UserDataDatabaseModule module, Provider<UserDataDatabase> chiliDatabaseProvider) {
    return new UserDataDatabaseModule_ProvideShippingsRepositoryFactory(module, chiliDatabaseProvider);
  }

  public static ShippingsRepository provideShippingsRepository(UserDataDatabaseModule instance,
      UserDataDatabase database) {
    // A null from the module method raises a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideShippingsRepository(database));
  }
}
