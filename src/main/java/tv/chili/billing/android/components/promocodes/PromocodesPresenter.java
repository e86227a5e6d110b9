/*
 * Drives the promocode screen: it lists promocodes, fetches one promocode's details, or registers
 * a code through static ChiliBillingApi calls on a billing client obtained from the view. onStart
 * stores the view and binds the client, adding itself as the client's event listener; results then
 * arrive through the listener callbacks, which forward them to the view. Each request also
 * registers a local login broadcast receiver that stays until a login outcome or a promocode
 * result removes it. The view, the client and the receiver are the shared state; onStart has to
 * run before requests, and onCompleted releases the client.
 */
package tv.chili.billing.android.components.promocodes;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import tv.chili.billing.android.ChiliBillingApi;
import tv.chili.billing.android.ChiliBillingClient;
import tv.chili.billing.android.OnChiliBillingClientEventListener;
import tv.chili.billing.android.exceptions.BillingServiceException;
import tv.chili.billing.android.models.Order;
import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.models.wallet.PaymentMethod;
import tv.chili.billing.android.models.wallet.PromocodeTemplateModel;
import tv.chili.billing.android.promocodes.PromocodeModel;
import tv.chili.common.android.libs.authentication.signin.LoginReceiver;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.Device;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PromocodesPresenter implements PromocodesContract.Presenter, OnChiliBillingClientEventListener {

    private final Logger        log           = LoggerFactory.getLogger(PromocodesPresenter.class);
    /**
     * Non-null while a login receiver is registered; at most one exists at a time, and either a
     * login callback or a promocode result clears it.
     */
    private       LoginReceiver loginReceiver;
    /**
     * Set by the first onStart and cleared by unBindService; while it is null, receivePromocodes
     * and receivePromocode only register the login receiver.
     */
    private       ChiliBillingClient chiliBillingClient;

    private PromocodesContract.View view;

    @Override
    public void onStart(PromocodesContract.View view) {
        this.view = view;
        try {
            log.info("Start the Chili Billing Service.");
            // On a repeat start the held client already has this listener, so the connected
            // callback is invoked directly to reach view.onStarted; on a first start, onStarted
            // waits for the client to report onBillingClientConnected(true).
            if(chiliBillingClient == null) {
                chiliBillingClient = view.startBillingService();
                chiliBillingClient.addOnChiliBillingClientEventListener(this);
            } else {
                onBillingClientConnected(true);
            }
        } catch (BillingServiceException e) {
            // The checked exception is rethrown unchecked, so a failed bind aborts onStart; the
            // view field has already been replaced by then.
            RuntimeException exception = new IllegalStateException(e);
            log.error("Cannot create a connection with the CHILI billing service.", exception);
            throw exception;
        }
    }

    /**
     * Ignores its argument.
     */
    @Override
    public void setBaseUrl(String baseUrl) {
    }

    @Override
    public void onCompleted() {
        unBindService();
    }

    @Override
    public void receivePromocodes(@NonNull Context context) {
        // Registers the login receiver before issuing the request; the matching result or error
        // callback later unregisters it.
        registerLoginReceiver(context);
        if(chiliBillingClient != null) {
            ChiliBillingApi.receivePromocodes(chiliBillingClient);
        }
    }

    @Override
    public void receivePromocode(@NonNull Context context, @NonNull String promocode) {
        registerLoginReceiver(context);
        if(chiliBillingClient != null) {
            ChiliBillingApi.receivePromocode(promocode, chiliBillingClient);
        }
    }

    @Override
    public void registerPromocode(@NonNull Context context, String promocode) {
        registerLoginReceiver(context);
        ChiliBillingApi.registerPromocode(promocode, chiliBillingClient);
    }

    @Override
    public boolean notifyAuthorizationRequired(Intent authorizationIntent) {
        // Always returns false and does not use the intent.
        return false;
    }

    @Override
    public void notifyProductError(ApiError error) {

    }

    @Override
    public void notifyTemplatePromocodeReceived(PromocodeTemplateModel template) {

    }

    @Override
    public void notifyTemplatePromocodeError(ApiError error) {

    }

    /**
     * Each promocode result or error callback first drops the login receiver, then forwards to the
     * matching view method, so these callbacks need the view set by onStart.
     */
    @Override
    public void notifyPromocodesReadedError(ApiError error) {
        unregisterLoginReceiver(this.view);
        this.view.onPromocodesReadedError(error);
    }

    @Override
    public void notifyPromocodeDetailsReadedError(ApiError error) {
        unregisterLoginReceiver(this.view);
        this.view.onPromocodeDetailsReadedError(error);
    }

    @Override
    public void notifyPromocodesRegisterdError(ApiError error) {
        unregisterLoginReceiver(this.view);
        this.view.onPromocodeRegisteredError(error);
    }

    @Override
    public void notifyBillingServiceOrdersError(ApiError error) {

    }

    @Override
    public void notifyBillingServiceWalletError(ApiError error) {

    }

    @Override
    public void onPaymentMethodReceived(String paymentMethodId, PaymentMethod paymentMethod) {

    }

    @Override
    public void onPaymentMethodCreated(String paymentMethodId) {

    }

    @Override
    public void onPaymentMethodDeleted(String paymentMethodId) {

    }

    @Override
    public void onPaymentMethodsReceived(List<PaymentMethod> paymentMethods) {

    }

    @Override
    public void onProductReceived(Product product) {
    }

    @Override
    public void onOrdersReceived(List<Order> orderList, String order_id, String email) {

    }

    @Override
    public void onPromocodeDetailsReaded(PromocodeModel promocodeModel) {
        unregisterLoginReceiver(this.view);
        this.view.onPromocodeDetailsReaded(promocodeModel);
    }

    @Override
    public void onPromocodesReaded(List<PromocodeModel> promocodeList) {
        unregisterLoginReceiver(this.view);
        this.view.onPromocodesReaded(promocodeList);
    }

    @Override
    public void onPromocodesRegistered(String message) {
        unregisterLoginReceiver(this.view);
        this.view.onPromocodeRegistered(message);
    }

    @Override
    public void onDeviceDeleted(String chiliId) {

    }

    @Override
    public void onDeviceReceived(Device device) {

    }
    @Override
    public void onDevicesReceived(List<Device> deviceList) {

    }

    @Override
    public void onPromotionRequestError(ApiError error) {

    }

    @Override
    public void onBillingClientConnected(boolean status) {
        // A false status is ignored, so the view hears only about successful connections.
        if(status) {
            view.onStarted();
        }
    }

    @Override
    public <T extends PaymentMethod> void onPromotionActivated(T paymentMethod) {

    }

    /**
     * Creates and registers a receiver only when none is held, so repeated requests share one. It
     * listens for the FINISH_LOGIN action through LocalBroadcastManager, so only broadcasts sent
     * through that manager within this app reach it.
     */
    private void registerLoginReceiver(@NonNull Context context) {
        if(loginReceiver == null) {
            loginReceiver = new LoginReceiver(new LoginReceiver.LoginListener() {
                @Override
                public void onLoginFailed(int error) {
                    // Both login callbacks unregister through the context captured at registration
                    // and clear the field so a later request can register again, then notify the
                    // view.
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(loginReceiver);
                    loginReceiver = null;
                    view.onLoginPromoFailed();
                }

                @Override
                public void onLoginSuccessful(int result) {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(loginReceiver);
                    loginReceiver = null;
                    view.onLoginPromoSuccessful();
                }
            });
            IntentFilter intentFilter = new IntentFilter("tv.chili.common.android.libs.activities.action.FINISH_LOGIN");
            LocalBroadcastManager.getInstance(context).registerReceiver(loginReceiver, intentFilter);
        }
    }

    /**
     * Finds an Activity from the view: the view itself if it is an Activity, or the host of a
     * framework android.app.Fragment. For any other view type, or a fragment with no activity,
     * nothing is unregistered and the field keeps its value.
     */
    private void unregisterLoginReceiver(@NonNull PromocodesContract.View view) {
        Activity activity = null;
        if(view instanceof Activity) {
            activity = (Activity) view;
        } else if(view instanceof Fragment) {
            activity = ((Fragment) view).getActivity();
        }

        if(activity != null) {
            if(loginReceiver != null) {
                // An IllegalArgumentException from the unregister call is logged at debug level,
                // and the field is cleared anyway.
                try {
                    LocalBroadcastManager.getInstance(activity).unregisterReceiver(loginReceiver);
                } catch (IllegalArgumentException e) {
                    log.debug("tried to unregister a Login Receiver receiver which was not registered");
                }
                loginReceiver = null;
            }
        }
    }

    /**
     * Does nothing when no client is held, so onCompleted may run twice. The listener is removed
     * before the view stops the client, and clearing the field lets a later onStart bind a fresh
     * one.
     */
    private void unBindService() {
        if (chiliBillingClient != null) {
            log.info("Stop the Chili Billing Service.");
            chiliBillingClient.removeOnChiliBillingClientEventListener(this);
            view.stopBillingService(chiliBillingClient);
            chiliBillingClient = null;
        }
    }
}
