/*
 * Builds a ReferrerPresenter by calling its constructor directly rather than through a module
 * method. create() and the constructor only store the providers. On each call, get() pulls a
 * context, cookie repository and coroutine dispatcher from them and hands the cast values to
 * newInstance.
 */
package tv.chili.android.apps.referrer;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import tv.chili.common.android.libs.cookie.CookieRepository;

public final class ReferrerPresenter_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider cookieRepositoryProvider;

  private final Provider coroutineDispatcherProvider;

  public ReferrerPresenter_Factory(Provider contextProvider,
      Provider cookieRepositoryProvider,
      Provider coroutineDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public ReferrerPresenter get() {
    return newInstance((Context) contextProvider.get(), (CookieRepository) cookieRepositoryProvider.get(), (CoroutineDispatcher) coroutineDispatcherProvider.get());
  }

  public static ReferrerPresenter_Factory create(Provider contextProvider,
      Provider cookieRepositoryProvider,
      Provider coroutineDispatcherProvider) {
    return new ReferrerPresenter_Factory(contextProvider, cookieRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Callers that already hold the three dependencies can call this directly. No null check is
   * needed, since a constructor call cannot yield null.
   */
  public static ReferrerPresenter newInstance(Context context, CookieRepository cookieRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new ReferrerPresenter(context, cookieRepository, coroutineDispatcher);
  }
}
