/*
 * Registers ToolbarViewModel with Hilt's ViewModel support through two nested modules. KeyModule,
 * installed in the activity-retained component, adds the class to the set of ViewModel keys.
 * BindsModule, installed in the ViewModel component, puts the instance into the ViewModel map. The
 * outer class only holds them and cannot be instantiated.
 */
package tv.chili.android.genericmobile.toolbar;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Modules used to bind this ViewModel into the map of ViewModels.
 */
@OriginatingElement(
    topLevelClass = ToolbarViewModel.class
)
public final class ToolbarViewModel_HiltModules {
  private ToolbarViewModel_HiltModules() {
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

    /**
     * Abstract binding with no body: Hilt supplies the ToolbarViewModel it constructs as this map
     * entry.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(ToolbarViewModel viewModel);
  }
}
