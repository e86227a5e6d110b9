/*
 * Builds CheckoutViewModel objects for Dagger from sixteen providers: two coroutine dispatchers;
 * use cases for addresses, gift cards, fetching, updating, creating from an order, status,
 * patching, amount calculation, two address conversions, a single promotion, mobile-number
 * validation and UTM parameters; and the payment-methods coroutine. create or the constructor
 * stores the providers. Each get call pulls one value from every provider and hands all sixteen to
 * newInstance, which calls the view model constructor. Argument position alone links a provider to
 * its slot, so a change to that constructor must be matched in the constructor, create, get and
 * newInstance.
 */
package tv.chili.android.apps.checkout.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import tv.chili.android.apps.checkout.coroutines.GetPaymentMethodsCoroutine;
import tv.chili.android.apps.checkout.usecases.AddressConversionUseCase;
import tv.chili.android.apps.checkout.usecases.CalculateAmountUseCase;
import tv.chili.android.apps.checkout.usecases.CheckoutAddressConversionUseCase;
import tv.chili.android.apps.checkout.usecases.CheckoutStatusUseCase;
import tv.chili.android.apps.checkout.usecases.CreateCheckoutFromOrderUseCase;
import tv.chili.android.apps.checkout.usecases.GetCheckoutUseCase;
import tv.chili.android.apps.checkout.usecases.PatchCheckoutUseCase;
import tv.chili.android.apps.checkout.usecases.UpdateCheckoutUseCase;
import tv.chili.billing.android.giftcards.interactor.GetAllGiftCardUseCase;
import tv.chili.billing.android.paymentmethod.interactor.ValidateMobileCustomerNumberUseCase;
import tv.chili.billing.android.promocodes.interactor.GetSinglePromotionUseCase;
import tv.chili.common.android.libs.authentication.signup.GetUtmParameterUseCase;
import tv.chili.userdata.android.address.usecases.GetAddressesUseCase;

/**
 * Holds only final providers and no other state, so one factory can serve any number of get calls.
 */
