/*
 * Builds CreateBookmarkUseCase objects for Dagger from a BookmarkApi provider. create wraps the
 * provider, and get or newInstance construct the use case.
 */
package tv.chili.userdata.android.bookmark;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.userdata.android.api.retrofit.BookmarkApi;

public final class CreateBookmarkUseCase_Factory implements Factory<CreateBookmarkUseCase> {
  private final Provider<BookmarkApi> bookmarkApiProvider;

  private CreateBookmarkUseCase_Factory(Provider<BookmarkApi> bookmarkApiProvider) {
    this.bookmarkApiProvider = bookmarkApiProvider;
  }

  @Override
  public CreateBookmarkUseCase get() {
    // Asks the provider for a BookmarkApi on every call, so each get yields a new use case around
    // whatever instance the provider returns.
    return newInstance(bookmarkApiProvider.get());
  }

  public static CreateBookmarkUseCase_Factory create(
      Provider<BookmarkApi> bookmarkApiProvider) {
    return new CreateBookmarkUseCase_Factory(bookmarkApiProvider);
  }

  public static CreateBookmarkUseCase newInstance(BookmarkApi bookmarkApi) {
    return new CreateBookmarkUseCase(bookmarkApi);
  }
}
