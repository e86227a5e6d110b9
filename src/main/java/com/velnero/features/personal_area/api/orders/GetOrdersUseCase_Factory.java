/*
 * Supplies GetOrdersUseCase instances to Dagger: create stores a provider typed to
 * OrdersRepositoryContract, so the use case gets whichever implementation the graph binds. Each
 * get pulls one and passes it through newInstance to the constructor, building a new use case on
 * every call.
 */
package com.velnero.features.personal_area.api.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOrdersUseCase_Factory implements Factory<GetOrdersUseCase> {
  private final Provider<OrdersRepositoryContract> ordersRepositoryProvider;

  private GetOrdersUseCase_Factory(
      Provider<OrdersRepositoryContract> ordersRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetOrdersUseCase get() {
    return newInstance(ordersRepositoryProvider.get());
  }

  public static GetOrdersUseCase_Factory create(
      Provider<OrdersRepositoryContract> ordersRepositoryProvider) {
    return new GetOrdersUseCase_Factory(ordersRepositoryProvider);
  }

  public static GetOrdersUseCase newInstance(OrdersRepositoryContract ordersRepository) {
    return new GetOrdersUseCase(ordersRepository);
  }
}
