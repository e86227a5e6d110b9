package tv.chili.android.apps.my_chili;

import androidx.lifecycle.ViewModel;

/**
 * Holds the Hilt modules with the dependencies related to {@link GiftcardsViewModel}.
 */
public final class GiftcardsViewModel_HiltModules {
  private GiftcardsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Matches GiftcardsViewModel's fully qualified class name, so moving or renaming that class
      // means updating this text.
      return "tv.chili.android.apps.my_chili.GiftcardsViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GiftcardsViewModel vm);
  }
}
