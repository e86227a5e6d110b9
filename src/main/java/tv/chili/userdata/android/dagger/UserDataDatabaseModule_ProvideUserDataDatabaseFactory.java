/*
 * Supplies the UserDataDatabase that the repository and DAO factories depend on. Each get resolves
 * the application context and calls UserDataDatabaseModule.provideUserDataDatabase, which
 * delegates to UserDataDatabase.getDatabase. The result is checked for null before it is returned.
 */
package tv.chili.userdata.android.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.userdata.android.database.UserDataDatabase;

public final class UserDataDatabaseModule_ProvideUserDataDatabaseFactory implements Factory<UserDataDatabase> {
  private final UserDataDatabaseModule module;

  private final Provider<Context> contextProvider;

  private UserDataDatabaseModule_ProvideUserDataDatabaseFactory(UserDataDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataDatabase get() {
    // The context is resolved on every call, so any reuse of the database comes from getDatabase
    // rather than from this factory.
    return provideUserDataDatabase(module, contextProvider.get());
  }

  public static UserDataDatabaseModule_ProvideUserDataDatabaseFactory create(
      UserDataDatabaseModule module, Provider<Context> contextProvider) {
    return new UserDataDatabaseModule_ProvideUserDataDatabaseFactory(module, contextProvider);
  }

  public static UserDataDatabase provideUserDataDatabase(UserDataDatabaseModule instance,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // dependent factories never receive a null database.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataDatabase(context));
  }
}
