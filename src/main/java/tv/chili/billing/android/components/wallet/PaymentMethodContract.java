/*
 * Contract between the wallet screen and its presenter, covering payment methods, promotions, gift
 * cards and promocode templates. The Presenter starts with onStart(View) and ends with
 * onCompleted, and its request methods take a Context. The View reports results, errors and login
 * outcomes. The View also creates and stops the billing client, so the client's lifecycle follows
 * the screen that owns it.
 */
package tv.chili.billing.android.components.wallet;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import tv.chili.billing.android.ChiliBillingClient;
import tv.chili.billing.android.exceptions.BillingServiceException;
import tv.chili.billing.android.models.wallet.PaymentMethod;
import tv.chili.billing.android.models.wallet.PromocodeTemplateModel;
import tv.chili.billing.android.models.wallet.Promotion;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.services.data.configuration.Configuration;

public interface PaymentMethodContract {

    public interface View {
        void onLoginFailed();

        void onLoginSuccessful();

        void onPaymentError(ApiError apiError);

        void onPaymentMethodAdded(String paymentMethodId);

        void onPaymentMethodDeleted(String paymentMethodId);

        void onPaymentMethodReceived(String paymentMethodId, PaymentMethod paymentMethod);

        void onPaymentMethodsReceived(List<PaymentMethod> paymentMethods);

        <T extends PaymentMethod> void onPromotionActivated(T t);

        <T extends PaymentMethod> void onPromotionDetail(T t);

        void onPromotionRequestError(ApiError apiError);

        void onStarted();

        void onTemplatePromocodeError(ApiError apiError);

        void onTemplatePromocodeReceived(PromocodeTemplateModel promocodeTemplateModel);

        /**
         * Called by the presenter to get a billing client. A BillingServiceException means no
         * connection could be made, and the caller must handle it.
         */
        ChiliBillingClient startBillingService() throws BillingServiceException;

        /**
         * Gets back the same client that startBillingService returned, so the view can release the
         * connection it opened.
         */
        void stopBillingService(ChiliBillingClient chiliBillingClient);
    }

    public interface Presenter {
        <T extends PaymentMethod> void addPaymentMethod(T t, @NonNull Context context);

        void onCompleted();

        /**
         * Must run before any request method, because it stores the view and obtains the billing
         * client that those requests use.
         */
        void onStart(View view);

        void receivePaymentMethod(@NonNull Context context);

        /**
         * Overload that asks for one payment method by id, where the other overload takes no id.
         */
        void receivePaymentMethod(@NonNull Context context, @NonNull String paymentMethodId);

        void receiveTemplatePromocode(String templateId, @NonNull Context context);

        void requestGifcardDetail(String code, String pin, Context context);

        void requestPromotionActivation(@NonNull Context context, @NonNull Promotion promotion);

        void setConfiguration(Configuration configuration);
    }
}
