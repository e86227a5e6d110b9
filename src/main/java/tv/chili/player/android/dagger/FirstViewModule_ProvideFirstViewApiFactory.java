/*
 * Supplies a FirstViewApi to a Dagger graph: get() takes a Context and a RequestQueue from the two
 * providers and passes them to FirstViewModule.provideFirstViewApi, and the static helper rejects
 * a null result.
 */
package tv.chili.player.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Preconditions;

import tv.chili.player.android.firstview.FirstViewApi;

public final class FirstViewModule_ProvideFirstViewApiFactory implements Factory<FirstViewApi> {
  private final FirstViewModule module;

  private final Provider contextProvider;

  private final Provider requestQueueProvider;

  public FirstViewModule_ProvideFirstViewApiFactory(FirstViewModule module,
      Provider contextProvider, Provider requestQueueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public FirstViewApi get() {
    // Each call asks both providers again and calls the module again; nothing in this factory
    // keeps the result between calls.
    return provideFirstViewApi(module, (Context) contextProvider.get(),
        (RequestQueue) requestQueueProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor.
   */
  public static FirstViewModule_ProvideFirstViewApiFactory create(FirstViewModule module,
      Provider contextProvider, Provider requestQueueProvider) {
    return new FirstViewModule_ProvideFirstViewApiFactory(module, contextProvider, requestQueueProvider);
  }

  public static FirstViewApi provideFirstViewApi(FirstViewModule instance, Context context,
      RequestQueue requestQueue) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideFirstViewApi(context, requestQueue));
  }
}
