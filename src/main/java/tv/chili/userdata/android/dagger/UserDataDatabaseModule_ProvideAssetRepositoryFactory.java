/*
 * Supplies an AssetRepository through the Dagger Factory interface, built from a UserDataDatabase.
 * The constructor and create() only store the module and the database provider. Each get() takes
 * the current database from the provider and passes it to the static method. That method calls the
 * module and refuses a null result.
 */
package tv.chili.userdata.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.chili.userdata.android.database.UserDataDatabase;
import tv.chili.userdata.android.download.repository.AssetRepository;

public final class UserDataDatabaseModule_ProvideAssetRepositoryFactory implements Factory<AssetRepository> {
    private final UserDataDatabaseModule module;
    private final Provider<UserDataDatabase> chiliDatabaseProvider;

    public UserDataDatabaseModule_ProvideAssetRepositoryFactory(UserDataDatabaseModule module, Provider<UserDataDatabase> chiliDatabaseProvider) {
        this.module = module;
        this.chiliDatabaseProvider = chiliDatabaseProvider;
    }

    @Override
    public AssetRepository get() {
        // No repository is kept, so each call asks for the database and calls the module again;
        // any reuse depends on the module or the provider.
        return provideAssetRepository(module, chiliDatabaseProvider.get());
    }

    public static UserDataDatabaseModule_ProvideAssetRepositoryFactory create(UserDataDatabaseModule module, Provider<UserDataDatabase> chiliDatabaseProvider) {
        return new UserDataDatabaseModule_ProvideAssetRepositoryFactory(module, chiliDatabaseProvider);
    }

    /**
     * Static, so code that already holds the module and a database can build the repository
     * directly.
     */
    public static AssetRepository provideAssetRepository(UserDataDatabaseModule instance, UserDataDatabase chiliDatabase) {
        // checkNotNullFromProvides throws if the module yields null, so get() never returns a null
        // repository.
        return Preconditions.checkNotNullFromProvides(instance.provideAssetRepository(chiliDatabase));
    }
}
