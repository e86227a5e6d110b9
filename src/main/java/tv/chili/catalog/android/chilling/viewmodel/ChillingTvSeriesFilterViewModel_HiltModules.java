/*
 * Holds two nested types for ChillingTvSeriesFilterViewModel. BindsModule declares it as a
 * ViewModel binding. KeyModule returns the view model's fully qualified class name as a string
 * key.
 */
package tv.chili.catalog.android.chilling.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ChillingTvSeriesFilterViewModel_HiltModules {
  private ChillingTvSeriesFilterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChillingTvSeriesFilterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "tv.chili.catalog.android.chilling.viewmodel.ChillingTvSeriesFilterViewModel";
    }
  }
}
