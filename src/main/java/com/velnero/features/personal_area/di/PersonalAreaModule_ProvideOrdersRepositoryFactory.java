/*
 * Lets Dagger obtain the OrdersRepositoryContract binding from PersonalAreaModule's
 * provideOrdersRepository method. create pairs one module instance with a PersonalAreaApi
 * provider. Each get fetches an api and routes it through the static method, so callers see only
 * the contract type, not the class the module picks.
 */
package com.velnero.features.personal_area.di;

import com.velnero.features.personal_area.api.PersonalAreaApi;
import com.velnero.features.personal_area.api.orders.OrdersRepositoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PersonalAreaModule_ProvideOrdersRepositoryFactory implements Factory<OrdersRepositoryContract> {
  private final PersonalAreaModule module;

  private final Provider<PersonalAreaApi> apiProvider;

  private PersonalAreaModule_ProvideOrdersRepositoryFactory(PersonalAreaModule module,
      Provider<PersonalAreaApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrdersRepositoryContract get() {
    return provideOrdersRepository(module, apiProvider.get());
  }

  public static PersonalAreaModule_ProvideOrdersRepositoryFactory create(PersonalAreaModule module,
      Provider<PersonalAreaApi> apiProvider) {
    return new PersonalAreaModule_ProvideOrdersRepositoryFactory(module, apiProvider);
  }

  public static OrdersRepositoryContract provideOrdersRepository(PersonalAreaModule instance,
      PersonalAreaApi api) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing repository fails here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersRepository(api));
  }
}
