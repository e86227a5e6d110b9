/*
 * Exposes the LikePersonDao to Dagger by asking UserDataDatabaseModule.provideLikePersonDao for
 * the DAO held by the resolved database. The LikeRepository factory depends on this binding, so
 * the DAO reaches the like repository through here rather than straight from the database.
 */
package tv.chili.userdata.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.userdata.android.database.UserDataDatabase;
import tv.chili.userdata.android.likes.LikePersonDao;

public final class UserDataDatabaseModule_ProvideLikePersonDaoFactory implements Factory<LikePersonDao> {
  private final UserDataDatabaseModule module;

  private final Provider<UserDataDatabase> chiliDatabaseProvider;

  private UserDataDatabaseModule_ProvideLikePersonDaoFactory(UserDataDatabaseModule module,
      Provider<UserDataDatabase> chiliDatabaseProvider) {
    this.module = module;
    this.chiliDatabaseProvider = chiliDatabaseProvider;
  }

  @Override
  public LikePersonDao get() {
    // The database is fetched from its provider on each call before its DAO is read.
    return provideLikePersonDao(module, chiliDatabaseProvider.get());
  }

  public static UserDataDatabaseModule_ProvideLikePersonDaoFactory create(
      UserDataDatabaseModule module, Provider<UserDataDatabase> chiliDatabaseProvider) {
    return new UserDataDatabaseModule_ProvideLikePersonDaoFactory(module, chiliDatabaseProvider);
  }

  public static LikePersonDao provideLikePersonDao(UserDataDatabaseModule instance,
      UserDataDatabase userDataDatabase) {
    // A null DAO from the module triggers a NullPointerException instead of reaching
    // LikeRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideLikePersonDao(userDataDatabase));
  }
}
