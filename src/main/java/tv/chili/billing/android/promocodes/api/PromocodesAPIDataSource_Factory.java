package tv.chili.billing.android.promocodes.api;

import android.content.Context;

import javax.inject.Provider;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

/**
 * Factory class for creating instances of {@link PromocodesAPIDataSource} using dependency injection.
 * 
 * <p>This factory is responsible for injecting the required dependencies (such as {@link RequestQueue}
 * and {@link Context}) into the {@link PromocodesAPIDataSource} class.</p>
 *
 * @see PromocodesAPIDataSource
 */
public final class PromocodesAPIDataSource_Factory implements Factory<PromocodesAPIDataSource> {
  /**
   * Dependencies are kept as providers, so each one is resolved only when get() runs.
   */
  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<Context> contextProvider;

  public PromocodesAPIDataSource_Factory(Provider<RequestQueue> requestQueueProvider,
      Provider<Context> contextProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Both providers are called on every invocation, so each get() creates a new
   * PromocodesAPIDataSource.
   */
  @Override
  public PromocodesAPIDataSource get() {
    return newInstance(requestQueueProvider.get(), contextProvider.get());
  }

  public static PromocodesAPIDataSource_Factory create(
      Provider<RequestQueue> requestQueueProvider, Provider<Context> contextProvider) {
    return new PromocodesAPIDataSource_Factory(requestQueueProvider, contextProvider);
  }

  /**
   * Constructs directly from dependencies that are already resolved, without using the providers.
   */
  public static PromocodesAPIDataSource newInstance(RequestQueue requestQueue, Context context) {
    return new PromocodesAPIDataSource(requestQueue, context);
  }
}
