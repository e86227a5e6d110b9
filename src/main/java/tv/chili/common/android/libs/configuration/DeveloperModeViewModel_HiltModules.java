/*
 * Registers DeveloperModeViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule, installed in ActivityRetainedComponent, adds the class key to the set of known
 * view-model keys. BindsModule, installed in ViewModelComponent, maps the same class key to the
 * injected instance typed as ViewModel. The outer class only groups the two modules and has a
 * private constructor.
 */
package tv.chili.common.android.libs.configuration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DeveloperModeViewModel.class
)
public final class DeveloperModeViewModel_HiltModules {
  private DeveloperModeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeveloperModeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Adds an entry keyed by DeveloperModeViewModel to the HiltViewModelMap.KeySet map, and its
      // value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the DeveloperModeViewModel it constructs whenever the ViewModel entry under
     * this key is requested.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DeveloperModeViewModel.class)
    public abstract ViewModel binds(DeveloperModeViewModel vm);
  }
}
