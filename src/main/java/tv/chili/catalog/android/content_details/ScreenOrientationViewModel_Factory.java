/*
 * Creates ScreenOrientationViewModel instances, which need no dependencies, so one shared factory
 * serves every request and each get returns a new view model.
 */
package tv.chili.catalog.android.content_details;

import dagger.internal.Factory;

public final class ScreenOrientationViewModel_Factory implements Factory<ScreenOrientationViewModel> {
  @Override
  public ScreenOrientationViewModel get() {
    return newInstance();
  }

  public static ScreenOrientationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenOrientationViewModel newInstance() {
    return new ScreenOrientationViewModel();
  }

  /**
   * Defers creating the shared factory until create is first called, relying on the JVM's lazy
   * class initialization.
   */
  public static final class InstanceHolder {
    static final ScreenOrientationViewModel_Factory INSTANCE = new ScreenOrientationViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
