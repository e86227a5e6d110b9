package tv.chili.android.apps.merchandise.di;

import ac.a_2;

import android.content.Context;

import com.android.volley.RequestQueue;

import fb.b_2;

import tv.chili.android.apps.merchandise.interactor.GetMerchandiseUseCase;

/**
 * Provider of GetMerchandiseUseCase. The context and request queue come from injected a_2
 * providers, and MerchandisingModule builds the result.
 */
public final class MerchandisingModule_ProvidesGetMerchandiseUseCaseFactory implements a_2 {
  private final MerchandisingModule module;

  private final a_2 contextProvider;

  private final a_2 requestQueueProvider;

  public MerchandisingModule_ProvidesGetMerchandiseUseCaseFactory(MerchandisingModule module,
      a_2 contextProvider, a_2 requestQueueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public GetMerchandiseUseCase get() {
    // Both providers are queried again on every call. This class keeps no instance between calls.
    return providesGetMerchandiseUseCase(module, (Context) contextProvider.get(), (RequestQueue) requestQueueProvider.get());
  }

  public static MerchandisingModule_ProvidesGetMerchandiseUseCaseFactory create(
      MerchandisingModule module, a_2 contextProvider,
      a_2 requestQueueProvider) {
    return new MerchandisingModule_ProvidesGetMerchandiseUseCaseFactory(module, contextProvider, requestQueueProvider);
  }

  public static GetMerchandiseUseCase providesGetMerchandiseUseCase(
      MerchandisingModule instance, Context context, RequestQueue requestQueue) {
    // The module's result passes through b_2.c before being cast back to GetMerchandiseUseCase.
    return (GetMerchandiseUseCase) b_2.c(instance.providesGetMerchandiseUseCase(context, requestQueue));
  }
}
