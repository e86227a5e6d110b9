/*
 * Builds CheckoutSummaryViewModel objects for Dagger from a single GetCheckoutUseCase provider.
 * create wraps that provider, and each get call reads it once and passes the use case to
 * newInstance, which calls the constructor.
 */
package tv.chili.android.apps.checkout.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import tv.chili.android.apps.checkout.usecases.GetCheckoutUseCase;

public final class CheckoutSummaryViewModel_Factory implements Factory<CheckoutSummaryViewModel> {
    private final Provider<GetCheckoutUseCase> getCheckoutUseCaseProvider;

    public CheckoutSummaryViewModel_Factory(Provider<GetCheckoutUseCase> provider) {
        this.getCheckoutUseCaseProvider = provider;
    }

    @Override
    public CheckoutSummaryViewModel get() {
        // Each call yields a new view model; sharing of the use case depends on its provider.
        return newInstance(this.getCheckoutUseCaseProvider.get());
    }

    public static CheckoutSummaryViewModel_Factory create(Provider<GetCheckoutUseCase> provider) {
        return new CheckoutSummaryViewModel_Factory(provider);
    }

    public static CheckoutSummaryViewModel newInstance(GetCheckoutUseCase getCheckoutUseCase) {
        return new CheckoutSummaryViewModel(getCheckoutUseCase);
    }
}
