/*
 * Builds ToolbarViewModel for Dagger from a CartRepository provider. create wraps the provider in
 * a new factory on each call, and get pulls a repository and passes it to newInstance, which calls
 * the constructor.
 */
package com.velnero.features.personal_area.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.userdata.android.cart.CartRepository;

public final class ToolbarViewModel_Factory implements Factory<ToolbarViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private ToolbarViewModel_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public ToolbarViewModel get() {
    // The provider is queried on every get, so each ViewModel receives the repository it returns
    // at that moment.
    return newInstance(cartRepositoryProvider.get());
  }

  public static ToolbarViewModel_Factory create(Provider<CartRepository> cartRepositoryProvider) {
    return new ToolbarViewModel_Factory(cartRepositoryProvider);
  }

  public static ToolbarViewModel newInstance(CartRepository cartRepository) {
    return new ToolbarViewModel(cartRepository);
  }
}
