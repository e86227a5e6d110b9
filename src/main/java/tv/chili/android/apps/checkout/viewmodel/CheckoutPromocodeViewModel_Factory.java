/*
 * Builds CheckoutPromocodeViewModel objects for Dagger from two providers, one for the
 * get-all-promocodes use case and one for the register-promocode use case. create wraps the two
 * providers. Every get call pulls one value from each, in that order, and passes them to
 * newInstance, which calls the view model constructor.
 */
package tv.chili.android.apps.checkout.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import tv.chili.billing.android.promocodes.interactor.GetAllPromocodeUseCase;
import tv.chili.billing.android.promocodes.interactor.RegisterPromocodeUseCase;

public final class CheckoutPromocodeViewModel_Factory implements Factory<CheckoutPromocodeViewModel> {
    private final Provider<GetAllPromocodeUseCase> getAllPromocodeUseCaseProvider;
    private final Provider<RegisterPromocodeUseCase> registerPromocodeUseCaseProvider;

    /**
     * The first argument must be the get-all provider and the second the register provider; create
     * passes them through in the same order.
     */
    public CheckoutPromocodeViewModel_Factory(Provider<GetAllPromocodeUseCase> provider, Provider<RegisterPromocodeUseCase> provider2) {
        this.getAllPromocodeUseCaseProvider = provider;
        this.registerPromocodeUseCaseProvider = provider2;
    }

    @Override
    public CheckoutPromocodeViewModel get() {
        // A new view model is built on each call.
        return newInstance(this.getAllPromocodeUseCaseProvider.get(), this.registerPromocodeUseCaseProvider.get());
    }

    public static CheckoutPromocodeViewModel_Factory create(Provider<GetAllPromocodeUseCase> provider, Provider<RegisterPromocodeUseCase> provider2) {
        return new CheckoutPromocodeViewModel_Factory(provider, provider2);
    }

    public static CheckoutPromocodeViewModel newInstance(GetAllPromocodeUseCase getAllPromocodeUseCase, RegisterPromocodeUseCase registerPromocodeUseCase) {
        return new CheckoutPromocodeViewModel(getAllPromocodeUseCase, registerPromocodeUseCase);
    }
}
