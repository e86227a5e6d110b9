/*
 * Supplies GiftcardRepository instances for dependency injection. Each get() asks both providers
 * for their current values and hands them to newInstance, which calls the constructor directly.
 * create wraps a pair of providers in a new factory.
 */
package tv.chili.billing.android.giftcards.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.android.volley.RequestQueue;

public final class GiftcardRepository_Factory implements Factory<GiftcardRepository> {

  private final Provider requestQueueProvider;

  private final Provider contextProvider;

  @Override 
  public GiftcardRepository get() {
    // The providers are untyped, so a provider that yields the wrong type fails here with a
    // ClassCastException.
    return newInstance((RequestQueue) requestQueueProvider.get(), (Context) contextProvider.get());
  }

  public GiftcardRepository_Factory(Provider requestQueueProvider,
      Provider contextProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
    
  }

  public static GiftcardRepository_Factory create(Provider requestQueueProvider,
      Provider contextProvider) {
    return new GiftcardRepository_Factory(requestQueueProvider, contextProvider);
  }

  public static GiftcardRepository newInstance(RequestQueue requestQueue, Context context) {
    return new GiftcardRepository(requestQueue, context);
  }
}
