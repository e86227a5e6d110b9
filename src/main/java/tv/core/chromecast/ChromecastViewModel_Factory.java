/*
 * Creates ChromecastViewModel instances from eight providers. They supply the AvodMetadataUseCase,
 * video asset lookup, configuration, access token and account managers, analytics events, user
 * preferences and a coroutine dispatcher. create only stores the providers. Each get call resolves
 * all eight in the constructor's parameter order and passes the results to newInstance, which
 * calls the constructor directly. Nothing is cached in this class, so every get returns a new view
 * model built from whatever the providers hand out at that moment.
 */
package tv.core.chromecast;

import com.mibeno.plus.data.repo.UserPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.Configuration;
import tv.core.chromecast.usecase.GetVideoAssetUseCase;

public final class ChromecastViewModel_Factory implements Factory {
  private final Provider avodMetadataUseCaseProvider;

  private final Provider getVideoAssetUseCaseProvider;

  private final Provider configurationProvider;

  private final Provider chiliAccessTokenManagerProvider;

  private final Provider chiliAccountManagerProvider;

  private final Provider analyticsEventsProvider;

  private final Provider userPreferencesRepositoryProvider;

  /**
   * Supplies the CoroutineDispatcher passed as the constructor's last argument. Which dispatcher
   * it is depends on the binding behind this provider.
   */
  private final Provider ioDispatcherProvider;

  private ChromecastViewModel_Factory(Provider avodMetadataUseCaseProvider,
      Provider getVideoAssetUseCaseProvider, Provider configurationProvider,
      Provider chiliAccessTokenManagerProvider, Provider chiliAccountManagerProvider,
      Provider analyticsEventsProvider, Provider userPreferencesRepositoryProvider,
      Provider ioDispatcherProvider) {
    this.avodMetadataUseCaseProvider = avodMetadataUseCaseProvider;
    this.getVideoAssetUseCaseProvider = getVideoAssetUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChromecastViewModel get() {
    // The providers are raw, so each value is cast to its parameter type. A provider bound to the
    // wrong type fails here with ClassCastException rather than when the factory is created. Since
    // arguments are evaluated left to right, the providers are queried in the order listed.
    return newInstance((AvodMetadataUseCase) avodMetadataUseCaseProvider.get(), (GetVideoAssetUseCase) getVideoAssetUseCaseProvider.get(), (Configuration) configurationProvider.get(), (ChiliAccessTokenManager) chiliAccessTokenManagerProvider.get(), (ChiliAccountManager) chiliAccountManagerProvider.get(), (AnalyticsEvents) analyticsEventsProvider.get(), (UserPreferencesRepository) userPreferencesRepositoryProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get());
  }

  /**
   * Only stores the providers and queries none of them. A binding that would fail therefore
   * surfaces on the first get, not here.
   */
  public static ChromecastViewModel_Factory create(Provider avodMetadataUseCaseProvider,
      Provider getVideoAssetUseCaseProvider, Provider configurationProvider,
      Provider chiliAccessTokenManagerProvider, Provider chiliAccountManagerProvider,
      Provider analyticsEventsProvider, Provider userPreferencesRepositoryProvider,
      Provider ioDispatcherProvider) {
    return new ChromecastViewModel_Factory(avodMetadataUseCaseProvider, getVideoAssetUseCaseProvider, configurationProvider, chiliAccessTokenManagerProvider, chiliAccountManagerProvider, analyticsEventsProvider, userPreferencesRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, bypassing every
   * provider.
   */
  public static ChromecastViewModel newInstance(AvodMetadataUseCase avodMetadataUseCase,
      GetVideoAssetUseCase getVideoAssetUseCase, Configuration configuration,
      ChiliAccessTokenManager chiliAccessTokenManager, ChiliAccountManager chiliAccountManager,
      AnalyticsEvents analyticsEvents, UserPreferencesRepository userPreferencesRepository,
      CoroutineDispatcher ioDispatcher) {
    return new ChromecastViewModel(avodMetadataUseCase, getVideoAssetUseCase, configuration, chiliAccessTokenManager, chiliAccountManager, analyticsEvents, userPreferencesRepository, ioDispatcher);
  }
}
