/*
 * Registers WatchNextViewModel with Hilt's view model lookup. BindsModule, in the
 * ViewModelComponent, puts the view model's assisted factory into the assisted map under a lazy
 * class key. KeyModule, in the ActivityRetainedComponent, adds the same key to the key set, which
 * marks the class as one Hilt can create.
 */
package com.mibeno.tv.media3.ui.watchnext;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = WatchNextViewModel.class
)
public final class WatchNextViewModel_HiltModules {
  private WatchNextViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the assisted factory itself, typed as Object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WatchNextViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(WatchNextViewModel.AssistedFactory factory);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WatchNextViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
