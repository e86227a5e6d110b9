/*
 * Dagger factory that builds FifaLoginViewModel from nine dependencies: privacy consent, an
 * analytics wrapper, an analytics event set, app config, configuration, the account manager, the
 * UTM-parameter use case for registration, and two members whose own types end in Provider.
 * create() stores one provider per dependency. Each get() pulls a value from every provider and
 * hands them to newInstance, which calls the constructor. Nothing is cached here, so whether a
 * dependency is shared across view models depends on how its provider is scoped.
 */
package tv.chili.android.fifacommon.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.android.fifacommon.analytics.AdobeAnalyticsProvider;
import tv.chili.android.fifacommon.login.services.FifaLoginServiceProvider;
import tv.chili.common.android.libs.analytics.AnalyticsEvents;
import tv.chili.common.android.libs.analytics.AnalyticsWrapper;
import tv.chili.common.android.libs.analytics.PrivacyConsentManager;
import tv.chili.common.android.libs.app.AppConfig;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utm.domain.usecases.GetUtmParametersForRegistrationUseCase;
import tv.chili.services.data.configuration.Configuration;

public final class FifaLoginViewModel_Factory implements Factory<FifaLoginViewModel> {
  /**
   * This field is a Dagger Provider wrapping a FifaLoginServiceProvider, not the service provider
   * itself. The nine dependency types are all distinct, so a swapped argument in the chained calls
   * fails to compile instead of miswiring.
   */
  private final Provider<FifaLoginServiceProvider> fifaLoginServiceProvider;

  private final Provider<PrivacyConsentManager> privacyConsentManagerProvider;

  private final Provider<AnalyticsWrapper> fifaAnalyticsWrapperProvider;

  private final Provider<AnalyticsEvents> fifaAnalyticsEventsProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Despite its name, this field is a Dagger Provider around an AdobeAnalyticsProvider; get()
   * unwraps it before construction.
   */
  private final Provider<AdobeAnalyticsProvider> adobeAnalyticsProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  private final Provider<GetUtmParametersForRegistrationUseCase> getUtmUseCaseProvider;

  /**
   * The constructor is private, so instances come only from create(), which keeps the argument
   * order in one place.
   */
  private FifaLoginViewModel_Factory(Provider<FifaLoginServiceProvider> fifaLoginServiceProvider,
      Provider<PrivacyConsentManager> privacyConsentManagerProvider,
      Provider<AnalyticsWrapper> fifaAnalyticsWrapperProvider,
      Provider<AnalyticsEvents> fifaAnalyticsEventsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AdobeAnalyticsProvider> adobeAnalyticsProvider,
      Provider<Configuration> configurationProvider,
      Provider<ChiliAccountManager> accountManagerProvider,
      Provider<GetUtmParametersForRegistrationUseCase> getUtmUseCaseProvider) {
    this.fifaLoginServiceProvider = fifaLoginServiceProvider;
    this.privacyConsentManagerProvider = privacyConsentManagerProvider;
    this.fifaAnalyticsWrapperProvider = fifaAnalyticsWrapperProvider;
    this.fifaAnalyticsEventsProvider = fifaAnalyticsEventsProvider;
    this.appConfigProvider = appConfigProvider;
    this.adobeAnalyticsProvider = adobeAnalyticsProvider;
    this.configurationProvider = configurationProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.getUtmUseCaseProvider = getUtmUseCaseProvider;
  }

  @Override
  public FifaLoginViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in
    // constructor-parameter order. Any provider with side effects runs in that order, and every
    // call yields a new view model.
    return newInstance(fifaLoginServiceProvider.get(), privacyConsentManagerProvider.get(), fifaAnalyticsWrapperProvider.get(), fifaAnalyticsEventsProvider.get(), appConfigProvider.get(), adobeAnalyticsProvider.get(), configurationProvider.get(), accountManagerProvider.get(), getUtmUseCaseProvider.get());
  }

  /**
   * Only stores the providers. A dependency that cannot be resolved surfaces when get() builds a
   * view model, not here.
   */
  public static FifaLoginViewModel_Factory create(
      Provider<FifaLoginServiceProvider> fifaLoginServiceProvider,
      Provider<PrivacyConsentManager> privacyConsentManagerProvider,
      Provider<AnalyticsWrapper> fifaAnalyticsWrapperProvider,
      Provider<AnalyticsEvents> fifaAnalyticsEventsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<AdobeAnalyticsProvider> adobeAnalyticsProvider,
      Provider<Configuration> configurationProvider,
      Provider<ChiliAccountManager> accountManagerProvider,
      Provider<GetUtmParametersForRegistrationUseCase> getUtmUseCaseProvider) {
    return new FifaLoginViewModel_Factory(fifaLoginServiceProvider, privacyConsentManagerProvider, fifaAnalyticsWrapperProvider, fifaAnalyticsEventsProvider, appConfigProvider, adobeAnalyticsProvider, configurationProvider, accountManagerProvider, getUtmUseCaseProvider);
  }

  /**
   * Calls the constructor directly without needing a provider graph, for callers that already hold
   * all nine instances. No null checks are made at this level.
   */
  public static FifaLoginViewModel newInstance(FifaLoginServiceProvider fifaLoginService,
      PrivacyConsentManager privacyConsentManager, AnalyticsWrapper fifaAnalyticsWrapper,
      AnalyticsEvents fifaAnalyticsEvents, AppConfig appConfig,
      AdobeAnalyticsProvider adobeAnalyticsProvider, Configuration configuration,
      ChiliAccountManager accountManager, GetUtmParametersForRegistrationUseCase getUtmUseCase) {
    return new FifaLoginViewModel(fifaLoginService, privacyConsentManager, fifaAnalyticsWrapper, fifaAnalyticsEvents, appConfig, adobeAnalyticsProvider, configuration, accountManager, getUtmUseCase);
  }
}
