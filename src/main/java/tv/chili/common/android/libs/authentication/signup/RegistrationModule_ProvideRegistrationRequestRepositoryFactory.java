/*
 * Dagger factory that builds a RegistrationRequestRepository by taking a Context and a
 * RequestQueue from their providers and passing them to RegistrationModule's provider method. Each
 * get call asks both providers again and calls the module afresh, so whether instances are shared
 * depends on the providers handed to create. The static provide method rejects a null result
 * before it reaches an injection site.
 */
package tv.chili.common.android.libs.authentication.signup;

import android.content.Context;

import javax.inject.Provider;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.chili.common.android.libs.authentication.RegistrationRequestRepository;

public final class RegistrationModule_ProvideRegistrationRequestRepositoryFactory implements Factory<RegistrationRequestRepository> {
  private final RegistrationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  public RegistrationModule_ProvideRegistrationRequestRepositoryFactory(RegistrationModule module,
      Provider<Context> contextProvider, Provider<RequestQueue> requestQueueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public RegistrationRequestRepository get() {
    // Providers are queried at call time rather than at construction, so the dependencies are
    // resolved only when a repository is requested.
    return provideRegistrationRequestRepository(module, contextProvider.get(), requestQueueProvider.get());
  }

  public static RegistrationModule_ProvideRegistrationRequestRepositoryFactory create(
      RegistrationModule module, Provider<Context> contextProvider,
      Provider<RequestQueue> requestQueueProvider) {
    return new RegistrationModule_ProvideRegistrationRequestRepositoryFactory(module, contextProvider, requestQueueProvider);
  }

  public static RegistrationRequestRepository provideRegistrationRequestRepository(
      RegistrationModule instance, Context context, RequestQueue requestQueue) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationRequestRepository(context, requestQueue));
  }
}
