package tv.chili.catalog.android.components.chilling;

import android.content.Context;

import com.android.volley.RequestQueue;

import he.a_2;

import pd.b_2;

import tv.chili.catalog.android.chilling.repository.ChillingRepository;

/**
 * Supplies ChillingRepository by delegating to ChillingModule. The same module instance is reused
 * for every get().
 */
public final class ChillingModule_ProvideChillingRepositoryFactory implements a_2 {
  private final ChillingModule module;

  private final a_2 contextProvider;

  private final a_2 requestQueueProvider;

  public ChillingModule_ProvideChillingRepositoryFactory(ChillingModule module,
      a_2 contextProvider, a_2 requestQueueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  /**
   * Resolves the context before the request queue, and calls the module method again on every
   * call. A provider of the wrong type throws ClassCastException.
   */
  @Override
  public ChillingRepository get() {
    return provideChillingRepository(module, (Context) contextProvider.get(), (RequestQueue) requestQueueProvider.get());
  }

  public static ChillingModule_ProvideChillingRepositoryFactory create(ChillingModule module,
      a_2 contextProvider, a_2 requestQueueProvider) {
    return new ChillingModule_ProvideChillingRepositoryFactory(module, contextProvider, requestQueueProvider);
  }

  /**
   * Passes the module's result through b_2.c before returning it.
   */
  public static ChillingRepository provideChillingRepository(ChillingModule instance,
      Context context, RequestQueue requestQueue) {
    return b_2.c(instance.provideChillingRepository(context, requestQueue));
  }
}
