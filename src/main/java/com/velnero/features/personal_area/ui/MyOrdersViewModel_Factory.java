/*
 * Builds MyOrdersViewModel for Dagger from a GetOrdersUseCase provider. create wraps the provider
 * in a new factory on each call, and get pulls a use case and passes it to newInstance, which
 * calls the constructor.
 */
package com.velnero.features.personal_area.ui;

import com.velnero.features.personal_area.api.orders.GetOrdersUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyOrdersViewModel_Factory implements Factory<MyOrdersViewModel> {
  private final Provider<GetOrdersUseCase> ordersUseCaseProvider;

  private MyOrdersViewModel_Factory(Provider<GetOrdersUseCase> ordersUseCaseProvider) {
    this.ordersUseCaseProvider = ordersUseCaseProvider;
  }

  @Override
  public MyOrdersViewModel get() {
    // The provider is queried on every get, so each ViewModel receives the use case the provider
    // returns at that moment.
    return newInstance(ordersUseCaseProvider.get());
  }

  public static MyOrdersViewModel_Factory create(
      Provider<GetOrdersUseCase> ordersUseCaseProvider) {
    return new MyOrdersViewModel_Factory(ordersUseCaseProvider);
  }

  public static MyOrdersViewModel newInstance(GetOrdersUseCase ordersUseCase) {
    return new MyOrdersViewModel(ordersUseCase);
  }
}
