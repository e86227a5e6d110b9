package tv.chili.catalog.android.components.showcase;

import com.android.volley.RequestQueue;

import he.a_2;

import pd.b_2;

/**
 * Supplies ShowcaseContract.Presenter by delegating to ShowcaseModule. Only a request queue is
 * needed.
 */
public final class ShowcaseModule_ProvideShowcasePresenterFactory implements a_2 {
  private final ShowcaseModule module;

  private final a_2 requestQueueProvider;

  public ShowcaseModule_ProvideShowcasePresenterFactory(ShowcaseModule module,
      a_2 requestQueueProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
  }

  /**
   * Calls the module again on every call. A request-queue provider of the wrong type throws
   * ClassCastException.
   */
  @Override
  public ShowcaseContract.Presenter get() {
    return provideShowcasePresenter(module, (RequestQueue) requestQueueProvider.get());
  }

  public static ShowcaseModule_ProvideShowcasePresenterFactory create(ShowcaseModule module,
      a_2 requestQueueProvider) {
    return new ShowcaseModule_ProvideShowcasePresenterFactory(module, requestQueueProvider);
  }

  /**
   * Passes the module's result through b_2.c before returning it.
   */
  public static ShowcaseContract.Presenter provideShowcasePresenter(ShowcaseModule instance,
      RequestQueue requestQueue) {
    return b_2.c(instance.provideShowcasePresenter(requestQueue));
  }
}
