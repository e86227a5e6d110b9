/*
 * Produces the EnvironmentRepository binding by taking a Context from its single provider on each
 * get and delegating to the companion's provideEnvironmentRepository. The private constructor
 * means create is the entry point.
 */
package tv.chili.services.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.services.data.configuration.EnvironmentRepository;

public final class ChiliServicesModule_Companion_ProvideEnvironmentRepositoryFactory implements Factory<EnvironmentRepository> {
  private final Provider<Context> contextProvider;

  private ChiliServicesModule_Companion_ProvideEnvironmentRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentRepository get() {
    return provideEnvironmentRepository(contextProvider.get());
  }

  public static ChiliServicesModule_Companion_ProvideEnvironmentRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new ChiliServicesModule_Companion_ProvideEnvironmentRepositoryFactory(contextProvider);
  }

  public static EnvironmentRepository provideEnvironmentRepository(Context context) {
    // A null repository from the module method makes checkNotNullFromProvides throw, so a missing
    // repository fails here rather than later.
    return Preconditions.checkNotNullFromProvides(ChiliServicesModule.Companion.provideEnvironmentRepository(context));
  }
}