public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
    /**
     * Fields are sorted by name, not by constructor position; the constructor body alone maps each
     * parameter to its field.
     */
    private final Provider<AddressConversionUseCase> addressConversionUseCaseProvider;
    private final Provider<CalculateAmountUseCase> calculateAmountUseCaseProvider;
    private final Provider<CheckoutAddressConversionUseCase> checkoutAddressConversionUseCaseProvider;
    private final Provider<CheckoutStatusUseCase> checkoutStatusUseCaseProvider;
    private final Provider<CreateCheckoutFromOrderUseCase> createCheckoutFromOrderUseCaseProvider;
    private final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;
    private final Provider<GetAllGiftCardUseCase> getAllGiftCardUseCaseProvider;
    private final Provider<GetCheckoutUseCase> getCheckoutUseCaseProvider;
    private final Provider<GetPaymentMethodsCoroutine> getPaymentMethodsCoroutineProvider;
    private final Provider<GetSinglePromotionUseCase> getSinglePromotionUseCaseProvider;
    private final Provider<GetUtmParameterUseCase> getUtmParameterUseCaseProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<MainCoroutineDispatcher> mainDispatcherProvider;
    private final Provider<PatchCheckoutUseCase> patchCheckoutUseCaseProvider;
    private final Provider<UpdateCheckoutUseCase> updateCheckoutUseCaseProvider;
    private final Provider<ValidateMobileCustomerNumberUseCase> validateMobileCustomerNumberUseCaseProvider;

    /**
     * Position map: provider is the main dispatcher, provider2 the IO dispatcher, provider3
     * addresses, provider4 gift cards, provider5 get checkout, provider6 update, provider7 create
     * from order, provider8 status, provider9 patch, provider10 calculate amount, provider11
     * checkout address conversion, provider12 address conversion, provider13 single promotion,
     * provider14 mobile-number validation, provider15 payment-methods coroutine and provider16 UTM
     * parameters.
     */
    public CheckoutViewModel_Factory(Provider<MainCoroutineDispatcher> provider, Provider<CoroutineDispatcher> provider2, Provider<GetAddressesUseCase> provider3, Provider<GetAllGiftCardUseCase> provider4, Provider<GetCheckoutUseCase> provider5, Provider<UpdateCheckoutUseCase> provider6, Provider<CreateCheckoutFromOrderUseCase> provider7, Provider<CheckoutStatusUseCase> provider8, Provider<PatchCheckoutUseCase> provider9, Provider<CalculateAmountUseCase> provider10, Provider<CheckoutAddressConversionUseCase> provider11, Provider<AddressConversionUseCase> provider12, Provider<GetSinglePromotionUseCase> provider13, Provider<ValidateMobileCustomerNumberUseCase> provider14, Provider<GetPaymentMethodsCoroutine> provider15, Provider<GetUtmParameterUseCase> provider16) {
        this.mainDispatcherProvider = provider;
        this.ioDispatcherProvider = provider2;
        this.getAddressesUseCaseProvider = provider3;
        this.getAllGiftCardUseCaseProvider = provider4;
        // CheckoutSummaryViewModel_Factory takes a provider of the same use case type, so both
        // view models depend on the same binding for it.
        this.getCheckoutUseCaseProvider = provider5;
        // UpdateCheckoutUseCase_Factory builds this use case type from a CheckoutRepository
        // provider.
        this.updateCheckoutUseCaseProvider = provider6;
        this.createCheckoutFromOrderUseCaseProvider = provider7;
        this.checkoutStatusUseCaseProvider = provider8;
        this.patchCheckoutUseCaseProvider = provider9;
        this.calculateAmountUseCaseProvider = provider10;
        this.checkoutAddressConversionUseCaseProvider = provider11;
        this.addressConversionUseCaseProvider = provider12;
        this.getSinglePromotionUseCaseProvider = provider13;
        // The validation use case and the payment-methods coroutine are also constructor inputs of
        // AddPaymentMethodViewModel, so changes to their bindings reach both view models.
        this.validateMobileCustomerNumberUseCaseProvider = provider14;
        this.getPaymentMethodsCoroutineProvider = provider15;
        this.getUtmParameterUseCaseProvider = provider16;
    }

    @Override
    public CheckoutViewModel get() {
        // Every call makes sixteen provider reads in constructor order and builds a new view
        // model. If any provider throws, the exception propagates and nothing is built.
        return newInstance(this.mainDispatcherProvider.get(), this.ioDispatcherProvider.get(), this.getAddressesUseCaseProvider.get(), this.getAllGiftCardUseCaseProvider.get(), this.getCheckoutUseCaseProvider.get(), this.updateCheckoutUseCaseProvider.get(), this.createCheckoutFromOrderUseCaseProvider.get(), this.checkoutStatusUseCaseProvider.get(), this.patchCheckoutUseCaseProvider.get(), this.calculateAmountUseCaseProvider.get(), this.checkoutAddressConversionUseCaseProvider.get(), this.addressConversionUseCaseProvider.get(), this.getSinglePromotionUseCaseProvider.get(), this.validateMobileCustomerNumberUseCaseProvider.get(), this.getPaymentMethodsCoroutineProvider.get(), this.getUtmParameterUseCaseProvider.get());
    }

    /**
     * Static entry point that wraps the providers without reading them; nothing is built until get
     * is called.
     */
    public static CheckoutViewModel_Factory create(Provider<MainCoroutineDispatcher> provider, Provider<CoroutineDispatcher> provider2, Provider<GetAddressesUseCase> provider3, Provider<GetAllGiftCardUseCase> provider4, Provider<GetCheckoutUseCase> provider5, Provider<UpdateCheckoutUseCase> provider6, Provider<CreateCheckoutFromOrderUseCase> provider7, Provider<CheckoutStatusUseCase> provider8, Provider<PatchCheckoutUseCase> provider9, Provider<CalculateAmountUseCase> provider10, Provider<CheckoutAddressConversionUseCase> provider11, Provider<AddressConversionUseCase> provider12, Provider<GetSinglePromotionUseCase> provider13, Provider<ValidateMobileCustomerNumberUseCase> provider14, Provider<GetPaymentMethodsCoroutine> provider15, Provider<GetUtmParameterUseCase> provider16) {
        return new CheckoutViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
    }

    /**
     * Can be called directly with ready instances in this order; the arguments go straight to the
     * constructor with no null checks here.
     */
    public static CheckoutViewModel newInstance(MainCoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher, GetAddressesUseCase getAddressesUseCase, GetAllGiftCardUseCase getAllGiftCardUseCase, GetCheckoutUseCase getCheckoutUseCase, UpdateCheckoutUseCase updateCheckoutUseCase, CreateCheckoutFromOrderUseCase createCheckoutFromOrderUseCase, CheckoutStatusUseCase checkoutStatusUseCase, PatchCheckoutUseCase patchCheckoutUseCase, CalculateAmountUseCase calculateAmountUseCase, CheckoutAddressConversionUseCase checkoutAddressConversionUseCase, AddressConversionUseCase addressConversionUseCase, GetSinglePromotionUseCase getSinglePromotionUseCase, ValidateMobileCustomerNumberUseCase validateMobileCustomerNumberUseCase, GetPaymentMethodsCoroutine getPaymentMethodsCoroutine, GetUtmParameterUseCase getUtmParameterUseCase) {
        return new CheckoutViewModel(mainDispatcher, ioDispatcher, getAddressesUseCase, getAllGiftCardUseCase, getCheckoutUseCase, updateCheckoutUseCase, createCheckoutFromOrderUseCase, checkoutStatusUseCase, patchCheckoutUseCase, calculateAmountUseCase, checkoutAddressConversionUseCase, addressConversionUseCase, getSinglePromotionUseCase, validateMobileCustomerNumberUseCase, getPaymentMethodsCoroutine, getUtmParameterUseCase);
    }
}
