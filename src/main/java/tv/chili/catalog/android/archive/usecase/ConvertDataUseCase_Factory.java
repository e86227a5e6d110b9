/*
 * Hands Dagger one shared factory whose get() builds a new ConvertDataUseCase on every call, since
 * the use case takes no constructor arguments.
 */
package tv.chili.catalog.android.archive.usecase;

import dagger.internal.Factory;

public final class ConvertDataUseCase_Factory implements Factory<ConvertDataUseCase> {
  @Override
  public ConvertDataUseCase get() {
    return newInstance();
  }

  public static ConvertDataUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConvertDataUseCase newInstance() {
    return new ConvertDataUseCase();
  }

  /**
   * The holder defers building the singleton factory until create() first touches INSTANCE, and
   * class initialization guarantees it happens once.
   */
  public static final class InstanceHolder {
    static final ConvertDataUseCase_Factory INSTANCE = new ConvertDataUseCase_Factory();

    private InstanceHolder() {}
  }
}
