/*
 * Fills SectionPresenter's requestQueue field on an existing instance. This happens either through
 * injectMembers, which pulls a queue from its provider, or through the static injectRequestQueue,
 * which SectionPresenter_Factory calls directly.
 */
package tv.chili.catalog.android.components.section;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionPresenter_MembersInjector implements MembersInjector<SectionPresenter> {
  private final Provider<RequestQueue> requestQueueProvider;

  public SectionPresenter_MembersInjector(Provider<RequestQueue> requestQueueProvider) {
    this.requestQueueProvider = requestQueueProvider;
  }

  public static MembersInjector<SectionPresenter> create(
      Provider<RequestQueue> requestQueueProvider) {
    return new SectionPresenter_MembersInjector(requestQueueProvider);
  }

  @Override
  public void injectMembers(SectionPresenter instance) {
    injectRequestQueue(instance, requestQueueProvider.get());
  }

  public static void injectRequestQueue(SectionPresenter instance, RequestQueue requestQueue) {
    // Writes the protected field directly, which works because this class is in the same package
    // as SectionPresenter.
    instance.requestQueue = requestQueue;
  }
}
