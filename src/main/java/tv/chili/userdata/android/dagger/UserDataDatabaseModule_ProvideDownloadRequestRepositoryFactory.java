/*
 * Supplies a DownloadRequestRepository through the Dagger Factory interface, built from a
 * UserDataDatabase. The constructor and create() only store the module and the database provider;
 * no database is requested at that point. Each get() pulls the database and routes it through the
 * static provide method. That method calls the module and checks the result for null.
 */
package tv.chili.userdata.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.chili.userdata.android.database.UserDataDatabase;
import tv.chili.userdata.android.download.repository.DownloadRequestRepository;

public final class UserDataDatabaseModule_ProvideDownloadRequestRepositoryFactory implements Factory<DownloadRequestRepository> {
    private final UserDataDatabaseModule module;
    private final Provider<UserDataDatabase> userDataDatabaseProvider;

    public UserDataDatabaseModule_ProvideDownloadRequestRepositoryFactory(UserDataDatabaseModule module, Provider<UserDataDatabase> userDataDatabaseProvider) {
        this.module = module;
        this.userDataDatabaseProvider = userDataDatabaseProvider;
    }

    @Override
    public DownloadRequestRepository get() {
        // Nothing is cached here, so every call fetches the database from its provider and calls
        // the module again.
        return provideDownloadRequestRepository(module, userDataDatabaseProvider.get());
    }

    public static UserDataDatabaseModule_ProvideDownloadRequestRepositoryFactory create(UserDataDatabaseModule module, Provider<UserDataDatabase> userDataDatabaseProvider) {
        return new UserDataDatabaseModule_ProvideDownloadRequestRepositoryFactory(module, userDataDatabaseProvider);
    }

    /**
     * The static form lets callers that already have the module and the database skip building a
     * factory.
     */
    public static DownloadRequestRepository provideDownloadRequestRepository(UserDataDatabaseModule instance, UserDataDatabase userDataDatabase) {
        // A null from the module makes checkNotNullFromProvides throw, so consumers never receive
        // a null repository.
        return Preconditions.checkNotNullFromProvides(instance.provideDownloadRequestRepository(userDataDatabase));
    }
}
