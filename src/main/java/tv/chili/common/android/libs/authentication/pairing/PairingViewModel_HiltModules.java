/*
 * Registers PairingViewModel with Hilt's view model map through two nested modules that cannot be
 * instantiated. KeyModule, in the activity-retained component, adds the class to the key set.
 * BindsModule, in the view model component, binds it as a ViewModel.
 */
package tv.chili.common.android.libs.authentication.pairing;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = PairingViewModel.class)
public final class PairingViewModel_HiltModules {
  private PairingViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(PairingViewModel vm);
  }
}
