package tv.chili.android.apps.checkout.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Pairs a binding of CheckoutSummaryViewModel as a ViewModel with a string key equal to that
 * class's fully qualified name. Both nested classes have private constructors, so neither can be
 * instantiated.
 */
public final class CheckoutSummaryViewModel_HiltModules {
    private CheckoutSummaryViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(CheckoutSummaryViewModel checkoutSummaryViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "tv.chili.android.apps.checkout.viewmodel.CheckoutSummaryViewModel";
        }
    }
}
