package tv.chili.android.apps.cart.viewmodels;

import ac.a_2;

import com.android.volley.RequestQueue;

import tv.chili.billing.android.checkout.repository.CheckoutRepository;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.userdata.android.cart.CartRepository;
import tv.chili.userdata.android.shippings.ShippingsRepository;

/**
 * Builds a new CartViewModel on every get(), fetching all five dependencies from their providers
 * each time.
 */
public final class CartViewModel_Factory implements a_2 {
  private final a_2 cartRepositoryProvider;

  private final a_2 shippingsRepositoryProvider;

  private final a_2 checkoutRepositoryProvider;

  private final a_2 requestQueueProvider;

  private final a_2 chiliAccountManagerProvider;

  /**
   * Keep the parameter order identical to the CartViewModel constructor: cart, shippings,
   * checkout, request queue, account manager. All five share one type, so a swap compiles and
   * fails only at the casts in get().
   */
  public CartViewModel_Factory(a_2 cartRepositoryProvider,
      a_2 shippingsRepositoryProvider,
      a_2 checkoutRepositoryProvider,
      a_2 requestQueueProvider,
      a_2 chiliAccountManagerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.shippingsRepositoryProvider = shippingsRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
  }

  @Override
  public CartViewModel get() {
    return newInstance((CartRepository) cartRepositoryProvider.get(), (ShippingsRepository) shippingsRepositoryProvider.get(), (CheckoutRepository) checkoutRepositoryProvider.get(), (RequestQueue) requestQueueProvider.get(), (ChiliAccountManager) chiliAccountManagerProvider.get());
  }

  public static CartViewModel_Factory create(a_2 cartRepositoryProvider,
      a_2 shippingsRepositoryProvider,
      a_2 checkoutRepositoryProvider,
      a_2 requestQueueProvider,
      a_2 chiliAccountManagerProvider) {
    return new CartViewModel_Factory(cartRepositoryProvider, shippingsRepositoryProvider, checkoutRepositoryProvider, requestQueueProvider, chiliAccountManagerProvider);
  }

  public static CartViewModel newInstance(CartRepository cartRepository,
      ShippingsRepository shippingsRepository, CheckoutRepository checkoutRepository,
      RequestQueue requestQueue, ChiliAccountManager chiliAccountManager) {
    return new CartViewModel(cartRepository, shippingsRepository, checkoutRepository, requestQueue, chiliAccountManager);
  }
}
