/*
 * Supplies an OrdersHistoryRepository by taking a RequestQueue and a Context from stored providers
 * and passing them to OrdersHistoryModule. Every get() call repeats the lookups and the module
 * call, and the static method builds the repository from concrete arguments, failing on a null
 * module result.
 */
package tv.chili.android.apps.my_account.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Preconditions;

import tv.chili.userdata.android.orders_history.repository.OrdersHistoryRepository;

/**
 * Provider of OrdersHistoryRepository. The request queue and context come from Provider providers, and
 * OrdersHistoryModule builds the repository.
 */
public final class OrdersHistoryModule_ProvideOrdersHistoryRepositoryFactory implements Factory {
  private final OrdersHistoryModule module;

  private final Provider requestQueueProvider;

  private final Provider contextProvider;

  /**
   * Only stores references; nothing is fetched from the providers until get() runs.
   */
  public OrdersHistoryModule_ProvideOrdersHistoryRepositoryFactory(OrdersHistoryModule module,
      Provider requestQueueProvider, Provider contextProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrdersHistoryRepository get() {
    // Unlike the merchandise factories, the request queue comes before the context here, matching
    // the module method; swapping the providers in create would make these casts fail with a
    // ClassCastException.
    return provideOrdersHistoryRepository(module, (RequestQueue) requestQueueProvider.get(), (Context) contextProvider.get());
  }

  public static OrdersHistoryModule_ProvideOrdersHistoryRepositoryFactory create(
      OrdersHistoryModule module, Provider requestQueueProvider,
      Provider contextProvider) {
    return new OrdersHistoryModule_ProvideOrdersHistoryRepositoryFactory(module, requestQueueProvider, contextProvider);
  }

  public static OrdersHistoryRepository provideOrdersHistoryRepository(OrdersHistoryModule instance,
      RequestQueue requestQueue, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersHistoryRepository(requestQueue, context));
  }
}
