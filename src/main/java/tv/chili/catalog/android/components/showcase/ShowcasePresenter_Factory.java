/*
 * Builds ShowcasePresenter objects for Dagger from a Volley RequestQueue read from a provider.
 * newInstance can also be called directly with a queue.
 */
package tv.chili.catalog.android.components.showcase;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShowcasePresenter_Factory implements Factory<ShowcasePresenter> {
  private final Provider requestQueueProvider;

  public ShowcasePresenter_Factory(Provider requestQueueProvider) {
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public ShowcasePresenter get() {
    // Each call reads the provider and builds a new presenter; this factory keeps nothing between
    // calls.
    return newInstance((RequestQueue) requestQueueProvider.get());
  }

  public static ShowcasePresenter_Factory create(Provider requestQueueProvider) {
    return new ShowcasePresenter_Factory(requestQueueProvider);
  }

  public static ShowcasePresenter newInstance(RequestQueue requestQueue) {
    return new ShowcasePresenter(requestQueue);
  }
}
