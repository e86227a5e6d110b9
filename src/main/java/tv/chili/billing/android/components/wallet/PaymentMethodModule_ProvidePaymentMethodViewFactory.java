/*
 * Dagger factory that exposes the module's wallet view as an injectable binding and refuses a null
 * result.
 */
package tv.chili.billing.android.components.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodModule_ProvidePaymentMethodViewFactory implements Factory {
    private final PaymentMethodModule module;

    public PaymentMethodModule_ProvidePaymentMethodViewFactory(PaymentMethodModule paymentMethodModule) {
        this.module = paymentMethodModule;
    }

    public static PaymentMethodModule_ProvidePaymentMethodViewFactory create(PaymentMethodModule paymentMethodModule) {
        return new PaymentMethodModule_ProvidePaymentMethodViewFactory(paymentMethodModule);
    }

    public static PaymentMethodContract.View providePaymentMethodView(PaymentMethodModule paymentMethodModule) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, for
        // example when it was built with its no-argument constructor.
        return Preconditions.checkNotNullFromProvides(paymentMethodModule.providePaymentMethodView());
    }

    @Override
    public PaymentMethodContract.View get() {
        // Each call reads the module again, so it returns whatever view the module holds at that
        // moment.
        return providePaymentMethodView(this.module);
    }
}
