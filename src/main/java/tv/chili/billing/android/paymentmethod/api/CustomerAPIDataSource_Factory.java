package tv.chili.billing.android.paymentmethod.api;

import android.content.Context;

import javax.inject.Provider;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

/**
 * Factory class for creating instances of {@link CustomerAPIDataSource} using dependency injection.
 * 
 * <p>This factory is responsible for injecting the required dependencies (such as {@link RequestQueue}
 * and {@link Context}) into the {@link CustomerAPIDataSource} class.</p>
 *
 * @see CustomerAPIDataSource
 */
public final class CustomerAPIDataSource_Factory implements Factory<CustomerAPIDataSource> {
  /**
   * Providers are held instead of values, so each dependency is resolved only when get() runs.
   */
  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<Context> contextProvider;

  public CustomerAPIDataSource_Factory(Provider<RequestQueue> requestQueueProvider,
      Provider<Context> contextProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Calls both providers on every invocation, so each get() builds a new CustomerAPIDataSource.
   */
  @Override
  public CustomerAPIDataSource get() {
    return newInstance(requestQueueProvider.get(), contextProvider.get());
  }

  public static CustomerAPIDataSource_Factory create(Provider<RequestQueue> requestQueueProvider,
      Provider<Context> contextProvider) {
    return new CustomerAPIDataSource_Factory(requestQueueProvider, contextProvider);
  }

  /**
   * Builds directly from already resolved dependencies and skips the providers.
   */
  public static CustomerAPIDataSource newInstance(RequestQueue requestQueue, Context context) {
    return new CustomerAPIDataSource(requestQueue, context);
  }
}
