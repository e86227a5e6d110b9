/*
 * Builds SingleShowcasePresenter instances for dependency injection: get asks the held
 * RequestQueue provider for a queue and hands it to the presenter constructor through newInstance,
 * so every get call makes a new presenter. create is the static way to wrap a provider in this
 * factory.
 */
package tv.chili.catalog.android.components.singleshowcase;

import com.android.volley.RequestQueue;

import javax.inject.Provider;

public final class SingleShowcasePresenter_Factory implements Provider<SingleShowcasePresenter> {
  private final Provider<RequestQueue> requestQueueProvider;

  public SingleShowcasePresenter_Factory(Provider<RequestQueue> requestQueueProvider) {
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public SingleShowcasePresenter get() {
    return newInstance(requestQueueProvider.get());
  }

  public static SingleShowcasePresenter_Factory create(
      Provider<RequestQueue> requestQueueProvider) {
    return new SingleShowcasePresenter_Factory(requestQueueProvider);
  }

  public static SingleShowcasePresenter newInstance(RequestQueue requestQueue) {
    return new SingleShowcasePresenter(requestQueue);
  }
}
