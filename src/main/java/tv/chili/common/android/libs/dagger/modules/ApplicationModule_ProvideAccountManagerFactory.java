/*
 * Supplies Android's AccountManager by passing a Context to the module's provideAccountManager.
 */
package tv.chili.common.android.libs.dagger.modules;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private ApplicationModule_ProvideAccountManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the Context provider on every call and keeps no AccountManager, so each call asks the
   * module again. A null return is turned into a NullPointerException by the non-null check.
   */
  @Override
  public AccountManager get() {
    return provideAccountManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAccountManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAccountManagerFactory(module, contextProvider);
  }

  /**
   * Static path for a caller that already holds a Context; it makes the same check as get.
   */
  public static AccountManager provideAccountManager(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager(context));
  }
}
