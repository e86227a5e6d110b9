package tv.chili.billing.android.giftcards.api;

import ac.a_2;

import android.content.Context;

import com.android.volley.n_2;

/**
 * Holds two providers and builds a new GiftcardRepository from their values on every get().
 */
public final class GiftcardRepository_Factory implements a_2 {

  private final a_2 requestQueueProvider;

  private final a_2 contextProvider;

  @Override 
  public GiftcardRepository get() {
    // The casts throw ClassCastException if a provider returns a different type.
    return newInstance((n_2) requestQueueProvider.get(), (Context) contextProvider.get());
  }

  public GiftcardRepository_Factory(a_2 requestQueueProvider,
      a_2 contextProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
    
  }

  public static GiftcardRepository_Factory create(a_2 requestQueueProvider,
      a_2 contextProvider) {
    return new GiftcardRepository_Factory(requestQueueProvider, contextProvider);
  }

  public static GiftcardRepository newInstance(n_2 requestQueue, Context context) {
    return new GiftcardRepository(requestQueue, context);
  }
}
