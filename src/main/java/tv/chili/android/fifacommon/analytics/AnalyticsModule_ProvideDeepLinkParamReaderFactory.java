/*
 * Supplies the deep-link parameter reader from the module, given the UTM parameter update use case
 * and a provider of the analytics wrapper. Only the use case is resolved on get(). The wrapper
 * provider is handed over as is, so the wrapper is built only when the reader's code asks for it.
 */
package tv.chili.android.fifacommon.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.analytics.AnalyticsWrapper;
import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase;
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader;

public final class AnalyticsModule_ProvideDeepLinkParamReaderFactory implements Factory<DeepLinkParamReader> {
  private final AnalyticsModule module;

  private final Provider<UpdateUtmParameterUseCase> updateUtmParameterUseCaseProvider;

  private final Provider<AnalyticsWrapper> fifaAnalyticsEventsProvider;

  private AnalyticsModule_ProvideDeepLinkParamReaderFactory(AnalyticsModule module,
      Provider<UpdateUtmParameterUseCase> updateUtmParameterUseCaseProvider,
      Provider<AnalyticsWrapper> fifaAnalyticsEventsProvider) {
    this.module = module;
    this.updateUtmParameterUseCaseProvider = updateUtmParameterUseCaseProvider;
    this.fifaAnalyticsEventsProvider = fifaAnalyticsEventsProvider;
  }

  @Override
  public DeepLinkParamReader get() {
    // Passing the provider rather than its value matters because, in this module's factories, the
    // wrapper needs the AppsFlyer provider, which needs the deep-link store, which needs this
    // reader. Resolving the wrapper here would re-enter that chain while this reader is still
    // being built.
    return provideDeepLinkParamReader(module, updateUtmParameterUseCaseProvider.get(), fifaAnalyticsEventsProvider);
  }

  public static AnalyticsModule_ProvideDeepLinkParamReaderFactory create(AnalyticsModule module,
      Provider<UpdateUtmParameterUseCase> updateUtmParameterUseCaseProvider,
      Provider<AnalyticsWrapper> fifaAnalyticsEventsProvider) {
    return new AnalyticsModule_ProvideDeepLinkParamReaderFactory(module, updateUtmParameterUseCaseProvider, fifaAnalyticsEventsProvider);
  }

  public static DeepLinkParamReader provideDeepLinkParamReader(AnalyticsModule instance,
      UpdateUtmParameterUseCase updateUtmParameterUseCase,
      javax.inject.Provider<AnalyticsWrapper> fifaAnalyticsEventsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkParamReader(updateUtmParameterUseCase, fifaAnalyticsEventsProvider));
  }
}
