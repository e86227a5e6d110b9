/*
 * Builds the DeepLinkParamReader binding. get() resolves an UpdateUtmParameterUseCase and an
 * AnalyticsWrapper from their providers and passes both to the module's provideDeepLinkResolver
 * method through the static helper. The helper rejects a null result. Callers can either keep a
 * factory from create or call the static method directly with instances they already hold.
 */
package tv.chili.android.fifacommon.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.chili.common.android.libs.analytics.AnalyticsWrapper;
import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase;
import tv.chili.common.android.libs.deep_link.DeepLinkParamReader;

public final class DeepLinkModule_ProvideDeepLinkResolverFactory implements Factory<DeepLinkParamReader> {
  private final DeepLinkModule module;

  private final Provider<UpdateUtmParameterUseCase> updateUtmParameterUseCaseProvider;

  private final Provider<AnalyticsWrapper> wrapperProvider;

  public DeepLinkModule_ProvideDeepLinkResolverFactory(DeepLinkModule module,
      Provider<UpdateUtmParameterUseCase> updateUtmParameterUseCaseProvider,
      Provider<AnalyticsWrapper> wrapperProvider) {
    this.module = module;
    this.updateUtmParameterUseCaseProvider = updateUtmParameterUseCaseProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public DeepLinkParamReader get() {
    // Java evaluates the arguments left to right, so the use-case provider is asked before the
    // analytics provider. Each get() call may therefore build new dependencies and a new reader.
    return provideDeepLinkResolver(module, updateUtmParameterUseCaseProvider.get(), wrapperProvider.get());
  }

  public static DeepLinkModule_ProvideDeepLinkResolverFactory create(DeepLinkModule module,
      Provider<UpdateUtmParameterUseCase> updateUtmParameterUseCaseProvider,
      Provider<AnalyticsWrapper> wrapperProvider) {
    return new DeepLinkModule_ProvideDeepLinkResolverFactory(module, updateUtmParameterUseCaseProvider, wrapperProvider);
  }

  public static DeepLinkParamReader provideDeepLinkResolver(DeepLinkModule instance,
      UpdateUtmParameterUseCase updateUtmParameterUseCase, AnalyticsWrapper wrapper) {
    // The module method is named for a resolver, but the bound type is DeepLinkParamReader. A null
    // return throws here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkResolver(updateUtmParameterUseCase, wrapper));
  }
}
