/*
 * Lets Dagger obtain an AddressesRepository by delegating to
 * UserDataDatabaseModule.provideAddressesRepository. The factory holds the module instance and a
 * database provider. Each get fetches the database and calls the module method, which wraps the
 * addresses DAO in an AddressesDatasource.
 */
package tv.chili.userdata.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.userdata.android.address.AddressesRepository;
import tv.chili.userdata.android.database.UserDataDatabase;

public final class UserDataDatabaseModule_ProvideAddressesRepositoryFactory implements Factory<AddressesRepository> {
  private final UserDataDatabaseModule module;

  private final Provider<UserDataDatabase> chiliDatabaseProvider;

  private UserDataDatabaseModule_ProvideAddressesRepositoryFactory(UserDataDatabaseModule module,
      Provider<UserDataDatabase> chiliDatabaseProvider) {
    this.module = module;
    this.chiliDatabaseProvider = chiliDatabaseProvider;
  }

  @Override
  public AddressesRepository get() {
    // The database is requested from the provider each time rather than once at construction.
    return provideAddressesRepository(module, chiliDatabaseProvider.get());
  }

  public static UserDataDatabaseModule_ProvideAddressesRepositoryFactory create(
      UserDataDatabaseModule module, Provider<UserDataDatabase> chiliDatabaseProvider) {
    return new UserDataDatabaseModule_ProvideAddressesRepositoryFactory(module, chiliDatabaseProvider);
  }

  public static AddressesRepository provideAddressesRepository(UserDataDatabaseModule instance,
      UserDataDatabase userDataDatabase) {
    // checkNotNullFromProvides fails fast with a NullPointerException if the module method returns
    // null, since a @Provides method without @Nullable must not yield null.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressesRepository(userDataDatabase));
  }
}
