/*
 * Holds the two HomeViewModel modules: BindsModule exposes HomeViewModel as a ViewModel, and
 * KeyModule supplies the matching string key. The private constructors block instantiation.
 */
package tv.chili.android.apps.home;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the fully qualified HomeViewModel class name.
      return "tv.chili.android.apps.home.HomeViewModel";
    }
  }
}
