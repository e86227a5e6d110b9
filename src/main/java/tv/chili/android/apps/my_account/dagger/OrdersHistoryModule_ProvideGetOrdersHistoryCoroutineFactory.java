/*
 * Supplies a GetOrdersHistoryCoroutine by taking an OrdersHistoryRepository and a
 * PaymentMethodRepository from two stored providers and passing both to OrdersHistoryModule. get()
 * asks both providers and the module again on every call and holds no instance itself, so sharing
 * depends on those collaborators. create wraps the module and providers in a new factory, while
 * the static provide method builds the use case from repositories already in hand and rejects a
 * null result from the module, turning it into an immediate error rather than a later null
 * dereference.
 */
package tv.chili.android.apps.my_account.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import tv.chili.android.apps.my_account.use_cases.GetOrdersHistoryCoroutine;
import tv.chili.billing.android.paymentmethod.PaymentMethodRepository;
import tv.chili.userdata.android.orders_history.repository.OrdersHistoryRepository;

/**
 * Provider of GetOrdersHistoryCoroutine. It combines an orders history repository and a payment
 * method repository, each obtained from an Provider provider.
 */
public final class OrdersHistoryModule_ProvideGetOrdersHistoryCoroutineFactory implements Factory {
  private final OrdersHistoryModule module;

  private final Provider ordersHistoryRepositoryProvider;

  private final Provider paymentMethodRepositoryProvider;

  public OrdersHistoryModule_ProvideGetOrdersHistoryCoroutineFactory(OrdersHistoryModule module,
      Provider ordersHistoryRepositoryProvider,
      Provider paymentMethodRepositoryProvider) {
    this.module = module;
    this.ordersHistoryRepositoryProvider = ordersHistoryRepositoryProvider;
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
  }

  @Override
  public GetOrdersHistoryCoroutine get() {
    // Raw providers need the casts; the orders history provider is asked first, then the payment
    // method one.
    return provideGetOrdersHistoryCoroutine(module, (OrdersHistoryRepository) ordersHistoryRepositoryProvider.get(), (PaymentMethodRepository) paymentMethodRepositoryProvider.get());
  }

  public static OrdersHistoryModule_ProvideGetOrdersHistoryCoroutineFactory create(
      OrdersHistoryModule module,
      Provider ordersHistoryRepositoryProvider,
      Provider paymentMethodRepositoryProvider) {
    return new OrdersHistoryModule_ProvideGetOrdersHistoryCoroutineFactory(module, ordersHistoryRepositoryProvider, paymentMethodRepositoryProvider);
  }

  public static GetOrdersHistoryCoroutine provideGetOrdersHistoryCoroutine(
      OrdersHistoryModule instance, OrdersHistoryRepository ordersHistoryRepository,
      PaymentMethodRepository paymentMethodRepository) {
    // Arguments follow the module method's order: orders history first, then payment method.
    return Preconditions.checkNotNullFromProvides(instance.provideGetOrdersHistoryCoroutine(ordersHistoryRepository, paymentMethodRepository));
  }
}
