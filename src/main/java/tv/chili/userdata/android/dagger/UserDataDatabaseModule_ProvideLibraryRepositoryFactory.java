/*
 * Supplies LibraryRepository to Dagger. get pulls the database from its provider and passes it
 * with the held module to the static helper. The helper calls provideLibraryRepository, which
 * returns a LibraryDatasource over the library DAO, and rejects a null result.
 */
package tv.chili.userdata.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.userdata.android.database.UserDataDatabase;
import tv.chili.userdata.android.library.LibraryRepository;

public final class UserDataDatabaseModule_ProvideLibraryRepositoryFactory implements Factory<LibraryRepository> {
  private final UserDataDatabaseModule module;

  private final Provider<UserDataDatabase> chiliDatabaseProvider;

  private UserDataDatabaseModule_ProvideLibraryRepositoryFactory(UserDataDatabaseModule module,
      Provider<UserDataDatabase> chiliDatabaseProvider) {
    this.module = module;
    this.chiliDatabaseProvider = chiliDatabaseProvider;
  }

  @Override
  public LibraryRepository get() {
    // The provider is resolved on every get, with no caching in this factory.
    return provideLibraryRepository(module, chiliDatabaseProvider.get());
  }

  public static UserDataDatabaseModule_ProvideLibraryRepositoryFactory create(
      UserDataDatabaseModule module, Provider<UserDataDatabase> chiliDatabaseProvider) {
    return new UserDataDatabaseModule_ProvideLibraryRepositoryFactory(module, chiliDatabaseProvider);
  }

  public static LibraryRepository provideLibraryRepository(UserDataDatabaseModule instance,
      UserDataDatabase database) {
    // checkNotNullFromProvides turns a null result from the module method into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLibraryRepository(database));
  }
}
