/*
 * Builds LikeRepository for Dagger from two providers, the application context and the
 * LikePersonDao. It resolves both on every get and passes them to
 * UserDataDatabaseModule.provideLikeRepository. That method constructs the repository, and the
 * result is checked for null before it is returned.
 */
package tv.chili.userdata.android.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.userdata.android.likes.LikePersonDao;
import tv.chili.userdata.android.likes.LikeRepository;

public final class UserDataDatabaseModule_ProvideLikeRepositoryFactory implements Factory<LikeRepository> {
  private final UserDataDatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LikePersonDao> daoProvider;

  private UserDataDatabaseModule_ProvideLikeRepositoryFactory(UserDataDatabaseModule module,
      Provider<Context> contextProvider, Provider<LikePersonDao> daoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public LikeRepository get() {
    // Context is resolved before the DAO, matching the module method's parameter order. An
    // exception from the context provider means the DAO provider is never called.
    return provideLikeRepository(module, contextProvider.get(), daoProvider.get());
  }

  public static UserDataDatabaseModule_ProvideLikeRepositoryFactory create(
      UserDataDatabaseModule module, Provider<Context> contextProvider,
      Provider<LikePersonDao> daoProvider) {
    return new UserDataDatabaseModule_ProvideLikeRepositoryFactory(module, contextProvider, daoProvider);
  }

  public static LikeRepository provideLikeRepository(UserDataDatabaseModule instance, Context context,
      LikePersonDao dao) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so an
    // injected LikeRepository is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLikeRepository(context, dao));
  }
}
