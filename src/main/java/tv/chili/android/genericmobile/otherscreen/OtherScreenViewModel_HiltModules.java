/*
 * Hilt modules that register OtherScreenViewModel for view model lookup. BindsModule is installed
 * in the view-model component and binds the view model into the Hilt view model map as a
 * ViewModel. KeyModule is installed in the activity-retained component and contributes the key-set
 * entry, whose provider returns true.
 */
package tv.chili.android.genericmobile.otherscreen;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OtherScreenViewModel.class
)
public final class OtherScreenViewModel_HiltModules {
  private OtherScreenViewModel_HiltModules() {
  }

  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(OtherScreenViewModel vm);
  }

  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
