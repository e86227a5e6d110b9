package tv.chili.catalog.android.components.home;

import android.content.Context;

import com.android.volley.RequestQueue;

import he.a_2;

import pd.b_2;

/**
 * Supplies HomeContract.Presenter by delegating to HomeModule. The same module instance is reused
 * on every get().
 */
public final class HomeModule_ProvideHomePresenterFactory implements a_2 {
  private final HomeModule module;

  private final a_2 contextProvider;

  private final a_2 requestQueueProvider;

  public HomeModule_ProvideHomePresenterFactory(HomeModule module, a_2 contextProvider,
      a_2 requestQueueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  /**
   * Resolves the context and then the request queue, and calls the module again on every call. A
   * provider of the wrong type throws ClassCastException.
   */
  @Override
  public HomeContract.Presenter get() {
    return provideHomePresenter(module, (Context) contextProvider.get(), (RequestQueue) requestQueueProvider.get());
  }

  public static HomeModule_ProvideHomePresenterFactory create(HomeModule module,
      a_2 contextProvider, a_2 requestQueueProvider) {
    return new HomeModule_ProvideHomePresenterFactory(module, contextProvider, requestQueueProvider);
  }

  /**
   * Passes the module's result through b_2.c before returning it.
   */
  public static HomeContract.Presenter provideHomePresenter(HomeModule instance, Context context,
      RequestQueue requestQueue) {
    return b_2.c(instance.provideHomePresenter(context, requestQueue));
  }
}
