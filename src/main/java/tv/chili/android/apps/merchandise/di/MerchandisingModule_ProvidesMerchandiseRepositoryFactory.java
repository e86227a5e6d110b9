package tv.chili.android.apps.merchandise.di;

import ac.a_2;

import android.content.Context;

import com.android.volley.RequestQueue;

import fb.b_2;

import tv.chili.catalog.android.merchandise.MerchandiseRepository;

/**
 * Provider of MerchandiseRepository. The context and request queue come from a_2 providers, and
 * MerchandisingModule builds the repository.
 */
public final class MerchandisingModule_ProvidesMerchandiseRepositoryFactory implements a_2 {
  private final MerchandisingModule module;

  private final a_2 contextProvider;

  private final a_2 requestQueueProvider;

  public MerchandisingModule_ProvidesMerchandiseRepositoryFactory(MerchandisingModule module,
      a_2 contextProvider, a_2 requestQueueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public MerchandiseRepository get() {
    // Arguments go in the module method's order: context first, then request queue. This class
    // stores no instance, so every call goes back to the module.
    return providesMerchandiseRepository(module, (Context) contextProvider.get(), (RequestQueue) requestQueueProvider.get());
  }

  public static MerchandisingModule_ProvidesMerchandiseRepositoryFactory create(
      MerchandisingModule module, a_2 contextProvider,
      a_2 requestQueueProvider) {
    return new MerchandisingModule_ProvidesMerchandiseRepositoryFactory(module, contextProvider, requestQueueProvider);
  }

  public static MerchandiseRepository providesMerchandiseRepository(MerchandisingModule instance,
      Context context, RequestQueue requestQueue) {
    // The module's result passes through b_2.c before the cast.
    return (MerchandiseRepository) b_2.c(instance.providesMerchandiseRepository(context, requestQueue));
  }
}
