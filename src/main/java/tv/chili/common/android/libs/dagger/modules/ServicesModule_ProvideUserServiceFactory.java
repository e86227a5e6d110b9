/*
 * Lets Dagger obtain a UserService by delegating to ServicesModule.provideUserService with a
 * context and a Volley request queue taken from providers. The instance get() resolves both
 * providers and passes them to the static provideUserService, which forwards to the module and
 * rejects a null result.
 */
package tv.chili.common.android.libs.dagger.modules;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.chili.common.android.libs.user.UserService;

public final class ServicesModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  public ServicesModule_ProvideUserServiceFactory(
      ServicesModule module,
      Provider<Context> contextProvider,
      Provider<RequestQueue> requestQueueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public UserService get() {
    // Both providers are resolved at each get(), not when the factory is built, so every call asks
    // the module again.
    return provideUserService(module, contextProvider.get(), requestQueueProvider.get());
  }

  public static ServicesModule_ProvideUserServiceFactory create(
      ServicesModule module,
      Provider<Context> contextProvider,
      Provider<RequestQueue> requestQueueProvider) {
    return new ServicesModule_ProvideUserServiceFactory(
        module, contextProvider, requestQueueProvider);
  }

  public static UserService provideUserService(
      ServicesModule instance,
      Context context,
      RequestQueue requestQueue) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserService(context, requestQueue));
  }
}
