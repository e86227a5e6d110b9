/*
 * Holds the wallet view that the Dagger graph injects into presenters and hands it out unchanged.
 */
package tv.chili.billing.android.components.wallet;

public class PaymentMethodModule {
    private PaymentMethodContract.View view;

    /**
     * A module built this way provides null, which the generated provides-factory rejects.
     */
    public PaymentMethodModule() {
        this.view = null;
    }

    public PaymentMethodModule(PaymentMethodContract.View view) {
        this.view = view;
    }

    PaymentMethodContract.View providePaymentMethodView() {
        return this.view;
    }
}
