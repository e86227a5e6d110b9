/*
 * Wires checkout use cases into Dagger. Each provider builds one use case or repository from the
 * graph's RequestQueue, Context and repositories, and passes RxJava's io() scheduler and the
 * Android main-thread scheduler wherever the constructor takes them. The customer and promocodes
 * repositories built here from the Volley queue are published under the @APIDataSource qualifier.
 * They feed only the use cases whose parameters request that qualifier. No provider carries a
 * scope annotation, so Dagger calls it again for every injection and each consumer gets its own
 * instance.
 */
package tv.chili.android.apps.checkout.dagger

import android.content.Context

import com.android.volley.RequestQueue

import dagger.Module
import dagger.Provides

import tv.chili.android.apps.checkout.coroutines.GetPaymentMethodsCoroutine
import tv.chili.android.apps.checkout.usecases.AddressConversionUseCase
import tv.chili.android.apps.checkout.usecases.CalculateAmountUseCase
import tv.chili.android.apps.checkout.usecases.CheckoutAddressConversionUseCase
import tv.chili.android.apps.checkout.usecases.CheckoutStatusUseCase
import tv.chili.android.apps.checkout.usecases.CreateCheckoutFromOrderUseCase
import tv.chili.android.apps.checkout.usecases.CreateCheckoutUseCase
import tv.chili.android.apps.checkout.usecases.GetCheckoutUseCase
import tv.chili.android.apps.checkout.usecases.PatchCheckoutUseCase
import tv.chili.android.apps.checkout.usecases.UpdateCheckoutUseCase
import tv.chili.billing.android.checkout.repository.CheckoutRepository
import tv.chili.billing.android.giftcards.interactor.GetAllGiftCardUseCase
import tv.chili.billing.android.paymentmethod.CustomerRepository
import tv.chili.billing.android.paymentmethod.PaymentMethodRepository
import tv.chili.billing.android.paymentmethod.api.CustomerAPIDataSource
import tv.chili.billing.android.paymentmethod.interactor.AddPaymentMethodUseCase
import tv.chili.billing.android.paymentmethod.interactor.GetAvailablePaymentMethodsUseCase
import tv.chili.billing.android.paymentmethod.interactor.GetPaymentMethodToAddUseCase
import tv.chili.billing.android.paymentmethod.interactor.ValidateMobileCustomerNumberUseCase
import tv.chili.billing.android.promocodes.PromocodesRepository
import tv.chili.billing.android.promocodes.api.PromocodesAPIDataSource
import tv.chili.billing.android.promocodes.interactor.GetAllPromocodeUseCase
import tv.chili.billing.android.promocodes.interactor.GetSinglePromotionUseCase
import tv.chili.billing.android.promocodes.interactor.RegisterPromocodeUseCase
import tv.chili.userdata.android.address.AddressesNetworkDatasource
import tv.chili.userdata.android.address.AddressesNetworkRepository
import tv.chili.userdata.android.address.AddressesRepository
import tv.chili.userdata.android.address.usecases.GetAddressesUseCase

import io.reactivex.schedulers.Schedulers

// Use cases subscribe on the io() scheduler and observe on the main thread scheduler
@Module
abstract class CheckoutServicesModule {

