/*
 * Builds OrdersHistoryViewModel instances for Dagger/Hilt. The three providers given to create or
 * the constructor are stored, and each get call pulls a main dispatcher, an IO dispatcher and the
 * orders-history use case from them, then passes all three to newInstance. The providers are raw,
 * so a wrongly bound type surfaces as a ClassCastException at the casts in get.
 */
package tv.chili.android.apps.my_account.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import tv.chili.android.apps.my_account.use_cases.GetOrdersHistoryCoroutine;

@SuppressWarnings("rawtypes")
public final class OrdersHistoryViewModel_Factory implements Factory {
  private final Provider mainDispatcherProvider;

  private final Provider ioDispatcherProvider;

  private final Provider getOrdersHistoryCoroutineProvider;

  public OrdersHistoryViewModel_Factory(Provider mainDispatcherProvider,
      Provider ioDispatcherProvider,
      Provider getOrdersHistoryCoroutineProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getOrdersHistoryCoroutineProvider = getOrdersHistoryCoroutineProvider;
  }

  @Override
  public OrdersHistoryViewModel get() {
    // Providers are queried in constructor-argument order on every call. newInstance skips the
    // providers entirely when the dependencies are already at hand.
    return newInstance((MainCoroutineDispatcher) mainDispatcherProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(),
        (GetOrdersHistoryCoroutine) getOrdersHistoryCoroutineProvider.get());
  }

  public static OrdersHistoryViewModel_Factory create(Provider mainDispatcherProvider,
      Provider ioDispatcherProvider,
      Provider getOrdersHistoryCoroutineProvider) {
    return new OrdersHistoryViewModel_Factory(mainDispatcherProvider, ioDispatcherProvider, getOrdersHistoryCoroutineProvider);
  }

  public static OrdersHistoryViewModel newInstance(MainCoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher,
      GetOrdersHistoryCoroutine getOrdersHistoryCoroutine) {
    return new OrdersHistoryViewModel(mainDispatcher, ioDispatcher, getOrdersHistoryCoroutine);
  }
}
