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

/**
 * Wallet contract. The View starts and stops the billing client; the Presenter sends wallet
 * requests through it and passes the results back.
 */
public interface PaymentMethodContract {

    public interface View {
        void onLoginFailed();

        void onLoginSuccessful();

        void onPaymentError(ApiError ApiError);

        void onPaymentMethodAdded(String str);

        void onPaymentMethodDeleted(String str);

        void onPaymentMethodReceived(String str, PaymentMethod PaymentMethod);

        void onPaymentMethodsReceived(List<PaymentMethod> paymentMethods);

        <T extends PaymentMethod> void onPromotionActivated(T t);

        <T extends PaymentMethod> void onPromotionDetail(T t);

        void onPromotionRequestError(ApiError ApiError);

        void onStarted();

        void onTemplatePromocodeError(ApiError ApiError);

        void onTemplatePromocodeReceived(PromocodeTemplateModel promocodeTemplateModel);

        /**
         * Declared to throw, so a failed start reaches the presenter, which rethrows it unchecked.
         */
        ChiliBillingClient startBillingService() throws BillingServiceException;

        void stopBillingService(ChiliBillingClient chiliBillingClient);
    }

    public interface Presenter {
        <T extends PaymentMethod> void addPaymentMethod(T t, @NonNull Context context);

        /**
         * Releases the billing client, so a later onStart obtains a new one.
         */
        void onCompleted();

        /**
         * Must come before any request method, because requests use the client obtained here.
         */
        void onStart(View view);

        void receivePaymentMethod(@NonNull Context context);

        void receivePaymentMethod(@NonNull Context context, @NonNull String str);

        void receiveTemplatePromocode(String str, @NonNull Context context);

        void requestGifcardDetail(String str, String str2, Context context);

        void requestPromotionActivation(@NonNull Context context, @NonNull Promotion Promotion);

        void setConfiguration(Configuration Configuration);
    }
}
