/*
 * Lets Dagger obtain a PersonalAreaApi from PersonalAreaModule's providePersonalAreaApi method.
 * create pairs one module instance with two providers, a String base url and an OkHttpClient. Each
 * get fetches both and routes them through the static method, which callers holding the values can
 * also call directly.
 */
package com.velnero.features.personal_area.di;

import com.velnero.features.personal_area.api.PersonalAreaApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class PersonalAreaModule_ProvidePersonalAreaApiFactory implements Factory<PersonalAreaApi> {
  private final PersonalAreaModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private PersonalAreaModule_ProvidePersonalAreaApiFactory(PersonalAreaModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public PersonalAreaApi get() {
    // Java evaluates arguments left to right, so the base url provider is called before the client
    // provider on every get.
    return providePersonalAreaApi(module, baseUrlProvider.get(), clientProvider.get());
  }

  public static PersonalAreaModule_ProvidePersonalAreaApiFactory create(PersonalAreaModule module,
      Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    return new PersonalAreaModule_ProvidePersonalAreaApiFactory(module, baseUrlProvider, clientProvider);
  }

  public static PersonalAreaApi providePersonalAreaApi(PersonalAreaModule instance, String baseUrl,
      OkHttpClient client) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never returns a null api.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalAreaApi(baseUrl, client));
  }
}
