/*
 * Builds GetBookmarkUseCase objects for Dagger. create stores a BookmarkApi provider, and get
 * resolves it and hands the API to newInstance.
 */
package tv.chili.userdata.android.bookmark;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.userdata.android.api.retrofit.BookmarkApi;

public final class GetBookmarkUseCase_Factory implements Factory<GetBookmarkUseCase> {
  private final Provider<BookmarkApi> bookmarkApiProvider;

  private GetBookmarkUseCase_Factory(Provider<BookmarkApi> bookmarkApiProvider) {
    this.bookmarkApiProvider = bookmarkApiProvider;
  }

  @Override
  public GetBookmarkUseCase get() {
    // The API is resolved per call, so the use case shares that instance only if the provider
    // itself returns a shared instance.
    return newInstance(bookmarkApiProvider.get());
  }

  public static GetBookmarkUseCase_Factory create(Provider<BookmarkApi> bookmarkApiProvider) {
    return new GetBookmarkUseCase_Factory(bookmarkApiProvider);
  }

  public static GetBookmarkUseCase newInstance(BookmarkApi bookmarkApi) {
    return new GetBookmarkUseCase(bookmarkApi);
  }
}
