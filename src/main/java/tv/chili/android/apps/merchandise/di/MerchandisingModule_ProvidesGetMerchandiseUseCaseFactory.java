/*
 * Supplies a GetMerchandiseUseCase by pulling a Context and a RequestQueue from two stored
 * providers and passing them to MerchandisingModule. Each get() call asks both providers and the
 * module again, and this class keeps no instance, so whether results are shared depends on those
 * collaborators. The static method builds the use case from arguments already in hand and rejects
 * a null result from the module with an immediate error.
 */
package tv.chili.android.apps.merchandise.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Preconditions;

import tv.chili.android.apps.merchandise.interactor.GetMerchandiseUseCase;

/**
 * Provider of GetMerchandiseUseCase. The context and request queue come from injected Provider
 * providers, and MerchandisingModule builds the result.
 */
public final class MerchandisingModule_ProvidesGetMerchandiseUseCaseFactory implements Factory {
  private final MerchandisingModule module;

  private final Provider contextProvider;

  private final Provider requestQueueProvider;

  public MerchandisingModule_ProvidesGetMerchandiseUseCaseFactory(MerchandisingModule module,
      Provider contextProvider, Provider requestQueueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public GetMerchandiseUseCase get() {
    // The providers are raw, so the casts are needed; a provider yielding another type fails here
    // with a ClassCastException, not at construction.
    return providesGetMerchandiseUseCase(module, (Context) contextProvider.get(), (RequestQueue) requestQueueProvider.get());
  }

  public static MerchandisingModule_ProvidesGetMerchandiseUseCaseFactory create(
      MerchandisingModule module, Provider contextProvider,
      Provider requestQueueProvider) {
    return new MerchandisingModule_ProvidesGetMerchandiseUseCaseFactory(module, contextProvider, requestQueueProvider);
  }

  public static GetMerchandiseUseCase providesGetMerchandiseUseCase(
      MerchandisingModule instance, Context context, RequestQueue requestQueue) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetMerchandiseUseCase(context, requestQueue));
  }
}
