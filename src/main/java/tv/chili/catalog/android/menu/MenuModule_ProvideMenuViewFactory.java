/*
 * Supplies the menu view for dependency injection: get takes a View from the held provider, routes
 * it through MenuModule.provideMenuView and returns whatever that method gives back.
 */
package tv.chili.catalog.android.menu;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideMenuViewFactory implements Provider<MenuContract.View> {
  private final MenuModule module;

  private final Provider<MenuContract.View> viewProvider;

  public MenuModule_ProvideMenuViewFactory(MenuModule module, Provider<MenuContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public MenuContract.View get() {
    return provideMenuView(module, viewProvider.get());
  }

  public static MenuModule_ProvideMenuViewFactory create(
      MenuModule module, Provider<MenuContract.View> viewProvider) {
    return new MenuModule_ProvideMenuViewFactory(module, viewProvider);
  }

  public static MenuContract.View provideMenuView(MenuModule instance, MenuContract.View view) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module hands back
    // null for the view.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuView(view));
  }
}
