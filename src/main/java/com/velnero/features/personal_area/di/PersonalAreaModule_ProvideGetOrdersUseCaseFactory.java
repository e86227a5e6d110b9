/*
 * Lets Dagger obtain a GetOrdersUseCase from PersonalAreaModule's provideGetOrdersUseCase method.
 * create pairs one module instance with a provider of the OrdersRepositoryContract binding. Each
 * get fetches a repository through that contract type and routes it through the static method,
 * which callers holding both values can also call directly.
 */
package com.velnero.features.personal_area.di;

import com.velnero.features.personal_area.api.orders.GetOrdersUseCase;
import com.velnero.features.personal_area.api.orders.OrdersRepositoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersonalAreaModule_ProvideGetOrdersUseCaseFactory implements Factory<GetOrdersUseCase> {
  private final PersonalAreaModule module;

  /**
   * Typed to the contract, so the module receives whatever implementation the graph binds for it.
   */
  private final Provider<OrdersRepositoryContract> ordersRepositoryProvider;

  private PersonalAreaModule_ProvideGetOrdersUseCaseFactory(PersonalAreaModule module,
      Provider<OrdersRepositoryContract> ordersRepositoryProvider) {
    this.module = module;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  @Override
  public GetOrdersUseCase get() {
    return provideGetOrdersUseCase(module, ordersRepositoryProvider.get());
  }

  public static PersonalAreaModule_ProvideGetOrdersUseCaseFactory create(PersonalAreaModule module,
      Provider<OrdersRepositoryContract> ordersRepositoryProvider) {
    return new PersonalAreaModule_ProvideGetOrdersUseCaseFactory(module, ordersRepositoryProvider);
  }

  public static GetOrdersUseCase provideGetOrdersUseCase(PersonalAreaModule instance,
      OrdersRepositoryContract ordersRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideGetOrdersUseCase(ordersRepository));
  }
}
