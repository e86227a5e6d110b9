/*
 * Supplies a ShowcaseRepository to the dependency graph by taking a RequestQueue and a Context
 * from their providers and handing both to the module's provideShowcaseRepository method.
 * Instances come from create, and each get call repeats the provider lookups and the module call.
 */
package tv.chili.catalog.android.components.showcase;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.chili.catalog.android.repositories.ShowcaseRepository;

public final class ShowcaseServicesModule_ProvideShowcaseRepositoryFactory implements Factory<ShowcaseRepository> {
  private final ShowcaseServicesModule module;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<Context> contextProvider;

  public ShowcaseServicesModule_ProvideShowcaseRepositoryFactory(ShowcaseServicesModule module,
      Provider<RequestQueue> requestQueueProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowcaseRepository get() {
    // The providers are resolved left to right, queue before context, on every call, and the
    // repository is not cached here.
    return provideShowcaseRepository(module, requestQueueProvider.get(), contextProvider.get());
  }

  public static ShowcaseServicesModule_ProvideShowcaseRepositoryFactory create(
      ShowcaseServicesModule module, Provider<RequestQueue> requestQueueProvider,
      Provider<Context> contextProvider) {
    return new ShowcaseServicesModule_ProvideShowcaseRepositoryFactory(module, requestQueueProvider, contextProvider);
  }

  public static ShowcaseRepository provideShowcaseRepository(ShowcaseServicesModule instance,
      RequestQueue requestQueue, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repository from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideShowcaseRepository(requestQueue, context));
  }
}
