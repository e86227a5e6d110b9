package tv.chili.billing.android.services;

import tv.chili.billing.android.models.wallet.PaymentMethod;
import tv.chili.billing.android.models.wallet.Promotion;

/**
 * <p>Handle the requests made to the payment methods server platform endpoint.</p>
 */
public interface BillingWalletService extends BillingPurchaseService {

    /**
     * Register a PaymentMethodView
     *
     * @param paymentMethodView The payment method view.
     */
    void registerPaymentMethodView(PaymentMethodView paymentMethodView);

    /**
     * UnRegister a PaymentMethodView.
     *
     * @param paymentMethodView The payment method view.
     */
    void unregisterPaymentMethodView(PaymentMethodView paymentMethodView);

    /**
     * The outcome comes back through PaymentMethodView.onPromotionActivated or
     * onPromotionRequestError. Because this extends BillingPurchaseService, a wallet service also
     * handles product and purchase-option views.
     */
    void requestPromotionActivation(Promotion promotion);

    /**
     * Reads the template data in order to create a promocode
     */
    void receiveTemplatePromocode(String templateId);

    /**
     * Add payment method
     *
     * @param paymentMethod payment method
     */
    void addPaymentMethod(PaymentMethod paymentMethod);

    /**
     * Modify payment method
     *
     * @param paymentMethodId payment method id
     */
    void modifyPaymentMethod(String paymentMethodId, PaymentMethod paymentMethod);

    /**
     * Request all payment methods
     */
    void receivePaymentMethod();

    /**
     * Request the payment methods
     *
     * @param region the region
     */
    void receivePaymentMethod(String region);

    /**
     * Removes a payment method
     *
     * @param paymentMethodId payment method id
     */
    void removePaymentMethod(String paymentMethodId);

}
