/*
 * Groups two Hilt module holders for OrdersHistoryViewModel: KeyModule supplies the view model's
 * fully qualified class name as a string key, and BindsModule maps the concrete view model to the
 * ViewModel type.
 */
package tv.chili.android.apps.my_account.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the Hilt modules with the dependencies related to {@link OrdersHistoryViewModel}.
 */
public final class OrdersHistoryViewModel_HiltModules {
  private OrdersHistoryViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "tv.chili.android.apps.my_account.viewmodel.OrdersHistoryViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OrdersHistoryViewModel vm);
  }
}
