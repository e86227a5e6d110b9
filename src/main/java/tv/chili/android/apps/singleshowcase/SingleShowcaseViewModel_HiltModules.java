/*
 * Groups two nested modules: BindsModule maps SingleShowcaseViewModel to ViewModel through an
 * abstract method, and KeyModule returns the view model's fully qualified class name as a string
 * key.
 */
package tv.chili.android.apps.singleshowcase;

import androidx.lifecycle.ViewModel;

public final class SingleShowcaseViewModel_HiltModules {
  private SingleShowcaseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SingleShowcaseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "tv.chili.android.apps.singleshowcase.SingleShowcaseViewModel";
    }
  }
}
