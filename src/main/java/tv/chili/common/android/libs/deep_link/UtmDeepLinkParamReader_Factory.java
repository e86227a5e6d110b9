/*
 * Builds a UtmDeepLinkParamReader by calling its constructor rather than a module method. get()
 * asks each provider for a value on every call, so whether instances are reused depends on the
 * providers' scope. newInstance lets a caller that already holds a use case and a Context build
 * the reader directly.
 */
package tv.chili.common.android.libs.deep_link;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase;

public final class UtmDeepLinkParamReader_Factory implements Factory<UtmDeepLinkParamReader> {
  private final Provider<UpdateUtmParameterUseCase> updateUtmParameterUseCaseProvider;

  private final Provider<Context> contextProvider;

  private UtmDeepLinkParamReader_Factory(
      Provider<UpdateUtmParameterUseCase> updateUtmParameterUseCaseProvider,
      Provider<Context> contextProvider) {
    this.updateUtmParameterUseCaseProvider = updateUtmParameterUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UtmDeepLinkParamReader get() {
    return newInstance(updateUtmParameterUseCaseProvider.get(), contextProvider.get());
  }

  public static UtmDeepLinkParamReader_Factory create(
      Provider<UpdateUtmParameterUseCase> updateUtmParameterUseCaseProvider,
      Provider<Context> contextProvider) {
    return new UtmDeepLinkParamReader_Factory(updateUtmParameterUseCaseProvider, contextProvider);
  }

  /**
   * Calls the constructor with no null check on the arguments, and the result of a constructor can
   * never be null.
   */
  public static UtmDeepLinkParamReader newInstance(
      UpdateUtmParameterUseCase updateUtmParameterUseCase,
      Context context){
    return new UtmDeepLinkParamReader(updateUtmParameterUseCase, context);
  }
}
