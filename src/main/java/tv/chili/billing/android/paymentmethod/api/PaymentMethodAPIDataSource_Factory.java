package tv.chili.billing.android.paymentmethod.api;

import android.content.Context;

import javax.inject.Provider;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

/**
 * Factory class for creating instances of {@link PaymentMethodAPIDataSource} using dependency injection.
 * 
 * <p>This factory is responsible for injecting the required dependencies (such as {@link RequestQueue}
 * and {@link Context}) into the {@link PaymentMethodAPIDataSource} class.</p>
 *
 * @see PaymentMethodAPIDataSource
 */
public final class PaymentMethodAPIDataSource_Factory implements Factory<PaymentMethodAPIDataSource> {
  /**
   * Dependencies are kept as providers, so nothing is resolved until get() is called.
   */
  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<Context> contextProvider;

  public PaymentMethodAPIDataSource_Factory(Provider<RequestQueue> requestQueueProvider,
      Provider<Context> contextProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves both providers on every call, so each get() returns a fresh
   * PaymentMethodAPIDataSource.
   */
  @Override
  public PaymentMethodAPIDataSource get() {
    return newInstance(requestQueueProvider.get(), contextProvider.get());
  }

  public static PaymentMethodAPIDataSource_Factory create(
      Provider<RequestQueue> requestQueueProvider, Provider<Context> contextProvider) {
    return new PaymentMethodAPIDataSource_Factory(requestQueueProvider, contextProvider);
  }

  /**
   * Constructs from dependencies the caller has already resolved, without going through the
   * providers.
   */
  public static PaymentMethodAPIDataSource newInstance(RequestQueue requestQueue, Context context) {
    return new PaymentMethodAPIDataSource(requestQueue, context);
  }
}
