/*
 * Registers PreparePlaybackViewModel with Hilt's view-model support. BindsModule adds the view
 * model, keyed by its class name, to the map that the view-model component creates instances from.
 * KeyModule adds the same key to the activity-retained component's key set, which marks the class
 * as built through injection. The lazy class key means the class need not be loaded when the maps
 * are assembled.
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
    topLevelClass = PreparePlaybackViewModel.class
)
public final class PreparePlaybackViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private PreparePlaybackViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Maps the PreparePlaybackViewModel key to the injected instance, exposed as a plain
    // ViewModel.
    @Binds
    @IntoMap
    @LazyClassKey(PreparePlaybackViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PreparePlaybackViewModel vm);
  }

  /**
   * Placed in ActivityRetainedComponent so the key check can happen before a view-model component
   * exists.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PreparePlaybackViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set is read, and that presence is what registers
      // PreparePlaybackViewModel.
      return true;
    }
  }
}
