/*
 * Groups two holder classes that cannot be instantiated. BindsModule declares an abstract binding
 * from ContentDetailsViewModel to ViewModel. KeyModule returns the view model's fully qualified
 * class name as a string key.
 */
package tv.chili.android.apps.content_details;

import androidx.lifecycle.ViewModel;

public final class ContentDetailsViewModel_HiltModules {
  private ContentDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ContentDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "tv.chili.android.apps.content_details.ContentDetailsViewModel";
    }
  }
}
