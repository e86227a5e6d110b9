/*
 * Holds the Hilt declarations for ShowcaseDetailsViewModel: BindsModule binds it as a ViewModel,
 * and KeyModule supplies its fully qualified class name as the key.
 */
package tv.chili.android.apps.wishlist;

import androidx.lifecycle.ViewModel;

public final class ShowcaseDetailsViewModel_HiltModules {
  private ShowcaseDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ShowcaseDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "tv.chili.android.apps.wishlist.ShowcaseDetailsViewModel";
    }
  }
}
