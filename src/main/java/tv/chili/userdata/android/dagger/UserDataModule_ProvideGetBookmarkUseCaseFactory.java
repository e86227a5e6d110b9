/*
 * Supplies GetBookmarkUseCase instances in the same way. Each get asks the stored provider for a
 * BookmarkApi and passes it to the module's provideGetBookmarkUseCase, whose result is checked not
 * to be null before it is returned.
 */
package tv.chili.userdata.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.userdata.android.api.retrofit.BookmarkApi;
import tv.chili.userdata.android.bookmark.GetBookmarkUseCase;

public final class UserDataModule_ProvideGetBookmarkUseCaseFactory implements Factory<GetBookmarkUseCase> {
  private final UserDataModule module;

  private final Provider<BookmarkApi> apiProvider;

  private UserDataModule_ProvideGetBookmarkUseCaseFactory(UserDataModule module,
      Provider<BookmarkApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetBookmarkUseCase get() {
    return provideGetBookmarkUseCase(module, apiProvider.get());
  }

  public static UserDataModule_ProvideGetBookmarkUseCaseFactory create(UserDataModule module,
      Provider<BookmarkApi> apiProvider) {
    return new UserDataModule_ProvideGetBookmarkUseCaseFactory(module, apiProvider);
  }

  /**
   * Static, so a caller that already has a module instance and an API can get the use case without
   * building a factory.
   */
  public static GetBookmarkUseCase provideGetBookmarkUseCase(UserDataModule instance,
      BookmarkApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetBookmarkUseCase(api));
  }
}
