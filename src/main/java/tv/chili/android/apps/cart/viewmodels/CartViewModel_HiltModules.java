/*
 * Groups two holders for CartViewModel. One has an abstract binds method that exposes
 * CartViewModel as a ViewModel. The other is a key module whose provide() returns the class's
 * fully qualified name as a string key.
 */
package tv.chili.android.apps.cart.viewmodels;

import androidx.lifecycle.ViewModel;

public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CartViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "tv.chili.android.apps.cart.viewmodels.CartViewModel";
    }
  }
}
