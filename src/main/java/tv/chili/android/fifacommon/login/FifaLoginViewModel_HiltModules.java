/*
 * Registers FifaLoginViewModel with Hilt's view-model map. KeyModule, in the activity-retained
 * component, adds the class to the set of known view-model keys. BindsModule, in the view-model
 * component, binds the concrete instance as a ViewModel map entry under that key.
 */
package tv.chili.android.fifacommon.login;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FifaLoginViewModel.class
)
public final class FifaLoginViewModel_HiltModules {

  /**
   * This constructor is private because the class only groups the nested modules.
   */
  private FifaLoginViewModel_HiltModules() {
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
  public static abstract class BindsModule {

    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(FifaLoginViewModel vm);
  }
}
