/*
 * Supplies a Volley RequestQueue by passing a Context to the module's provideRequestQueue.
 */
package tv.chili.common.android.libs.dagger.modules;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideRequestQueueFactory implements Factory<RequestQueue> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private ApplicationModule_ProvideRequestQueueFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Holds no queue of its own: each call asks the module again, and a null queue is rejected with
   * a NullPointerException.
   */
  @Override
  public RequestQueue get() {
    return provideRequestQueue(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideRequestQueueFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideRequestQueueFactory(module, contextProvider);
  }

  /**
   * Static form for a caller that already has the Context; it applies the same check as get.
   */
  public static RequestQueue provideRequestQueue(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestQueue(context));
  }
}
