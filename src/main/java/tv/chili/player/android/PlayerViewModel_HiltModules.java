/*
 * Hilt module pair for PlayerViewModel: BindsModule declares it as a ViewModel binding and
 * KeyModule supplies its fully qualified class name as the key; private constructors keep both
 * from being instantiated.
 */
package tv.chili.player.android;

import tv.chili.player.android.ui.PlayerViewModel;

import androidx.lifecycle.ViewModel;

public final class PlayerViewModel_HiltModules {
  private PlayerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PlayerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "tv.chili.player.android.ui.PlayerViewModel";
    }
  }
}
