/*
 * Holds two nested types for ChillingCinemaFilterViewModel. BindsModule declares it as a ViewModel
 * binding. KeyModule returns the view model's fully qualified class name as a string key.
 */
package tv.chili.catalog.android.chilling.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ChillingCinemaFilterViewModel_HiltModules {
  private ChillingCinemaFilterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChillingCinemaFilterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "tv.chili.catalog.android.chilling.viewmodel.ChillingCinemaFilterViewModel";
    }
  }
}
