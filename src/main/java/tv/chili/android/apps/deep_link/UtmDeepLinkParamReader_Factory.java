package tv.chili.android.apps.deep_link;

import ac.a_2;

import android.content.Context;

import tv.chili.common.android.libs.authentication.signup.UpdateUtmParameterUseCase;

/**
 * Creates UtmDeepLinkParamReader through its constructor directly, with no module method involved.
 */
public final class UtmDeepLinkParamReader_Factory implements a_2 {
  private final a_2 updateUtmParameterUseCaseProvider;

  private final a_2 contextProvider;

  public UtmDeepLinkParamReader_Factory(a_2 updateUtmParameterUseCaseProvider,
      a_2 contextProvider) {
    this.updateUtmParameterUseCaseProvider = updateUtmParameterUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UtmDeepLinkParamReader get() {
    // Both providers are queried on every call, so each get() builds a new reader.
    return newInstance((UpdateUtmParameterUseCase) updateUtmParameterUseCaseProvider.get(), (Context) contextProvider.get());
  }

  public static UtmDeepLinkParamReader_Factory create(a_2 updateUtmParameterUseCaseProvider,
      a_2 contextProvider) {
    return new UtmDeepLinkParamReader_Factory(updateUtmParameterUseCaseProvider, contextProvider);
  }

  public static UtmDeepLinkParamReader newInstance(
      UpdateUtmParameterUseCase updateUtmParameterUseCase, Context context) {
    return new UtmDeepLinkParamReader(updateUtmParameterUseCase, context);
  }
}
