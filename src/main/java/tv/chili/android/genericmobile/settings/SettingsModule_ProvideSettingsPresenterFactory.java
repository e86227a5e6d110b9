/*
 * Supplies SettingsContract.Presenter objects from SettingsModule. On each call, get() takes a
 * Context from its provider and passes it to the module's provideSettingsPresenter, with no
 * caching, so each get() returns whatever the module returns for that call.
 */
package tv.chili.android.genericmobile.settings;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SettingsModule_ProvideSettingsPresenterFactory implements Factory<SettingsContract.Presenter> {
  private final SettingsModule module;

  private final Provider<Context> contextProvider;

  private SettingsModule_ProvideSettingsPresenterFactory(SettingsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsContract.Presenter get() {
    return provideSettingsPresenter(module, contextProvider.get());
  }

  public static SettingsModule_ProvideSettingsPresenterFactory create(SettingsModule module,
      Provider<Context> contextProvider) {
    return new SettingsModule_ProvideSettingsPresenterFactory(module, contextProvider);
  }

  public static SettingsContract.Presenter provideSettingsPresenter(SettingsModule instance,
      Context context) {
    // Fails at once if the module's provides method returns null, instead of handing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsPresenter(context));
  }
}