    /**
     * Keeping the providers in the companion object lets Dagger call them without ever creating
     * the abstract module.
     */
    companion object {

        @Provides
        fun provideGetCheckoutUseCase(
            checkoutRepository: CheckoutRepository
        ): GetCheckoutUseCase {
            // Constructor arguments are positional: the repository comes first, then Schedulers.io(), then
            // io.reactivex.android.schedulers.AndroidSchedulers.mainThread(). Swapping the last two still compiles if their types match, so keep this
            // order.
            return GetCheckoutUseCase(checkoutRepository, Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        }

        /**
         * Takes nothing from the graph; the use case receives only the two schedulers.
         */
        @Provides
        fun provideGetPaymentMethodToAdd(): GetPaymentMethodToAddUseCase {
            return GetPaymentMethodToAddUseCase(
                Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
        }

        @Provides
        fun provideUpdateCheckoutUseCase(
            checkoutRepository: CheckoutRepository
        ): UpdateCheckoutUseCase {
            // Unlike its siblings, this use case gets only the repository and no Schedulers or AndroidSchedulers
            // values.
            return UpdateCheckoutUseCase(checkoutRepository)
        }

        /**
         * Same shape as the other checkout use cases: repository first, then io() for the work,
         * then the main-thread scheduler for results.
         */
        @Provides
        fun providePatchCheckoutUseCase(
            checkoutRepository: CheckoutRepository
        ): PatchCheckoutUseCase {
            return PatchCheckoutUseCase(
                checkoutRepository, Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
        }

        /**
         * This provider and the two create-checkout providers below share the same
         * CheckoutRepository binding and the same argument order.
         */
        @Provides
        fun provideCheckoutStatusUseCase(
            checkoutRepository: CheckoutRepository
        ): CheckoutStatusUseCase {
            return CheckoutStatusUseCase(
                checkoutRepository, Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
        }

        @Provides
        fun provideCreateCheckoutFromOrderUseCase(
            checkoutRepository: CheckoutRepository
        ): CreateCheckoutFromOrderUseCase {
            return CreateCheckoutFromOrderUseCase(
                checkoutRepository, Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
        }

        @Provides
        fun provideCreateCheckoutUseCase(
            checkoutRepository: CheckoutRepository
        ): CreateCheckoutUseCase {
            return CreateCheckoutUseCase(
                checkoutRepository, Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
        }

        /**
         * Dagger keys this binding by the return type AddPaymentMethodUseCase, so the method name
         * plays no part in resolving it.
         */
        @Provides
        fun provideCreateCreditCardUseCase(
            paymentMethodRepository: PaymentMethodRepository
        ): AddPaymentMethodUseCase {
            // This constructor takes the two schedulers first and the repository last, the reverse
            // of the checkout use cases above.
            return AddPaymentMethodUseCase(
                Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), paymentMethodRepository
            )
        }

        @Provides
        fun provideGetAvailablePaymentMethodsUseCase(
            paymentMethodRepository: PaymentMethodRepository
        ): GetAvailablePaymentMethodsUseCase {
            // Same ordering as AddPaymentMethodUseCase: schedulers first, repository last.
            return GetAvailablePaymentMethodsUseCase(
                Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), paymentMethodRepository
            )
        }

        /**
         * This use case and the two address conversion use cases below take no repository, only
         * the schedulers.
         */
        @Provides
        fun provideCalculateAmountUseCase(): CalculateAmountUseCase {
            return CalculateAmountUseCase(
                Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
        }

        @Provides
        fun provideCheckoutAddressConversionUseCase(): CheckoutAddressConversionUseCase {
            return CheckoutAddressConversionUseCase(
                Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
        }

        @Provides
        fun provideAddressConversionUseCase(): AddressConversionUseCase {
            return AddressConversionUseCase(
                Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
        }

        @Provides
        fun provideGetAllPromocodeUseCase(
            @APIDataSource promocodesRepository: PromocodesRepository
        ): GetAllPromocodeUseCase {
            return GetAllPromocodeUseCase(
                promocodesRepository, Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
        }

        /**
         * Gift cards are read through the payment method repository, not through the promocodes
         * one.
         */
        @Provides
        fun provideGetAllGiftCardUseCase(
            paymentMethodRepository: PaymentMethodRepository
        ): GetAllGiftCardUseCase {
            return GetAllGiftCardUseCase(
                paymentMethodRepository, Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
        }

        @Provides
        @APIDataSource
        fun provideCustomerRepository(
            requestQueue: RequestQueue, context: Context
        ): CustomerRepository {
            // The declared return type is the CustomerRepository interface, so consumers see only
            // that interface and never CustomerAPIDataSource itself.
            return CustomerAPIDataSource(requestQueue, context)
        }

        @Provides
        fun provideValidateMobileCustomerNumberUseCase(
            @APIDataSource customerRepository: CustomerRepository
        ): ValidateMobileCustomerNumberUseCase {
            return ValidateMobileCustomerNumberUseCase(
                customerRepository, Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
        }

        @Provides
        @APIDataSource
        fun providePromocodesRepository(
            requestQueue: RequestQueue, context: Context
        ): PromocodesRepository {
            return PromocodesAPIDataSource(requestQueue, context)
        }

        @Provides
        fun provideGetSinglePromotionUseCase(
            @APIDataSource promocodesRepository: PromocodesRepository
        ): GetSinglePromotionUseCase {
            return GetSinglePromotionUseCase(
                promocodesRepository, Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
        }

        @Provides
        fun provideRegisterPromocodeUseCase(
            promocodesRepository: PromocodesRepository
        ): RegisterPromocodeUseCase {
            return RegisterPromocodeUseCase(
                promocodesRepository, Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
        }

        /**
         * Built with no arguments, so no scheduler or repository from this module reaches it.
         */
        @Provides
        fun provideGetPaymentMethodsCoroutine(): GetPaymentMethodsCoroutine {
            return GetPaymentMethodsCoroutine()
        }

        /**
         * This binding carries no qualifier, so any unqualified AddressesNetworkRepository request
         * resolves here.
         */
        @Provides
        fun provideAddressesNetworkRepository(
            requestQueue: RequestQueue, context: Context
        ): AddressesNetworkRepository {
            // AddressesNetworkDatasource takes the Context first and the RequestQueue second, the
            // opposite of the two API data sources above.
            return AddressesNetworkDatasource(context, requestQueue)
        }

        /**
         * AddressesRepository arrives from the graph, while AddressesNetworkRepository comes from
         * the provider just above.
         */
        @Provides
        fun provideGetAddressesUseCase(
            addressesRepository: AddressesRepository,
            addressesNetworkRepository: AddressesNetworkRepository
        ): GetAddressesUseCase {
            // The constructor wants the network repository before the local one, the reverse of
            // this method's parameter order. Keep this argument order when editing.
            return GetAddressesUseCase(
                addressesNetworkRepository,
                addressesRepository,
                Schedulers.io(),
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            )
        }
    }
}
