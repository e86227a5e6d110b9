/*
 * Pairs a promocode presenter with its view: the presenter takes lifecycle and request calls, and
 * the view supplies the billing client and receives each result, error and login outcome as a
 * callback.
 */
package tv.chili.billing.android.components.promocodes;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import tv.chili.billing.android.ChiliBillingClient;
import tv.chili.billing.android.exceptions.BillingServiceException;
import tv.chili.billing.android.promocodes.PromocodeModel;
import tv.chili.common.android.libs.models.ApiError;

public interface PromocodesContract {

    /**
     * Calls a view makes into its presenter; onStart must come first so the presenter holds the
     * view and billing client that the request methods use.
     */
    interface Presenter {

        void setBaseUrl(String baseUrl);

        void onStart(PromocodesContract.View view);

        void onCompleted();

        void receivePromocodes(@NonNull Context context);

        void receivePromocode(@NonNull Context context, @NonNull String promocode);

        void registerPromocode(@NonNull Context context, String promocode);

    }

    interface View {

        void onStarted();

        /**
         * The presenter calls this only when it holds no client, and later hands the same client
         * back to stopBillingService.
         */
        ChiliBillingClient startBillingService() throws BillingServiceException;

        void stopBillingService(ChiliBillingClient chiliBillingClient);

        // promocode
        void onPromocodesReaded(List<PromocodeModel> promocodeList);

        void onPromocodesReadedError(ApiError error);

        void onPromocodeDetailsReaded(PromocodeModel promocodeModel);

        void onPromocodeDetailsReadedError(ApiError error);

        void onPromocodeRegistered(String message);

        void onPromocodeRegisteredError(ApiError error);

        /**
         * Login outcome callbacks, delivered separately from the promocode result callbacks.
         */
        void onLoginPromoSuccessful();

        void onLoginPromoFailed();

    }
}
