/*
 * Supplies ChillingRepository to Dagger by asking a ChillingModule to build one from a Context and
 * a Volley RequestQueue. The module instance is stored as given. The two dependencies come from
 * providers and are read again on each get(). They go to the static provideChillingRepository,
 * which calls the module and checks the result before returning it.
 */
package tv.chili.catalog.android.components.chilling;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.catalog.android.chilling.repository.ChillingRepository;

public final class ChillingModule_ProvideChillingRepositoryFactory implements Factory<ChillingRepository> {
  private final ChillingModule module;

  private final Provider contextProvider;

  private final Provider requestQueueProvider;

  public ChillingModule_ProvideChillingRepositoryFactory(ChillingModule module,
      Provider contextProvider, Provider requestQueueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public ChillingRepository get() {
    // Reads the context provider first, then the request queue provider. Whether the same
    // repository comes back each time depends on the module's own method, not on this class.
    return provideChillingRepository(module, (Context) contextProvider.get(), (RequestQueue) requestQueueProvider.get());
  }

  public static ChillingModule_ProvideChillingRepositoryFactory create(ChillingModule module,
      Provider contextProvider, Provider requestQueueProvider) {
    return new ChillingModule_ProvideChillingRepositoryFactory(module, contextProvider, requestQueueProvider);
  }

  /**
   * Passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static ChillingRepository provideChillingRepository(ChillingModule instance,
      Context context, RequestQueue requestQueue) {
    // The check throws NullPointerException if the module returns null, so get() never hands back
    // a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideChillingRepository(context, requestQueue));
  }
}
