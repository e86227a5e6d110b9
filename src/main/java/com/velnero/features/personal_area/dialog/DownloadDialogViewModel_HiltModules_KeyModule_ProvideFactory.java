/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, where get boxes the static provide
 * result, which is always true. create returns the single shared instance that InstanceHolder
 * builds on first access.
 */
package com.velnero.features.personal_area.dialog;

import dagger.internal.Factory;

public final class DownloadDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DownloadDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DownloadDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DownloadDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * Private constructor, so INSTANCE stays the only factory.
     */
    private InstanceHolder() {
    }
  }
}
