/*
 * Supplies the menu presenter for dependency injection by delegating to
 * MenuModule.provideMenuPresenter. Each get call pulls a ChiliAccountManager and a RequestQueue
 * from their providers at that moment. It passes them, with the held module instance, to the
 * static provideMenuPresenter, which rejects a null result.
 */
package tv.chili.catalog.android.menu;

import com.android.volley.RequestQueue;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.chili.common.android.libs.user.ChiliAccountManager;

public final class MenuModule_ProvideMenuPresenterFactory implements Provider<MenuContract.Presenter> {
  private final MenuModule module;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  public MenuModule_ProvideMenuPresenterFactory(
      MenuModule module,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<RequestQueue> requestQueueProvider) {
    this.module = module;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public MenuContract.Presenter get() {
    // Both dependencies are resolved again on every call; this factory caches nothing.
    return provideMenuPresenter(
        module, chiliAccountManagerProvider.get(), requestQueueProvider.get());
  }

  public static MenuModule_ProvideMenuPresenterFactory create(
      MenuModule module,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<RequestQueue> requestQueueProvider) {
    return new MenuModule_ProvideMenuPresenterFactory(
        module, chiliAccountManagerProvider, requestQueueProvider);
  }

  public static MenuContract.Presenter provideMenuPresenter(
      MenuModule instance,
      ChiliAccountManager chiliAccountManager,
      RequestQueue requestQueue) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so get never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMenuPresenter(chiliAccountManager, requestQueue));
  }
}
