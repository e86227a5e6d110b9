package tv.chili.android.apps.my_account.viewmodel;

import ac.a_2;

import bc.f2_2;
import bc.g0_2;

import tv.chili.android.apps.my_account.use_cases.GetOrdersHistoryCoroutine;

@SuppressWarnings("rawtypes")
public final class OrdersHistoryViewModel_Factory implements a_2 {
  private final a_2 mainDispatcherProvider;

  private final a_2 ioDispatcherProvider;

  private final a_2 getOrdersHistoryCoroutineProvider;

  public OrdersHistoryViewModel_Factory(a_2 mainDispatcherProvider,
      a_2 ioDispatcherProvider,
      a_2 getOrdersHistoryCoroutineProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getOrdersHistoryCoroutineProvider = getOrdersHistoryCoroutineProvider;
  }

  @Override
  public OrdersHistoryViewModel get() {
    // The casts follow the constructor's argument order: main dispatcher, IO dispatcher, then the
    // use case.
    return newInstance((f2_2) mainDispatcherProvider.get(), (g0_2) ioDispatcherProvider.get(),
        (GetOrdersHistoryCoroutine) getOrdersHistoryCoroutineProvider.get());
  }

  public static OrdersHistoryViewModel_Factory create(a_2 mainDispatcherProvider,
      a_2 ioDispatcherProvider,
      a_2 getOrdersHistoryCoroutineProvider) {
    return new OrdersHistoryViewModel_Factory(mainDispatcherProvider, ioDispatcherProvider, getOrdersHistoryCoroutineProvider);
  }

  /**
   * Builds the view model straight from ready values, bypassing the providers.
   */
  public static OrdersHistoryViewModel newInstance(f2_2 mainDispatcher, g0_2 ioDispatcher,
      GetOrdersHistoryCoroutine getOrdersHistoryCoroutine) {
    return new OrdersHistoryViewModel(mainDispatcher, ioDispatcher, getOrdersHistoryCoroutine);
  }
}
