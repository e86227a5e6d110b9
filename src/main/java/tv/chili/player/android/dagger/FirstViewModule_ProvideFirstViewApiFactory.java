package tv.chili.player.android.dagger;

import ac.a_2;

import android.content.Context;

import com.android.volley.RequestQueue;

import fb.b_2;

import tv.chili.player.android.firstview.FirstViewApi;

/**
 * Each get() call asks both providers again and builds the API through the module. Nothing is
 * cached in this factory.
 */
public final class FirstViewModule_ProvideFirstViewApiFactory implements a_2 {
  private final FirstViewModule module;

  private final a_2 contextProvider;

  private final a_2 requestQueueProvider;

  public FirstViewModule_ProvideFirstViewApiFactory(FirstViewModule module,
      a_2 contextProvider, a_2 requestQueueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public FirstViewApi get() {
    // The providers must yield a Context and a RequestQueue, or these casts throw
    // ClassCastException.
    return provideFirstViewApi(module, (Context) contextProvider.get(),
        (RequestQueue) requestQueueProvider.get());
  }

  public static FirstViewModule_ProvideFirstViewApiFactory create(FirstViewModule module,
      a_2 contextProvider, a_2 requestQueueProvider) {
    return new FirstViewModule_ProvideFirstViewApiFactory(module, contextProvider, requestQueueProvider);
  }

  public static FirstViewApi provideFirstViewApi(FirstViewModule instance, Context context,
      RequestQueue requestQueue) {
    return (FirstViewApi) b_2.c(instance.provideFirstViewApi(context, requestQueue));
  }
}
