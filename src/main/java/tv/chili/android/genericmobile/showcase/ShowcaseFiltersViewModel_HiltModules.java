/*
 * Holds the two Hilt modules for ShowcaseFiltersViewModel. KeyModule supplies the string key
 * naming the class, and BindsModule binds the class as a ViewModel.
 */
package tv.chili.android.genericmobile.showcase;

import androidx.lifecycle.ViewModel;

public final class ShowcaseFiltersViewModel_HiltModules {
  private ShowcaseFiltersViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "tv.chili.android.genericmobile.showcase.ShowcaseFiltersViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        ShowcaseFiltersViewModel vm);
  }
}
