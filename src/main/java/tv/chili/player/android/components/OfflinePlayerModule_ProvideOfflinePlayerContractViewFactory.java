/*
 * Dagger factory for the offline player view: get takes a view from viewProvider, casts it and
 * hands it to the module's provideOfflinePlayerContractView, whose result must be non-null or
 * Dagger's check throws. create builds a new factory on each call.
 */
package tv.chili.player.android.components;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

import tv.chili.player.android.presenters.OfflinePlayerContract;

public final class OfflinePlayerModule_ProvideOfflinePlayerContractViewFactory implements Factory<OfflinePlayerContract.View> {
  private final OfflinePlayerModule module;

  private final Provider viewProvider;

  public OfflinePlayerModule_ProvideOfflinePlayerContractViewFactory(OfflinePlayerModule module,
      Provider viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public OfflinePlayerContract.View get() {
    // The provider is raw, so this cast is the only type check on its value; any other type throws
    // ClassCastException.
    return provideOfflinePlayerContractView(module, (OfflinePlayerContract.View) viewProvider.get());
  }

  public static OfflinePlayerModule_ProvideOfflinePlayerContractViewFactory create(
      OfflinePlayerModule module, Provider viewProvider) {
    return new OfflinePlayerModule_ProvideOfflinePlayerContractViewFactory(module, viewProvider);
  }

  public static OfflinePlayerContract.View provideOfflinePlayerContractView(
      OfflinePlayerModule module, OfflinePlayerContract.View view) {
    return Preconditions.checkNotNullFromProvides(
        module.provideOfflinePlayerContractView(view));
  }
}
