package tv.chili.android.apps.referrer;

import ac.a_2;

import android.content.Context;

import bc.g0_2;

import fb.b_2;

import tv.chili.common.android.libs.cookie.CookieRepository;

/**
 * Holds providers rather than values, so each get() resolves the context, cookie repository and
 * dispatcher again at call time.
 */
public final class ReferrerModule_ProvideReferrerPresenterFactory implements a_2 {
  private final ReferrerModule module;

  private final a_2 contextProvider;

  private final a_2 cookieRepositoryProvider;

  private final a_2 coroutineDispatcherProvider;

  public ReferrerModule_ProvideReferrerPresenterFactory(ReferrerModule module,
      a_2 contextProvider, a_2 cookieRepositoryProvider,
      a_2 coroutineDispatcherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ReferrerContract.Presenter get() {
    // The provider results are cast here, so a provider that yields another type fails at get().
    // The argument order must match provideReferrerPresenter.
    return provideReferrerPresenter(module, (Context) contextProvider.get(), (CookieRepository) cookieRepositoryProvider.get(), (g0_2) coroutineDispatcherProvider.get());
  }

  public static ReferrerModule_ProvideReferrerPresenterFactory create(ReferrerModule module,
      a_2 contextProvider, a_2 cookieRepositoryProvider,
      a_2 coroutineDispatcherProvider) {
    return new ReferrerModule_ProvideReferrerPresenterFactory(module, contextProvider, cookieRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies. The module's result passes
   * through b_2.c before the cast.
   */
  public static ReferrerContract.Presenter provideReferrerPresenter(ReferrerModule instance,
      Context context, CookieRepository cookieRepository, g0_2 coroutineDispatcher) {
    return (ReferrerContract.Presenter) b_2.c(instance.provideReferrerPresenter(context, cookieRepository, coroutineDispatcher));
  }
}
