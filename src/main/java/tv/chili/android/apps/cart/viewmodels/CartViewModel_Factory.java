/*
 * Builds a CartViewModel from five dependencies: cart, shipping and checkout repositories, a
 * Volley RequestQueue and a ChiliAccountManager. The constructor and create() only store the five
 * providers. get() resolves all of them on every call and passes them through newInstance, which
 * calls the CartViewModel constructor with the values in the same order.
 */
package tv.chili.android.apps.cart.viewmodels;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.android.volley.RequestQueue;

import tv.chili.billing.android.checkout.repository.CheckoutRepository;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.userdata.android.cart.CartRepository;
import tv.chili.userdata.android.shippings.ShippingsRepository;

public final class CartViewModel_Factory implements Factory {
  private final Provider cartRepositoryProvider;

  private final Provider shippingsRepositoryProvider;

  private final Provider checkoutRepositoryProvider;

  private final Provider requestQueueProvider;

  private final Provider chiliAccountManagerProvider;

  public CartViewModel_Factory(Provider cartRepositoryProvider,
      Provider shippingsRepositoryProvider,
      Provider checkoutRepositoryProvider,
      Provider requestQueueProvider,
      Provider chiliAccountManagerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.shippingsRepositoryProvider = shippingsRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
  }

  @Override
  public CartViewModel get() {
    // The providers are untyped, so each value is cast. A provider bound to the wrong type fails
    // here with a ClassCastException when get() runs, not when this factory is constructed.
    return newInstance((CartRepository) cartRepositoryProvider.get(), (ShippingsRepository) shippingsRepositoryProvider.get(), (CheckoutRepository) checkoutRepositoryProvider.get(), (RequestQueue) requestQueueProvider.get(), (ChiliAccountManager) chiliAccountManagerProvider.get());
  }

  public static CartViewModel_Factory create(Provider cartRepositoryProvider,
      Provider shippingsRepositoryProvider,
      Provider checkoutRepositoryProvider,
      Provider requestQueueProvider,
      Provider chiliAccountManagerProvider) {
    return new CartViewModel_Factory(cartRepositoryProvider, shippingsRepositoryProvider, checkoutRepositoryProvider, requestQueueProvider, chiliAccountManagerProvider);
  }

  /**
   * Static entry point that bypasses the providers. It lets a caller build a CartViewModel from
   * values already resolved, using the same argument order as the constructor.
   */
  public static CartViewModel newInstance(CartRepository cartRepository,
      ShippingsRepository shippingsRepository, CheckoutRepository checkoutRepository,
      RequestQueue requestQueue, ChiliAccountManager chiliAccountManager) {
    return new CartViewModel(cartRepository, shippingsRepository, checkoutRepository, requestQueue, chiliAccountManager);
  }
}
