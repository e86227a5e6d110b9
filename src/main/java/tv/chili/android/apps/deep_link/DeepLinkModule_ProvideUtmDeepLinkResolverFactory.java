package tv.chili.android.apps.deep_link;

import ac.a_2;

import android.content.Context;

import fb.b_2;

import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase;

/**
 * Builds a UtmDeepLinkParamReader through DeepLinkModule.provideUtmDeepLinkResolver. Both
 * dependencies are taken from their providers on every get().
 */
public final class DeepLinkModule_ProvideUtmDeepLinkResolverFactory implements a_2 {
  private final DeepLinkModule module;

  private final a_2 updateUtmParameterUseCaseProvider;

  private final a_2 contextProvider;

  public DeepLinkModule_ProvideUtmDeepLinkResolverFactory(DeepLinkModule module,
      a_2 updateUtmParameterUseCaseProvider, a_2 contextProvider) {
    this.module = module;
    this.updateUtmParameterUseCaseProvider = updateUtmParameterUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UtmDeepLinkParamReader get() {
    // The providers are read on each call, so whether instances are shared depends on those
    // providers.
    return provideUtmDeepLinkResolver(module, (UpdateUtmParameterUseCase) updateUtmParameterUseCaseProvider.get(), (Context) contextProvider.get());
  }

  public static DeepLinkModule_ProvideUtmDeepLinkResolverFactory create(DeepLinkModule module,
      a_2 updateUtmParameterUseCaseProvider, a_2 contextProvider) {
    return new DeepLinkModule_ProvideUtmDeepLinkResolverFactory(module, updateUtmParameterUseCaseProvider, contextProvider);
  }

  public static UtmDeepLinkParamReader provideUtmDeepLinkResolver(DeepLinkModule instance,
      UpdateUtmParameterUseCase updateUtmParameterUseCase, Context context) {
    // The module's result is passed through b_2.c before it is cast to UtmDeepLinkParamReader.
    return (UtmDeepLinkParamReader) b_2.c(instance.provideUtmDeepLinkResolver(updateUtmParameterUseCase, context));
  }
}
