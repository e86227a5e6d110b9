/*
 * Supplies the referrer presenter by delegating to ReferrerModule.provideReferrerPresenter. The
 * module and three providers are only stored at construction. Each get() call then resolves a
 * context, a cookie repository and a coroutine dispatcher and passes them, with the module, to the
 * static method, which rejects a null result.
 */
package tv.chili.android.apps.referrer;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Preconditions;

import tv.chili.common.android.libs.cookie.CookieRepository;

public final class ReferrerModule_ProvideReferrerPresenterFactory implements Factory {
  private final ReferrerModule module;

  private final Provider contextProvider;

  private final Provider cookieRepositoryProvider;

  private final Provider coroutineDispatcherProvider;

  public ReferrerModule_ProvideReferrerPresenterFactory(ReferrerModule module,
      Provider contextProvider, Provider cookieRepositoryProvider,
      Provider coroutineDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ReferrerContract.Presenter get() {
    // The providers are raw, so each value is cast to the type the module method takes. They are
    // read in a fixed order: context, then cookie repository, then dispatcher.
    return provideReferrerPresenter(module, (Context) contextProvider.get(), (CookieRepository) cookieRepositoryProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
  }

  public static ReferrerModule_ProvideReferrerPresenterFactory create(ReferrerModule module,
      Provider contextProvider, Provider cookieRepositoryProvider,
      Provider coroutineDispatcherProvider) {
    return new ReferrerModule_ProvideReferrerPresenterFactory(module, contextProvider, cookieRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies.
   */
  public static ReferrerContract.Presenter provideReferrerPresenter(ReferrerModule instance,
      Context context, CookieRepository cookieRepository, CoroutineDispatcher coroutineDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideReferrerPresenter(context, cookieRepository, coroutineDispatcher));
  }
}
