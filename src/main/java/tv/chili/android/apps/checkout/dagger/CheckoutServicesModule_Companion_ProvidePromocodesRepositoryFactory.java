/*
 * Supplies a PromocodesRepository to dependency injection from a RequestQueue provider and a
 * Context provider. get() reads both on each call and passes them to the static
 * providePromocodesRepository. That method builds the repository through
 * CheckoutServicesModule.Companion and rejects null. No repository is cached by this factory.
 */
package tv.chili.android.apps.checkout.dagger;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Preconditions;

import tv.chili.billing.android.promocodes.PromocodesRepository;

public final class CheckoutServicesModule_Companion_ProvidePromocodesRepositoryFactory implements Factory {
  /**
   * Its value is cast to RequestQueue in get().
   */
  private final Provider requestQueueProvider;

  /**
   * Its value is cast to Context in get().
   */
  private final Provider contextProvider;

  public CheckoutServicesModule_Companion_ProvidePromocodesRepositoryFactory(
      Provider requestQueueProvider, Provider contextProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Both providers are read on every call. The first must yield an RequestQueue and the second a Context,
   * or the casts throw.
   */
  @Override
  public PromocodesRepository get() {
    return providePromocodesRepository((RequestQueue) requestQueueProvider.get(), (Context) contextProvider.get());
  }

  /**
   * The argument order matters: the queue provider comes first and the context provider second,
   * matching the casts in get().
   */
  public static CheckoutServicesModule_Companion_ProvidePromocodesRepositoryFactory create(
      Provider requestQueueProvider, Provider contextProvider) {
    return new CheckoutServicesModule_Companion_ProvidePromocodesRepositoryFactory(requestQueueProvider, contextProvider);
  }

  public static PromocodesRepository providePromocodesRepository(RequestQueue requestQueue,
      Context context) {
    // Throws NullPointerException if the Companion method returns null, so a repository handed out
    // here is never null.
    return Preconditions.checkNotNullFromProvides(CheckoutServicesModule.Companion.providePromocodesRepository(requestQueue, context));
  }
}
