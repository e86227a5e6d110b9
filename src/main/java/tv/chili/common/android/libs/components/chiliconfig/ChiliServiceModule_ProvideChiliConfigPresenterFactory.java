/*
 * Dagger factory that supplies a ChiliServicesContract.Presenter by handing the injected Context
 * to ChiliServiceModule.provideChiliConfigPresenter. get() reads a fresh Context from
 * contextProvider on every call, and the static create and provide methods let component code
 * build the factory or call the module directly.
 */
package tv.chili.common.android.libs.components.chiliconfig;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.chili.services.ui.ChiliServicesContract;

public final class ChiliServiceModule_ProvideChiliConfigPresenterFactory implements Factory<ChiliServicesContract.Presenter> {
  private final ChiliServiceModule module;

  private final Provider<Context> contextProvider;

  public ChiliServiceModule_ProvideChiliConfigPresenterFactory(ChiliServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChiliServicesContract.Presenter get() {
    return provideChiliConfigPresenter(module, contextProvider.get());
  }

  public static ChiliServiceModule_ProvideChiliConfigPresenterFactory create(ChiliServiceModule module, Provider<Context> contextProvider) {
    return new ChiliServiceModule_ProvideChiliConfigPresenterFactory(module, contextProvider);
  }

  public static ChiliServicesContract.Presenter provideChiliConfigPresenter(ChiliServiceModule instance, Context context) {
    // checkNotNull throws when the module method returns null, so this binding never yields a null
    // presenter.
    return Preconditions.checkNotNull(instance.provideChiliConfigPresenter(context));
  }
}
