/*
 * Lets Dagger obtain a BookmarkRepository through
 * UserDataDatabaseModule.provideBookmarkRepository. Each get resolves the database provider and
 * calls the module, which wraps the bookmark DAO in a BookmarkDatasource. The result passes a
 * non-null check before it is returned.
 */
package tv.chili.userdata.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.userdata.android.bookmark.BookmarkRepository;
import tv.chili.userdata.android.database.UserDataDatabase;

public final class UserDataDatabaseModule_ProvideBookmarkRepositoryFactory implements Factory<BookmarkRepository> {
  private final UserDataDatabaseModule module;

  private final Provider<UserDataDatabase> userDataDatabaseProvider;

  private UserDataDatabaseModule_ProvideBookmarkRepositoryFactory(UserDataDatabaseModule module,
      Provider<UserDataDatabase> userDataDatabaseProvider) {
    this.module = module;
    this.userDataDatabaseProvider = userDataDatabaseProvider;
  }

  @Override
  public BookmarkRepository get() {
    // The database is fetched per call, so each get builds a new BookmarkDatasource, even when the
    // database instance is shared.
    return provideBookmarkRepository(module, userDataDatabaseProvider.get());
  }

  public static UserDataDatabaseModule_ProvideBookmarkRepositoryFactory create(
      UserDataDatabaseModule module, Provider<UserDataDatabase> userDataDatabaseProvider) {
    return new UserDataDatabaseModule_ProvideBookmarkRepositoryFactory(module, userDataDatabaseProvider);
  }

  public static BookmarkRepository provideBookmarkRepository(UserDataDatabaseModule instance,
      UserDataDatabase database) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkRepository(database));
  }
}
