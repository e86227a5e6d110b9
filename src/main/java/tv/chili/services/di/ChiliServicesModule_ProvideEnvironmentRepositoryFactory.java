/*
 * Supplies an EnvironmentRepository through the Dagger Factory interface. The constructor and
 * create() only store the module and the Context provider. Each get() pulls a Context and goes
 * through the static provide method, which calls the module and rejects a null result.
 */
package tv.chili.services.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.chili.services.data.configuration.EnvironmentRepository;

public final class ChiliServicesModule_ProvideEnvironmentRepositoryFactory implements Factory<EnvironmentRepository> {
    private final ChiliServicesModule module;
    private final Provider<Context> contextProvider;

    public ChiliServicesModule_ProvideEnvironmentRepositoryFactory(ChiliServicesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public EnvironmentRepository get() {
        // No instance is kept, so every get() requests a Context and builds the value through the
        // module again.
        return provideEnvironmentRepository(module, contextProvider.get());
    }

    public static ChiliServicesModule_ProvideEnvironmentRepositoryFactory create(ChiliServicesModule module, Provider<Context> contextProvider) {
        return new ChiliServicesModule_ProvideEnvironmentRepositoryFactory(module, contextProvider);
    }

    public static EnvironmentRepository provideEnvironmentRepository(ChiliServicesModule instance, Context context) {
        // A null return from the module makes checkNotNullFromProvides throw instead of passing
        // null to the consumer.
        return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentRepository(context));
    }
}
