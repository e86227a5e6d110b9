/*
 * Supplies the Presenter binding by asking a ChromecastPresenter provider for an instance on each
 * get call and passing it to the module's provideChromecastPresenter method, whose result is
 * returned as the Presenter.
 */
package tv.core.chromecast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.core.chromecast.ChromecastContract.Presenter;

public final class ChromecastModule_ProvideChromecastPresenterFactory implements Factory<Presenter> {
  private final ChromecastModule module;

  private final Provider<ChromecastPresenter> chromecastPresenterProvider;

  public ChromecastModule_ProvideChromecastPresenterFactory(ChromecastModule module,
      Provider<ChromecastPresenter> chromecastPresenterProvider) {
    this.module = module;
    this.chromecastPresenterProvider = chromecastPresenterProvider;
  }

  @Override
  public Presenter get() {
    // The presenter comes from the provider on every call, so whether callers share one instance
    // depends on how that provider was built.
    return provideChromecastPresenter(module, chromecastPresenterProvider.get());
  }

  public static ChromecastModule_ProvideChromecastPresenterFactory create(ChromecastModule module,
      Provider<ChromecastPresenter> chromecastPresenterProvider) {
    return new ChromecastModule_ProvideChromecastPresenterFactory(module, chromecastPresenterProvider);
  }

  public static Presenter provideChromecastPresenter(ChromecastModule instance,
      ChromecastPresenter chromecastPresenter) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null Presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideChromecastPresenter(chromecastPresenter));
  }
}
