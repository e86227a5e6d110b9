/*
 * Callbacks through which a wallet service reports payment-method, promotion and
 * promocode-template results, with a separate error method for each kind of request.
 */
package tv.chili.billing.android.services;

import java.util.List;

import tv.chili.billing.android.models.wallet.PaymentMethod;
import tv.chili.billing.android.models.wallet.PromocodeTemplateModel;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.user.BaseView;

public interface PaymentMethodView extends BaseView {

    void notifyTemplatePromocodeReceived(PromocodeTemplateModel template);

    void notifyTemplatePromocodeError(ApiError apiError);

    <T extends PaymentMethod> void onPromotionActivated(T paymentMethod);

    void onPromotionRequestError(ApiError apiError);

    void onPaymentMethodsReceived(List<PaymentMethod> paymentMethods);

    /**
     * Receives the id together with the method it identifies.
     */
    void onPaymentMethodReceived(String id, PaymentMethod paymentMethod);

    /**
     * Gets a String rather than a PaymentMethod object.
     */
    void onPaymentMethodCreated(String paymentMethod);

    /**
     * Carries no payload, not even the removed id.
     */
    void onPaymentMethodDeleted();

    void onNotifyPaymentMethodError(ApiError apiError);
}
