package tv.chili.android.apps.my_account.dagger;

import ac.a_2;

import android.content.Context;

import com.android.volley.RequestQueue;

import fb.b_2;

import tv.chili.userdata.android.orders_history.repository.OrdersHistoryRepository;

/**
 * Provider of OrdersHistoryRepository. The request queue and context come from a_2 providers, and
 * OrdersHistoryModule builds the repository.
 */
public final class OrdersHistoryModule_ProvideOrdersHistoryRepositoryFactory implements a_2 {
  private final OrdersHistoryModule module;

  private final a_2 requestQueueProvider;

  private final a_2 contextProvider;

  public OrdersHistoryModule_ProvideOrdersHistoryRepositoryFactory(OrdersHistoryModule module,
      a_2 requestQueueProvider, a_2 contextProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrdersHistoryRepository get() {
    // The request queue comes before the context here, the reverse of the merchandise factories.
    // The order must match the module method.
    return provideOrdersHistoryRepository(module, (RequestQueue) requestQueueProvider.get(), (Context) contextProvider.get());
  }

  public static OrdersHistoryModule_ProvideOrdersHistoryRepositoryFactory create(
      OrdersHistoryModule module, a_2 requestQueueProvider,
      a_2 contextProvider) {
    return new OrdersHistoryModule_ProvideOrdersHistoryRepositoryFactory(module, requestQueueProvider, contextProvider);
  }

  public static OrdersHistoryRepository provideOrdersHistoryRepository(OrdersHistoryModule instance,
      RequestQueue requestQueue, Context context) {
    // The module's result passes through b_2.c and is then cast.
    return (OrdersHistoryRepository) b_2.c(instance.provideOrdersHistoryRepository(requestQueue, context));
  }
}
