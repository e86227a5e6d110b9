/*
 * Supplies a MerchandiseRepository by taking a Context and a RequestQueue from two stored
 * providers and handing them to MerchandisingModule. Nothing is cached here: each get() call
 * fetches from both providers and calls the module again. The static method builds the repository
 * from concrete arguments and turns a null module result into an immediate error.
 */
package tv.chili.android.apps.merchandise.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.merchandise.MerchandiseRepository;

/**
 * Provider of MerchandiseRepository. The context and request queue come from Provider providers, and
 * MerchandisingModule builds the repository.
 */
public final class MerchandisingModule_ProvidesMerchandiseRepositoryFactory implements Factory {
  private final MerchandisingModule module;

  private final Provider contextProvider;

  private final Provider requestQueueProvider;

  public MerchandisingModule_ProvidesMerchandiseRepositoryFactory(MerchandisingModule module,
      Provider contextProvider, Provider requestQueueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public MerchandiseRepository get() {
    // Context is fetched before the request queue, matching the module method's parameter order;
    // swapping the providers in create would make these casts fail.
    return providesMerchandiseRepository(module, (Context) contextProvider.get(), (RequestQueue) requestQueueProvider.get());
  }

  public static MerchandisingModule_ProvidesMerchandiseRepositoryFactory create(
      MerchandisingModule module, Provider contextProvider,
      Provider requestQueueProvider) {
    return new MerchandisingModule_ProvidesMerchandiseRepositoryFactory(module, contextProvider, requestQueueProvider);
  }

  public static MerchandiseRepository providesMerchandiseRepository(MerchandisingModule instance,
      Context context, RequestQueue requestQueue) {
    return Preconditions.checkNotNullFromProvides(instance.providesMerchandiseRepository(context, requestQueue));
  }
}
