/*
 * Dagger factory for the online player presenter. It keeps the module and nine raw providers. Each
 * get call pulls one value from every provider, casts it to its parameter type and forwards all of
 * them to the module's providePlayerPresenter. A null presenter from the module is rejected by
 * Dagger's not-null check rather than returned. create and the constructor are equivalent, and the
 * static providePlayerPresenter serves callers that already hold the dependencies.
 */
package tv.chili.player.android.components;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.android.volley.RequestQueue;

import dagger.internal.Preconditions;

import tv.chili.common.android.libs.analytics.PrivacyConsentManager;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase;
import tv.chili.player.android.presenters.PlayerContract;
import tv.chili.services.data.configuration.ConfigurationLocalDatasource;
import tv.chili.userdata.android.bookmark.BookmarkRepository;
import tv.chili.userdata.android.library.LibraryRepository;

public final class PlayerModule_ProvidePlayerPresenterFactory implements Factory<PlayerContract.Presenter> {
  /**
   * Owner of providePlayerPresenter; used by every get call.
   */
  private final PlayerModule module;

  /**
   * Each provider is raw, so its value's type is only checked by the matching cast in get.
   */
  private final Provider bookmarkRepositoryProvider;

  private final Provider libraryRepositoryProvider;

  private final Provider avodMetadataUseCaseProvider;

  private final Provider chiliAccessTokenManagerProvider;

  private final Provider privacyConsentManagerProvider;

  private final Provider requestQueueProvider;

  private final Provider configurationLocalDatasourceProvider;

  /**
   * Kept apart from coroutineDispatcherProvider below. A MainCoroutineDispatcher is also a
   * CoroutineDispatcher, so if the two were swapped, a main dispatcher would pass the general cast
   * silently, while a non-main one in this slot would throw ClassCastException.
   */
  private final Provider mainCoroutineDispatcherProvider;

  private final Provider coroutineDispatcherProvider;

  /**
   * Ten positional arguments, nine of them the same raw type: the order must match create and the
   * casts in get, since a swap compiles and only fails, or misroutes, at runtime.
   */
  public PlayerModule_ProvidePlayerPresenterFactory(PlayerModule module,
      Provider bookmarkRepositoryProvider,
      Provider libraryRepositoryProvider,
      Provider avodMetadataUseCaseProvider,
      Provider chiliAccessTokenManagerProvider,
      Provider privacyConsentManagerProvider,
      Provider requestQueueProvider,
      Provider configurationLocalDatasourceProvider,
      Provider mainCoroutineDispatcherProvider,
      Provider coroutineDispatcherProvider) {
    this.module = module;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.avodMetadataUseCaseProvider = avodMetadataUseCaseProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
    this.privacyConsentManagerProvider = privacyConsentManagerProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.configurationLocalDatasourceProvider = configurationLocalDatasourceProvider;
    this.mainCoroutineDispatcherProvider = mainCoroutineDispatcherProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PlayerContract.Presenter get() {
    // Providers are queried left to right in parameter order on every call, and a failed cast
    // stops the call before the module runs.
    return providePlayerPresenter(module, (BookmarkRepository) bookmarkRepositoryProvider.get(), (LibraryRepository) libraryRepositoryProvider.get(), (AvodMetadataUseCase) avodMetadataUseCaseProvider.get(), (ChiliAccessTokenManager) chiliAccessTokenManagerProvider.get(), (PrivacyConsentManager) privacyConsentManagerProvider.get(), (RequestQueue) requestQueueProvider.get(), (ConfigurationLocalDatasource) configurationLocalDatasourceProvider.get(), (MainCoroutineDispatcher) mainCoroutineDispatcherProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
  }

  /**
   * Static alias for the constructor; it returns a new factory each time.
   */
  public static PlayerModule_ProvidePlayerPresenterFactory create(PlayerModule module,
      Provider bookmarkRepositoryProvider,
      Provider libraryRepositoryProvider,
      Provider avodMetadataUseCaseProvider,
      Provider chiliAccessTokenManagerProvider,
      Provider privacyConsentManagerProvider,
      Provider requestQueueProvider,
      Provider configurationLocalDatasourceProvider,
      Provider mainCoroutineDispatcherProvider,
      Provider coroutineDispatcherProvider) {
    return new PlayerModule_ProvidePlayerPresenterFactory(module, bookmarkRepositoryProvider, libraryRepositoryProvider, avodMetadataUseCaseProvider, chiliAccessTokenManagerProvider, privacyConsentManagerProvider, requestQueueProvider, configurationLocalDatasourceProvider, mainCoroutineDispatcherProvider, coroutineDispatcherProvider);
  }

  public static PlayerContract.Presenter providePlayerPresenter(PlayerModule module,
      BookmarkRepository bookmarkRepository, LibraryRepository libraryRepository,
      AvodMetadataUseCase avodMetadataUseCase, ChiliAccessTokenManager chiliAccessTokenManager,
      PrivacyConsentManager privacyConsentManager, RequestQueue requestQueue,
      ConfigurationLocalDatasource configurationLocalDatasource,
      MainCoroutineDispatcher mainCoroutineDispatcher, CoroutineDispatcher coroutineDispatcher) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providePlayerPresenter(bookmarkRepository, libraryRepository, avodMetadataUseCase, chiliAccessTokenManager, privacyConsentManager, requestQueue, configurationLocalDatasource, mainCoroutineDispatcher, coroutineDispatcher));
  }
}
