package com.mibeno.tv.media3.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PreparePlaybackViewModel.class
)
public final class PreparePlaybackViewModel_HiltModules {
  private PreparePlaybackViewModel_HiltModules() {
  }

  /**
   * Adds PreparePlaybackViewModel to the view model map, keyed by its class, within the view model
   * component.
   */
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(PreparePlaybackViewModel vm);
  }

  /**
   * Key-set entry in the activity-retained component. Returning true only marks the class as
   * present.
   */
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
