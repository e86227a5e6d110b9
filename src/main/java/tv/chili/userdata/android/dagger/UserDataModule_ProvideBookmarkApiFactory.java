/*
 * Builds the BookmarkApi for dependency injection. create stores the module and two providers.
 * Each get call then pulls a base URL string and an OkHttpClient from those providers and hands
 * them to the module's provideBookmarkApi. The static provideBookmarkApi wraps the module's result
 * in a not-null check, so a null from the module fails at once instead of being injected.
 */
package tv.chili.userdata.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import tv.chili.userdata.android.api.retrofit.BookmarkApi;

public final class UserDataModule_ProvideBookmarkApiFactory implements Factory<BookmarkApi> {
  private final UserDataModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private UserDataModule_ProvideBookmarkApiFactory(
      UserDataModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public BookmarkApi get() {
    // Both providers are asked on every get call, so any reuse of the URL or client comes from the
    // providers, not from this factory.
    return provideBookmarkApi(module, baseUrlProvider.get(), clientProvider.get());
  }

  public static UserDataModule_ProvideBookmarkApiFactory create(
      UserDataModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new UserDataModule_ProvideBookmarkApiFactory(module, baseUrlProvider, clientProvider);
  }

  public static BookmarkApi provideBookmarkApi(UserDataModule instance, String baseUrl,
      OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarkApi(baseUrl, client));
  }
}
