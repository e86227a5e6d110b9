/*
 * Creates PlayerPresenter instances for dependency injection from nine Providers, one for each
 * constructor argument. get() asks each provider for its value at call time, casts it to the
 * matching parameter type, and hands all nine to newInstance, which calls the constructor in a
 * fixed order. Whether repeated get() calls share dependencies depends on what each provider
 * returns, not on this class. create() is the static way to build a factory. newInstance() builds
 * a presenter straight from ready objects without any providers.
 */
package tv.chili.player.android.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.android.volley.RequestQueue;

import tv.chili.common.android.libs.analytics.PrivacyConsentManager;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.userdata.android.bookmark.BookmarkRepository;
import tv.chili.userdata.android.library.LibraryRepository;

public final class PlayerPresenter_Factory implements Factory<PlayerPresenter> {
  /**
   * The providers are held as raw types, so nothing at compile time ties a provider to its
   * parameter type; the casts in get() do that at run time.
   */
  private final Provider bookmarkRepositoryProvider;

  private final Provider libraryRepositoryProvider;

  private final Provider avodMetadataUseCaseProvider;

  private final Provider chiliAccessTokenManagerProvider;

  private final Provider privacyConsentManagerProvider;

  private final Provider requestQueueProvider;

  private final Provider configurationProvider;

  private final Provider mainCoroutineDispatcherProvider;

  private final Provider coroutineDispatcherProvider;

  public PlayerPresenter_Factory(Provider bookmarkRepositoryProvider,
      Provider libraryRepositoryProvider, Provider avodMetadataUseCaseProvider,
      Provider chiliAccessTokenManagerProvider, Provider privacyConsentManagerProvider,
      Provider requestQueueProvider, Provider configurationProvider,
      Provider mainCoroutineDispatcherProvider, Provider coroutineDispatcherProvider) {
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.avodMetadataUseCaseProvider = avodMetadataUseCaseProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
    this.privacyConsentManagerProvider = privacyConsentManagerProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.configurationProvider = configurationProvider;
    this.mainCoroutineDispatcherProvider = mainCoroutineDispatcherProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PlayerPresenter get() {
    // The argument order must match newInstance's parameter list exactly; a provider bound to the
    // wrong type fails here with a ClassCastException rather than at build time.
    return newInstance((BookmarkRepository) bookmarkRepositoryProvider.get(), (LibraryRepository) libraryRepositoryProvider.get(), (AvodMetadataUseCase) avodMetadataUseCaseProvider.get(), (ChiliAccessTokenManager) chiliAccessTokenManagerProvider.get(), (PrivacyConsentManager) privacyConsentManagerProvider.get(), (RequestQueue) requestQueueProvider.get(), (Configuration) configurationProvider.get(), (MainCoroutineDispatcher) mainCoroutineDispatcherProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It only stores the providers without calling them, so
   * no dependency is created until get() runs.
   */
  public static PlayerPresenter_Factory create(Provider bookmarkRepositoryProvider,
      Provider libraryRepositoryProvider, Provider avodMetadataUseCaseProvider,
      Provider chiliAccessTokenManagerProvider, Provider privacyConsentManagerProvider,
      Provider requestQueueProvider, Provider configurationProvider,
      Provider mainCoroutineDispatcherProvider, Provider coroutineDispatcherProvider) {
    return new PlayerPresenter_Factory(bookmarkRepositoryProvider, libraryRepositoryProvider, avodMetadataUseCaseProvider, chiliAccessTokenManagerProvider, privacyConsentManagerProvider, requestQueueProvider, configurationProvider, mainCoroutineDispatcherProvider, coroutineDispatcherProvider);
  }

  public static PlayerPresenter newInstance(
      BookmarkRepository bookmarkRepository, LibraryRepository libraryRepository,
      AvodMetadataUseCase amuc, ChiliAccessTokenManager chiliAccessTokenManager,
      PrivacyConsentManager privacyConsentManager, RequestQueue requestQueue,
      Configuration configuration, MainCoroutineDispatcher mainCoroutineDispatcher,
      CoroutineDispatcher coroutineDispatcher) {
    // Passes the arguments straight through, so this method and get() must change in step with the
    // constructor's parameter list.
    return new PlayerPresenter(bookmarkRepository, libraryRepository, amuc, chiliAccessTokenManager, privacyConsentManager, requestQueue, configuration, mainCoroutineDispatcher, coroutineDispatcher);
  }
}
