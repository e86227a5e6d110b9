/*
 * Creates a UtmDeepLinkParamReader by calling its constructor directly. The use case and Context
 * come from two raw providers.
 */
package tv.chili.android.apps.deep_link;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase;

public final class UtmDeepLinkParamReader_Factory implements Factory {
  private final Provider updateUtmParameterUseCaseProvider;

  private final Provider contextProvider;

  public UtmDeepLinkParamReader_Factory(Provider updateUtmParameterUseCaseProvider,
      Provider contextProvider) {
    this.updateUtmParameterUseCaseProvider = updateUtmParameterUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UtmDeepLinkParamReader get() {
    // Each call fetches fresh values from both providers and casts them. A wrongly typed provider
    // fails here.
    return newInstance((UpdateUtmParameterUseCase) updateUtmParameterUseCaseProvider.get(), (Context) contextProvider.get());
  }

  public static UtmDeepLinkParamReader_Factory create(Provider updateUtmParameterUseCaseProvider,
      Provider contextProvider) {
    return new UtmDeepLinkParamReader_Factory(updateUtmParameterUseCaseProvider, contextProvider);
  }

  /**
   * Builds the reader straight from values the caller already holds, without using any provider.
   */
  public static UtmDeepLinkParamReader newInstance(
      UpdateUtmParameterUseCase updateUtmParameterUseCase, Context context) {
    return new UtmDeepLinkParamReader(updateUtmParameterUseCase, context);
  }
}
