package com.mibeno.tv.media3.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StreamingViewModel_HiltModules {
  private StreamingViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule adds and the view model's fully qualified class
     * name. Renaming or moving the class means updating both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.mibeno.tv.media3.ui.StreamingViewModel")
    public abstract ViewModel binds(StreamingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mibeno.tv.media3.ui.StreamingViewModel";
    }
  }
}
