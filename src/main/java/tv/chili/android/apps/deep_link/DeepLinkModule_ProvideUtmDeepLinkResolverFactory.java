/*
 * Builds a UtmDeepLinkParamReader by calling DeepLinkModule's provideUtmDeepLinkResolver. The
 * arguments come from two providers, one for the UpdateUtmParameterUseCase and one for the
 * Context. get() and the static method share that path, and the static method also rejects a null
 * result.
 */
package tv.chili.android.apps.deep_link;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase;

public final class DeepLinkModule_ProvideUtmDeepLinkResolverFactory implements Factory {
  private final DeepLinkModule module;

  /**
   * The providers are raw types, so their results are cast in get(). A provider of the wrong type
   * fails there with a ClassCastException.
   */
  private final Provider updateUtmParameterUseCaseProvider;

  private final Provider contextProvider;

  public DeepLinkModule_ProvideUtmDeepLinkResolverFactory(DeepLinkModule module,
      Provider updateUtmParameterUseCaseProvider, Provider contextProvider) {
    this.module = module;
    this.updateUtmParameterUseCaseProvider = updateUtmParameterUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UtmDeepLinkParamReader get() {
    // Both providers are asked again on every call, so each get() invokes the module method anew.
    return provideUtmDeepLinkResolver(module, (UpdateUtmParameterUseCase) updateUtmParameterUseCaseProvider.get(), (Context) contextProvider.get());
  }

  public static DeepLinkModule_ProvideUtmDeepLinkResolverFactory create(DeepLinkModule module,
      Provider updateUtmParameterUseCaseProvider, Provider contextProvider) {
    return new DeepLinkModule_ProvideUtmDeepLinkResolverFactory(module, updateUtmParameterUseCaseProvider, contextProvider);
  }

  public static UtmDeepLinkParamReader provideUtmDeepLinkResolver(DeepLinkModule instance,
      UpdateUtmParameterUseCase updateUtmParameterUseCase, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideUtmDeepLinkResolver(updateUtmParameterUseCase, context));
  }
}
