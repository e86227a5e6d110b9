package com.mibeno.tv.media3.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PlayBackViewModel.class
)
public final class PlayBackViewModel_HiltModules {
  private PlayBackViewModel_HiltModules() {
  }

  /**
   * Puts PlayBackViewModel into the view model map so Hilt view model factories can create it by
   * class.
   */
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(PlayBackViewModel vm);
  }

  /**
   * Registers the class key in the activity-retained component. The value true only marks its
   * presence.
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
