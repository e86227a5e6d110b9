/*
 * Registers SingleShowcaseViewModel with Hilt's view model lookup. KeyModule, in the
 * activity-retained component, adds the class to the key set. BindsModule, in the view model
 * component, maps the class to its AssistedFactory instead of an instance, since creating the view
 * model needs a showcase id.
 */
package tv.chili.catalog.android.singleshowcase;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SingleShowcaseViewModel.class
)
public final class SingleShowcaseViewModel_HiltModules {
  private SingleShowcaseViewModel_HiltModules() {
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

    @HiltViewModelAssistedMap
    public abstract Object bind(SingleShowcaseViewModel.AssistedFactory factory);
  }
}
