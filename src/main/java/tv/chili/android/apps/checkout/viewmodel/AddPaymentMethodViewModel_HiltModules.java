/*
 * Pairs a binding of AddPaymentMethodViewModel as a ViewModel with a string key equal to that
 * class's fully qualified name. Both nested classes have private constructors, so neither can be
 * instantiated.
 */
package tv.chili.android.apps.checkout.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AddPaymentMethodViewModel_HiltModules {
    private AddPaymentMethodViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AddPaymentMethodViewModel addPaymentMethodViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "tv.chili.android.apps.checkout.viewmodel.AddPaymentMethodViewModel";
        }
    }
}
