/*
 * Hands Dagger one shared factory whose get() returns a fresh ToggleFilterUseCase on every call,
 * with no dependencies to resolve.
 */
package tv.chili.catalog.android.archive.usecase;

import dagger.internal.Factory;

public final class ToggleFilterUseCase_Factory implements Factory<ToggleFilterUseCase> {
  @Override
  public ToggleFilterUseCase get() {
    return newInstance();
  }

  public static ToggleFilterUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToggleFilterUseCase newInstance() {
    return new ToggleFilterUseCase();
  }

  /**
   * Lazy holder: the singleton factory exists only after create() first reads INSTANCE, and class
   * initialization makes that safe across threads.
   */
  public static final class InstanceHolder {
    static final ToggleFilterUseCase_Factory INSTANCE = new ToggleFilterUseCase_Factory();

    private InstanceHolder() {}
  }
}
