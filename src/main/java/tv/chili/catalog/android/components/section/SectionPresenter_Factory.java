/*
 * Builds a SectionPresenter in two steps: the constructor receives the view from viewProvider, and
 * then the RequestQueue field is filled through SectionPresenter_MembersInjector. get() always
 * performs both steps, so every presenter it returns has had its queue assigned before any caller
 * gets it.
 */
package tv.chili.catalog.android.components.section;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionPresenter_Factory implements Factory<SectionPresenter> {
  private final Provider<SectionContract.View> viewProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  public SectionPresenter_Factory(Provider<SectionContract.View> viewProvider,
      Provider<RequestQueue> requestQueueProvider) {
    this.viewProvider = viewProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public SectionPresenter get() {
    SectionPresenter instance = newInstance(viewProvider.get());
    // Field injection has to come after construction because requestQueue is an instance field and
    // not a constructor parameter.
    SectionPresenter_MembersInjector.injectRequestQueue(instance, requestQueueProvider.get());
    return instance;
  }

  public static SectionPresenter_Factory create(Provider<SectionContract.View> viewProvider,
      Provider<RequestQueue> requestQueueProvider) {
    return new SectionPresenter_Factory(viewProvider, requestQueueProvider);
  }

  public static SectionPresenter newInstance(SectionContract.View view) {
    return new SectionPresenter(view);
  }
}
