/*
 * Builds the ChiliAccountManager binding by resolving its three dependencies from providers at
 * call time and passing them to ApplicationContextModule.provideChiliAccountManager. Instances
 * come only from create, and the static provideChiliAccountManager lets callers that already hold
 * the arguments skip the factory object. The factory itself caches nothing: each get builds a new
 * manager, so singleton reuse depends on whatever wraps it.
 */
package tv.chili.common.android.libs.components.application;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.joda.time.format.DateTimeFormatter;

import tv.chili.common.android.libs.user.ChiliAccountManager;

/**
 * A {@link dagger.internal.Factory} for
 * {@link ApplicationContextModule#provideChiliAccountManager(Context, AccountManager,
 * DateTimeFormatter)}.
 */
@SuppressWarnings(
    value = {
      "unchecked",
      "rawtypes",
    })
public final class ApplicationContextModule_ProvideChiliAccountManagerFactory
    implements Factory<ChiliAccountManager> {
  private final ApplicationContextModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  // Although the field name says date-time, the module method asks for the @Named("date")
  // formatter, so this provider is expected to yield the date-only one.
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private ApplicationContextModule_ProvideChiliAccountManagerFactory(
      ApplicationContextModule module,
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  @Override
  public ChiliAccountManager get() {
    return provideChiliAccountManager(
        module, contextProvider.get(), accountManagerProvider.get(), dateTimeFormatterProvider.get());
  }

  public static ApplicationContextModule_ProvideChiliAccountManagerFactory create(
      ApplicationContextModule module,
      Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new ApplicationContextModule_ProvideChiliAccountManagerFactory(
        module, contextProvider, accountManagerProvider, dateTimeFormatterProvider);
  }

  public static ChiliAccountManager provideChiliAccountManager(
      ApplicationContextModule instance,
      Context context,
      AccountManager accountManager,
      DateTimeFormatter dateFormatter) {
    // Throws NullPointerException if the module method returns null, so null never reaches the
    // class being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideChiliAccountManager(context, accountManager, dateFormatter));
  }
}
