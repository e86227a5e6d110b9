/*
 * Supplies DownloadDialogViewModel to Dagger through its no-argument constructor, with get
 * delegating to newInstance and create returning one shared factory.
 */
package com.velnero.features.personal_area.dialog;

import dagger.internal.Factory;

public final class DownloadDialogViewModel_Factory implements Factory<DownloadDialogViewModel> {
  @Override
  public DownloadDialogViewModel get() {
    return newInstance();
  }

  public static DownloadDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadDialogViewModel newInstance() {
    return new DownloadDialogViewModel();
  }

  /**
   * The nested holder defers building the shared factory until create first touches
   * InstanceHolder.
   */
  public abstract static class InstanceHolder {
    public static final DownloadDialogViewModel_Factory INSTANCE = new DownloadDialogViewModel_Factory();
  }
}
