/*
 * Builds DismissalViewModel instances for Dagger. create() wraps a Configuration provider, each
 * get() asks it for a value, and newInstance passes that value to the view model's constructor.
 */
package tv.chili.android.fifacommon.dismissal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.services.data.configuration.Configuration;

public final class DismissalViewModel_Factory implements Factory<DismissalViewModel> {
  /**
   * This is read only inside get(), so each new view model resolves its Configuration when it is
   * created.
   */
  private final Provider<Configuration> configurationProvider;

  private DismissalViewModel_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DismissalViewModel get() {
    return newInstance(configurationProvider.get());
  }

  public static DismissalViewModel_Factory create(
      Provider<Configuration> configurationProvider) {
    return new DismissalViewModel_Factory(configurationProvider);
  }

  public static DismissalViewModel newInstance(Configuration configuration) {
    return new DismissalViewModel(configuration);
  }
}
