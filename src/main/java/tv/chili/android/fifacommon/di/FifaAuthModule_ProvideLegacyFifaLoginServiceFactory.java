/*
 * Produces the LegacyFifaLoginService binding by collecting six dependencies from their providers
 * and passing them to FifaAuthModule.provideLegacyFifaLoginService. The dependencies are a base
 * URL string, a login-authorize use case, a get-user use case, an analytics wrapper, an Adobe
 * analytics provider and a privacy consent manager. Each get() resolves all six again, so any
 * sharing of instances comes from how those providers are bound.
 */
package tv.chili.android.fifacommon.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.android.fifacommon.analytics.AdobeAnalyticsProvider;
import tv.chili.android.fifacommon.login.FifaLoginAuthorizeUseCase;
import tv.chili.android.fifacommon.login.services.LegacyFifaLoginService;
import tv.chili.android.fifacommon.user.usecases.GetUserUseCase;
import tv.chili.common.android.libs.analytics.AnalyticsWrapper;
import tv.chili.common.android.libs.analytics.PrivacyConsentManager;

public final class FifaAuthModule_ProvideLegacyFifaLoginServiceFactory implements Factory<LegacyFifaLoginService> {
  private final FifaAuthModule module;

  /**
   * The base URL is bound as a plain String and read from its provider at every get().
   */
  private final Provider<String> baseUrlProvider;

  /**
   * If this provider is backed by the authorize-use-case factory above, each resolution also
   * passes through the repository and WayApi factories unless a scope caches them.
   */
  private final Provider<FifaLoginAuthorizeUseCase> loginAuthorizeUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUserUseCaseProvider;

  private final Provider<AnalyticsWrapper> fifaAnalyticsWrapperProvider;

  private final Provider<AdobeAnalyticsProvider> adobeAnalyticsProvider;

  private final Provider<PrivacyConsentManager> privacyConsentManagerProvider;

  private FifaAuthModule_ProvideLegacyFifaLoginServiceFactory(FifaAuthModule module,
      Provider<String> baseUrlProvider,
      Provider<FifaLoginAuthorizeUseCase> loginAuthorizeUseCaseProvider,
      Provider<GetUserUseCase> getUserUserUseCaseProvider,
      Provider<AnalyticsWrapper> fifaAnalyticsWrapperProvider,
      Provider<AdobeAnalyticsProvider> adobeAnalyticsProvider,
      Provider<PrivacyConsentManager> privacyConsentManagerProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.loginAuthorizeUseCaseProvider = loginAuthorizeUseCaseProvider;
    this.getUserUserUseCaseProvider = getUserUserUseCaseProvider;
    this.fifaAnalyticsWrapperProvider = fifaAnalyticsWrapperProvider;
    this.adobeAnalyticsProvider = adobeAnalyticsProvider;
    this.privacyConsentManagerProvider = privacyConsentManagerProvider;
  }

  @Override
  public LegacyFifaLoginService get() {
    // The arguments are resolved in the order they are written: base URL, authorize use case, user
    // use case, analytics wrapper, Adobe provider, then consent manager. An exception in any
    // earlier provider stops the later providers from running.
    return provideLegacyFifaLoginService(module, baseUrlProvider.get(), loginAuthorizeUseCaseProvider.get(), getUserUserUseCaseProvider.get(), fifaAnalyticsWrapperProvider.get(), adobeAnalyticsProvider.get(), privacyConsentManagerProvider.get());
  }

  public static FifaAuthModule_ProvideLegacyFifaLoginServiceFactory create(FifaAuthModule module,
      Provider<String> baseUrlProvider,
      Provider<FifaLoginAuthorizeUseCase> loginAuthorizeUseCaseProvider,
      Provider<GetUserUseCase> getUserUserUseCaseProvider,
      Provider<AnalyticsWrapper> fifaAnalyticsWrapperProvider,
      Provider<AdobeAnalyticsProvider> adobeAnalyticsProvider,
      Provider<PrivacyConsentManager> privacyConsentManagerProvider) {
    return new FifaAuthModule_ProvideLegacyFifaLoginServiceFactory(module, baseUrlProvider, loginAuthorizeUseCaseProvider, getUserUserUseCaseProvider, fifaAnalyticsWrapperProvider, adobeAnalyticsProvider, privacyConsentManagerProvider);
  }

  public static LegacyFifaLoginService provideLegacyFifaLoginService(FifaAuthModule instance,
      String baseUrl, FifaLoginAuthorizeUseCase loginAuthorizeUseCase,
      GetUserUseCase getUserUseCase, AnalyticsWrapper analyticsWrapper,
      AdobeAnalyticsProvider adobeAnalyticsProvider,
      PrivacyConsentManager privacyConsentManager) {
    // Null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyFifaLoginService(baseUrl, loginAuthorizeUseCase, getUserUseCase, analyticsWrapper, adobeAnalyticsProvider, privacyConsentManager));
  }
}
