/*
 * Registers PlayBackViewModel with Hilt's view-model support through two modules that act
 * together. BindsModule puts the view model, keyed by its class, into the map that the view-model
 * component draws instances from. KeyModule puts the same class key into the activity-retained
 * component's key set, which marks the class as built through injection. Both use a lazy class
 * key, so the map is keyed by class name and the view model class need not be loaded to build the
 * map.
 */
package com.mibeno.tv.media3.ui;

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
    topLevelClass = PlayBackViewModel.class
)
public final class PlayBackViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private PlayBackViewModel_HiltModules() {
  }

  /**
   * Lives in ViewModelComponent, so the view model it binds is created per view-model scope.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Declares that a request for the PlayBackViewModel entry yields the injected
    // PlayBackViewModel, typed as a plain ViewModel.
    @Binds
    @IntoMap
    @LazyClassKey(PlayBackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlayBackViewModel vm);
  }

  /**
   * Lives in ActivityRetainedComponent, which lets the key set be checked before any view-model
   * component exists.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlayBackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key set is built from the map's keys, so this entry's presence is what registers
      // PlayBackViewModel.
      return true;
    }
  }
}
