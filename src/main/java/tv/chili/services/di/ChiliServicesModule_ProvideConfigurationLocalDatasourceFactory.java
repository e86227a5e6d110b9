/*
 * Supplies a ConfigurationLocalDatasource through the Dagger Factory interface. The constructor
 * and create() only store the module and the Context provider, so no Context is requested until
 * get() runs. Each get() then fetches a Context and passes it to the static provide method, which
 * calls the module and checks its result.
 */
package tv.chili.services.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.chili.services.data.configuration.ConfigurationLocalDatasource;

public final class ChiliServicesModule_ProvideConfigurationLocalDatasourceFactory implements Factory<ConfigurationLocalDatasource> {
    private final ChiliServicesModule module;
    private final Provider<Context> contextProvider;

    public ChiliServicesModule_ProvideConfigurationLocalDatasourceFactory(ChiliServicesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ConfigurationLocalDatasource get() {
        // Nothing is cached here, so each call asks the provider for a Context again and calls the
        // module method again.
        return provideConfigurationLocalDatasource(module, contextProvider.get());
    }

    public static ChiliServicesModule_ProvideConfigurationLocalDatasourceFactory create(ChiliServicesModule module, Provider<Context> contextProvider) {
        return new ChiliServicesModule_ProvideConfigurationLocalDatasourceFactory(module, contextProvider);
    }

    /**
     * Being static, this lets code that already holds a module and a Context get the datasource
     * without building a factory.
     */
    public static ConfigurationLocalDatasource provideConfigurationLocalDatasource(ChiliServicesModule instance, Context context) {
        // checkNotNullFromProvides throws if the module returns null, so get() never hands out a
        // null datasource.
        return Preconditions.checkNotNullFromProvides(instance.provideConfigurationLocalDatasource(context));
    }
}
