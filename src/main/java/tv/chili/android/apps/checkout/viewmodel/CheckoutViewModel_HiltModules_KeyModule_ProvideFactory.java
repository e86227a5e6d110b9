/*
 * Supplies the CheckoutViewModel key string to Dagger through one shared factory instance; get and
 * provide both read KeyModule.provide and pass the result through Dagger's not-null check.
 */
package tv.chili.android.apps.checkout.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    /**
     * The holder class loads only on the first create call, so the single instance is built lazily
     * without locking.
     */
    private static final class InstanceHolder {
        private static final CheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    @Override
    public String get() {
        return provide();
    }

    public static CheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // The check throws if the module returns null, which the constant literal never is.
        return Preconditions.checkNotNullFromProvides(CheckoutViewModel_HiltModules.KeyModule.provide());
    }
}
