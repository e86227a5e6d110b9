/*
 * Supplies HomeContract.Presenter to Dagger by asking a HomeModule to build one from a Context and
 * a Volley RequestQueue. The module is stored directly. The context and queue come from providers
 * that are read again on each get() call. The static provideHomePresenter calls the module and
 * checks the result.
 */
package tv.chili.catalog.android.components.home;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomePresenterFactory implements Factory<HomeContract.Presenter> {
  private final HomeModule module;

  private final Provider contextProvider;

  private final Provider requestQueueProvider;

  public HomeModule_ProvideHomePresenterFactory(HomeModule module, Provider contextProvider,
      Provider requestQueueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public HomeContract.Presenter get() {
    // Reads the context provider first, then the request queue provider. Any reuse of presenters
    // is up to HomeModule's method.
    return provideHomePresenter(module, (Context) contextProvider.get(), (RequestQueue) requestQueueProvider.get());
  }

  public static HomeModule_ProvideHomePresenterFactory create(HomeModule module,
      Provider contextProvider, Provider requestQueueProvider) {
    return new HomeModule_ProvideHomePresenterFactory(module, contextProvider, requestQueueProvider);
  }

  /**
   * Passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static HomeContract.Presenter provideHomePresenter(HomeModule instance, Context context,
      RequestQueue requestQueue) {
    // The check throws NullPointerException if the module returns null, so a null presenter never
    // reaches callers of get().
    return Preconditions.checkNotNullFromProvides(instance.provideHomePresenter(context, requestQueue));
  }
}
