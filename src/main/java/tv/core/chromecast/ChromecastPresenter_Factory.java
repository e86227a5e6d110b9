/*
 * Builds a ChromecastPresenter in two stages: six dependencies go to its constructor, then four
 * more are assigned to its fields through the members injector's static setters. Each dependency
 * is held as a Provider and is fetched only inside get, so every get call asks each provider again
 * and returns a new presenter. The static create method just wraps the providers. newInstance
 * performs only the constructor stage and leaves the four fields unset.
 */
package tv.core.chromecast;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.avodmetadata.usecase.AvodMetadataUseCase;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.ConfigurationLocalDatasource;
import tv.core.chromecast.usecase.CreateNScreenTokenUseCase;
import tv.core.chromecast.usecase.GetVideoAssetUseCase;

public final class ChromecastPresenter_Factory implements Factory<ChromecastPresenter> {
  /**
   * The first six providers feed constructor arguments, in the same order that newInstance takes
   * them.
   */
  private final Provider<AvodMetadataUseCase> avodMetadataUseCaseProvider;

  private final Provider<GetVideoAssetUseCase> getVideoAssetUseCaseProvider;

  private final Provider<CreateNScreenTokenUseCase> createNScreenTokenUseCaseProvider;

  private final Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider;

  private final Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider;

  /**
   * Passed to the constructor as ioDispatcher, separate from the main-thread dispatcher above.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * This and the next three providers are not constructor arguments; get hands their values to
   * ChromecastPresenter_MembersInjector to set fields after construction.
   */
  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  public ChromecastPresenter_Factory(Provider<AvodMetadataUseCase> avodMetadataUseCaseProvider,
      Provider<GetVideoAssetUseCase> getVideoAssetUseCaseProvider,
      Provider<CreateNScreenTokenUseCase> createNScreenTokenUseCaseProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider,
      Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    this.avodMetadataUseCaseProvider = avodMetadataUseCaseProvider;
    this.getVideoAssetUseCaseProvider = getVideoAssetUseCaseProvider;
    this.createNScreenTokenUseCaseProvider = createNScreenTokenUseCaseProvider;
    this.configurationLocalDatasourceProvider = configurationLocalDatasourceProvider;
    this.mainCoroutineDispatcherProvider = mainCoroutineDispatcherProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.chiliAccessTokenManagerProvider = chiliAccessTokenManagerProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  @Override
  public ChromecastPresenter get() {
    // Constructor stage; Java evaluates the arguments left to right, so the six providers are
    // called in this order.
    ChromecastPresenter instance = newInstance(avodMetadataUseCaseProvider.get(), getVideoAssetUseCaseProvider.get(), createNScreenTokenUseCaseProvider.get(), configurationLocalDatasourceProvider.get(), mainCoroutineDispatcherProvider.get(), coroutineDispatcherProvider.get());
    // Field stage: the four injected fields are assigned only after construction, in this order.
    ChromecastPresenter_MembersInjector.injectRequestQueue(instance, requestQueueProvider.get());
    ChromecastPresenter_MembersInjector.injectChiliAccessTokenManager(instance, chiliAccessTokenManagerProvider.get());
    ChromecastPresenter_MembersInjector.injectChiliAccountManager(instance, chiliAccountManagerProvider.get());
    ChromecastPresenter_MembersInjector.injectAnalyticsEvents(instance, analyticsEventsProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them; nothing is resolved until get runs.
   */
  public static ChromecastPresenter_Factory create(Provider<AvodMetadataUseCase> avodMetadataUseCaseProvider,
      Provider<GetVideoAssetUseCase> getVideoAssetUseCaseProvider,
      Provider<CreateNScreenTokenUseCase> createNScreenTokenUseCaseProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider,
      Provider<MainCoroutineDispatcher> mainCoroutineDispatcherProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<RequestQueue> requestQueueProvider,
      Provider<ChiliAccessTokenManager> chiliAccessTokenManagerProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    return new ChromecastPresenter_Factory(avodMetadataUseCaseProvider, getVideoAssetUseCaseProvider, createNScreenTokenUseCaseProvider, configurationLocalDatasourceProvider, mainCoroutineDispatcherProvider, coroutineDispatcherProvider, requestQueueProvider, chiliAccessTokenManagerProvider, chiliAccountManagerProvider, analyticsEventsProvider);
  }

  /**
   * Builds a presenter from values that are already resolved and skips the field stage, so
   * requestQueue, chiliAccessTokenManager, chiliAccountManager and analyticsEvents still have to
   * be set separately.
   */
  public static ChromecastPresenter newInstance(AvodMetadataUseCase avodMetadataUseCase,
      GetVideoAssetUseCase getVideoAssetUseCase, CreateNScreenTokenUseCase createNScreenTokenUseCase,
      ConfigurationLocalDatasource configurationLocalDatasource,
      MainCoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher) {
    return new ChromecastPresenter(avodMetadataUseCase, getVideoAssetUseCase, createNScreenTokenUseCase, configurationLocalDatasource, mainDispatcher, ioDispatcher);
  }
}
