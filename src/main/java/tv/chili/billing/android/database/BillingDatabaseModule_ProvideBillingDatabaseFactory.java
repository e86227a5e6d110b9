/*
 * Dagger factory for BillingDatabase: get() takes a Context from its provider and passes it to the
 * module's provideBillingDatabase, while create() and the static helper let generated component
 * code build the factory or call the module directly.
 */
package tv.chili.billing.android.database;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingDatabaseModule_ProvideBillingDatabaseFactory implements Factory<BillingDatabase> {
  private final BillingDatabaseModule module;

  private final Provider<Context> contextProvider;

  public BillingDatabaseModule_ProvideBillingDatabaseFactory(BillingDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingDatabase get() {
    return provideBillingDatabase(module, contextProvider.get());
  }

  public static BillingDatabaseModule_ProvideBillingDatabaseFactory create(
      BillingDatabaseModule module, Provider<Context> contextProvider) {
    return new BillingDatabaseModule_ProvideBillingDatabaseFactory(module, contextProvider);
  }

  public static BillingDatabase provideBillingDatabase(BillingDatabaseModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null database never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingDatabase(context));
  }
}
