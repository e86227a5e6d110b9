/*
 * Hands Dagger one shared factory whose get() constructs a new UpdateFiltersUseCase on every call,
 * since nothing needs injecting.
 */
package tv.chili.catalog.android.archive.usecase;

import dagger.internal.Factory;

public final class UpdateFiltersUseCase_Factory implements Factory<UpdateFiltersUseCase> {
  @Override
  public UpdateFiltersUseCase get() {
    return newInstance();
  }

  public static UpdateFiltersUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateFiltersUseCase newInstance() {
    return new UpdateFiltersUseCase();
  }

  /**
   * The holder delays creating the shared factory until create() first reads INSTANCE, and the JVM
   * runs that initialization once.
   */
  public static final class InstanceHolder {
    static final UpdateFiltersUseCase_Factory INSTANCE = new UpdateFiltersUseCase_Factory();

    private InstanceHolder() {}
  }
}
