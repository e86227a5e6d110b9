/*
 * Supplies OrdersRepository instances to Dagger: create stores a PersonalAreaApi provider, and
 * each get asks it for an api and passes that to newInstance. newInstance calls the constructor,
 * so every get builds a new repository.
 */
package com.velnero.features.personal_area.api.orders;

import com.velnero.features.personal_area.api.PersonalAreaApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrdersRepository_Factory implements Factory<OrdersRepository> {
  private final Provider<PersonalAreaApi> apiProvider;

  private OrdersRepository_Factory(Provider<PersonalAreaApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OrdersRepository get() {
    return newInstance(apiProvider.get());
  }

  public static OrdersRepository_Factory create(Provider<PersonalAreaApi> apiProvider) {
    return new OrdersRepository_Factory(apiProvider);
  }

  public static OrdersRepository newInstance(PersonalAreaApi api) {
    return new OrdersRepository(api);
  }
}
