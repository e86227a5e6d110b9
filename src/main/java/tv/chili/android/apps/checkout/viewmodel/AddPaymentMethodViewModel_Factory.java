/*
 * Builds AddPaymentMethodViewModel objects for Dagger from six providers: a main dispatcher, an IO
 * dispatcher, the payment-methods coroutine, the add-payment-method and mobile-number-validation
 * use cases, and the account manager. create or the constructor stores the providers. Each get
 * call pulls one value from every provider and hands them to newInstance, which calls the view
 * model constructor. Fields are declared in a different order than the constructor takes them, so
 * argument position, not field order, must match the view model constructor.
 */
package tv.chili.android.apps.checkout.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import tv.chili.android.apps.checkout.coroutines.GetPaymentMethodsCoroutine;
import tv.chili.billing.android.paymentmethod.interactor.AddPaymentMethodUseCase;
import tv.chili.billing.android.paymentmethod.interactor.ValidateMobileCustomerNumberUseCase;
import tv.chili.common.android.libs.user.ChiliAccountManager;

public final class AddPaymentMethodViewModel_Factory implements Factory<AddPaymentMethodViewModel> {
    private final Provider<ChiliAccountManager> accountManagerProvider;
    private final Provider<AddPaymentMethodUseCase> addPaymentMethodUseCaseProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<MainCoroutineDispatcher> mainDispatcherProvider;
    private final Provider<GetPaymentMethodsCoroutine> paymentMethodsCoroutineProvider;
    private final Provider<ValidateMobileCustomerNumberUseCase> validateMobileCustomerNumberUseCaseProvider;

    /**
     * Parameter positions are fixed: provider is the main dispatcher, provider2 the IO dispatcher,
     * provider3 the payment-methods coroutine, provider4 the add use case, provider5 the
     * validation use case and provider6 the account manager.
     */
    public AddPaymentMethodViewModel_Factory(Provider<MainCoroutineDispatcher> provider, Provider<CoroutineDispatcher> provider2, Provider<GetPaymentMethodsCoroutine> provider3, Provider<AddPaymentMethodUseCase> provider4, Provider<ValidateMobileCustomerNumberUseCase> provider5, Provider<ChiliAccountManager> provider6) {
        this.mainDispatcherProvider = provider;
        this.ioDispatcherProvider = provider2;
        this.paymentMethodsCoroutineProvider = provider3;
        this.addPaymentMethodUseCaseProvider = provider4;
        this.validateMobileCustomerNumberUseCaseProvider = provider5;
        this.accountManagerProvider = provider6;
    }

    @Override
    public AddPaymentMethodViewModel get() {
        // Providers are read in constructor order on every call, so each view model gets fresh
        // values unless a provider reuses one. If a provider throws, no view model is built.
        return newInstance(this.mainDispatcherProvider.get(), this.ioDispatcherProvider.get(), this.paymentMethodsCoroutineProvider.get(), this.addPaymentMethodUseCaseProvider.get(), this.validateMobileCustomerNumberUseCaseProvider.get(), this.accountManagerProvider.get());
    }

    public static AddPaymentMethodViewModel_Factory create(Provider<MainCoroutineDispatcher> provider, Provider<CoroutineDispatcher> provider2, Provider<GetPaymentMethodsCoroutine> provider3, Provider<AddPaymentMethodUseCase> provider4, Provider<ValidateMobileCustomerNumberUseCase> provider5, Provider<ChiliAccountManager> provider6) {
        return new AddPaymentMethodViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Can be called directly with ready instances in this order; the arguments go to the
     * constructor unchecked.
     */
    public static AddPaymentMethodViewModel newInstance(MainCoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher, GetPaymentMethodsCoroutine getPaymentMethodsCoroutine, AddPaymentMethodUseCase addPaymentMethodUseCase, ValidateMobileCustomerNumberUseCase validateMobileCustomerNumberUseCase, ChiliAccountManager chiliAccountManager) {
        return new AddPaymentMethodViewModel(mainDispatcher, ioDispatcher, getPaymentMethodsCoroutine, addPaymentMethodUseCase, validateMobileCustomerNumberUseCase, chiliAccountManager);
    }
}
