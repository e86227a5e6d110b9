/*
 * Hands Dagger one shared factory whose get() builds a new SortFiltersUseCase on every call, as
 * the use case needs no injected dependencies.
 */
package tv.chili.catalog.android.archive.usecase;

import dagger.internal.Factory;

public final class SortFiltersUseCase_Factory implements Factory<SortFiltersUseCase> {
  @Override
  public SortFiltersUseCase get() {
    return newInstance();
  }

  public static SortFiltersUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortFiltersUseCase newInstance() {
    return new SortFiltersUseCase();
  }

  /**
   * INSTANCE is built on first access through create(), and JVM class initialization keeps that
   * creation to a single, thread-safe run.
   */
  public static final class InstanceHolder {
    static final SortFiltersUseCase_Factory INSTANCE = new SortFiltersUseCase_Factory();

    private InstanceHolder() {}
  }
}
