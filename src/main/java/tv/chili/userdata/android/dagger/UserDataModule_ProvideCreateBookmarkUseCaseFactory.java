/*
 * Supplies CreateBookmarkUseCase instances. get obtains a BookmarkApi from the stored provider and
 * passes it to the module's provideCreateBookmarkUseCase. The result goes through a not-null
 * check, so a module that returns null throws instead of injecting null.
 */
package tv.chili.userdata.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.userdata.android.api.retrofit.BookmarkApi;
import tv.chili.userdata.android.bookmark.CreateBookmarkUseCase;

public final class UserDataModule_ProvideCreateBookmarkUseCaseFactory implements Factory<CreateBookmarkUseCase> {
  private final UserDataModule module;

  private final Provider<BookmarkApi> apiProvider;

  private UserDataModule_ProvideCreateBookmarkUseCaseFactory(UserDataModule module,
      Provider<BookmarkApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CreateBookmarkUseCase get() {
    return provideCreateBookmarkUseCase(module, apiProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory; the module and
   * provider are kept as given.
   */
  public static UserDataModule_ProvideCreateBookmarkUseCaseFactory create(UserDataModule module,
      Provider<BookmarkApi> apiProvider) {
    return new UserDataModule_ProvideCreateBookmarkUseCaseFactory(module, apiProvider);
  }

  public static CreateBookmarkUseCase provideCreateBookmarkUseCase(UserDataModule instance,
      BookmarkApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateBookmarkUseCase(api));
  }
}
