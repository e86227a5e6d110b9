/*
 * Registers StreamingViewModel with Hilt's view model lookup through two Dagger modules that must
 * use the same class key. KeyModule, installed in the activity-retained component, adds the key to
 * a key set. BindsModule, installed in the view model component, maps that key to the view model
 * itself.
 */
package com.mibeno.tv.media3.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Only groups the two modules; the private constructor prevents instances.
 */
public final class StreamingViewModel_HiltModules {
  private StreamingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the class KeyModule adds, so the view model factory finds the view
     * model in both maps.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StreamingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StreamingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StreamingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
