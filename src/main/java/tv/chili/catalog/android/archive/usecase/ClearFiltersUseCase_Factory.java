/*
 * Hands Dagger one shared factory whose get() builds a new, dependency-free ClearFiltersUseCase on
 * every call.
 */
package tv.chili.catalog.android.archive.usecase;

import dagger.internal.Factory;

public final class ClearFiltersUseCase_Factory implements Factory<ClearFiltersUseCase> {
  @Override
  public ClearFiltersUseCase get() {
    return newInstance();
  }

  public static ClearFiltersUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClearFiltersUseCase newInstance() {
    return new ClearFiltersUseCase();
  }

  /**
   * INSTANCE is created the first time create() reads it, and JVM class initialization makes that
   * one-time creation lazy and thread-safe.
   */
  public static final class InstanceHolder {
    static final ClearFiltersUseCase_Factory INSTANCE = new ClearFiltersUseCase_Factory();

    private InstanceHolder() {}
  }
}
