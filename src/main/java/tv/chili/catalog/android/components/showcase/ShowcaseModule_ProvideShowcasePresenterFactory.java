/*
 * Supplies ShowcaseContract.Presenter to Dagger by asking a ShowcaseModule to build one from a
 * Volley RequestQueue. The module is stored as given. The queue comes from a provider that is read
 * again on each get() call. The static provideShowcasePresenter calls the module and checks the
 * result.
 */
package tv.chili.catalog.android.components.showcase;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ShowcaseModule_ProvideShowcasePresenterFactory implements Factory<ShowcaseContract.Presenter> {
  private final ShowcaseModule module;

  private final Provider requestQueueProvider;

  public ShowcaseModule_ProvideShowcasePresenterFactory(ShowcaseModule module,
      Provider requestQueueProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public ShowcaseContract.Presenter get() {
    // Reads the queue provider once per call; any reuse of presenters is up to ShowcaseModule.
    return provideShowcasePresenter(module, (RequestQueue) requestQueueProvider.get());
  }

  public static ShowcaseModule_ProvideShowcasePresenterFactory create(ShowcaseModule module,
      Provider requestQueueProvider) {
    return new ShowcaseModule_ProvideShowcasePresenterFactory(module, requestQueueProvider);
  }

  /**
   * Passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static ShowcaseContract.Presenter provideShowcasePresenter(ShowcaseModule instance,
      RequestQueue requestQueue) {
    // The check throws NullPointerException if the module returns null, so get() never returns a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideShowcasePresenter(requestQueue));
  }
}
