/*
 * Presenter for the wallet screen, acting between the view and the CHILI billing client. onStart
 * gets a client from the view and listens to its events, and onCompleted detaches and stops that
 * client. Each request method first makes sure a login receiver is registered for the FINISH_LOGIN
 * local broadcast, then sends the call through ChiliBillingApi. Most result and error callbacks
 * from the client unregister that receiver through the view's Activity before passing the result
 * on to the view. Callbacks for orders, products, devices and promocodes that the wallet does not
 * use are empty.
 */
package tv.chili.billing.android.components.wallet;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import tv.chili.billing.android.ChiliBillingApi;
import tv.chili.billing.android.ChiliBillingClient;
import tv.chili.billing.android.OnChiliBillingClientEventListener;
import tv.chili.billing.android.exceptions.BillingServiceException;
import tv.chili.billing.android.models.Order;
import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.models.wallet.PaymentMethod;
import tv.chili.billing.android.models.wallet.PromocodeTemplateModel;
import tv.chili.billing.android.models.wallet.Promotion;
import tv.chili.billing.android.promocodes.PromocodeModel;
import tv.chili.common.android.libs.authentication.signin.LoginReceiver;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.Device;
import tv.chili.services.data.configuration.Configuration;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentMethodPresenter implements PaymentMethodContract.Presenter, OnChiliBillingClientEventListener {
    /**
     * Null before onStart and after onCompleted. Every request method passes it to
     * ChiliBillingApi, so requests depend on onStart having run first.
     */
    private ChiliBillingClient chiliBillingClient;
    private Configuration configuration;
    /**
     * Null whenever no login listener is registered. The null check in registerLoginReceiver keeps
     * at most one receiver registered at a time.
     */
    private LoginReceiver loginReceiver;
    private final Logger log = LoggerFactory.getLogger(PaymentMethodPresenter.class);
    private final RequestQueue requestQueue;
    private tv.chili.billing.android.components.wallet.PaymentMethodContract.View view;

    public PaymentMethodPresenter(final RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    private void unBindService() {
        // The guard makes repeated onCompleted calls harmless, because the client is cleared after
        // the first one.
        if (this.chiliBillingClient != null) {
            this.log.info("Stop the Chili Billing Service.");
            // The listener is removed before the view stops the client, so no late events from
            // that client reach this presenter.
            this.chiliBillingClient.removeOnChiliBillingClientEventListener(this);
            this.view.stopBillingService(this.chiliBillingClient);
            this.chiliBillingClient = null;
        }
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public void onStart(tv.chili.billing.android.components.wallet.PaymentMethodContract.View view) {
        // The view is set before the try, so it stays assigned even when starting the service
        // fails.
        this.view = view;
        try {
            this.log.info("Start the Chili Billing Service.");
            if (this.chiliBillingClient == null) {
                // On a fresh start, onStarted is not called here. The view is told only when the
                // client reports the connection through onBillingClientConnected.
                this.chiliBillingClient = view.startBillingService();
                this.chiliBillingClient.addOnChiliBillingClientEventListener(this);
                return;
            }
            // If a client already exists, for example when onStart runs again without onCompleted,
            // no connect event will come, so the connected path is run directly to notify the
            // view.
            onBillingClientConnected(true);
        } catch (final BillingServiceException e) {
            // The checked exception is wrapped in an unchecked one so the caller's lifecycle
            // method fails loudly. The original cause is kept for the log.
            final IllegalStateException wrapped = new IllegalStateException(e);
            this.log.error("Cannot create a connection with the CHILI billing service.", wrapped);
            throw wrapped;
        }
    }

    public void onCompleted() {
        unBindService();
    }

    public void onBillingClientConnected(boolean connected) {
        // A false value does nothing, so the view gets no signal when the connection fails.
        if (connected) {
            this.view.onStarted();
        }
    }

    /**
     * The empty callbacks below belong to the shared client-listener interface. They handle
     * product, order, promocode and device events that this screen ignores.
     */
    public void onProductReceived(final Product product) {
    }

    public void onOrdersReceived(final List<Order> orders, final String paginationId, final String lastOrderId) {
    }

    public void onPromocodesReaded(final List<PromocodeModel> list) {
    }

    public void onPromocodeDetailsReaded(final PromocodeModel promocodeModel) {
    }

    public void notifyProductError(final ApiError apiError) {
    }

    public void notifyBillingServiceOrdersError(final ApiError apiError) {
    }

    public void notifyPromocodesReadedError(final ApiError apiError) {
    }

    public void notifyPromocodeDetailsReadedError(final ApiError apiError) {
    }

    public void notifyBillingServiceWalletError(final ApiError apiError) {
        // The receiver is unregistered before the view is told, so the error handling in the view
        // cannot start a new request while the old receiver is still registered.
        unregisterLoginReceiver(this.view);
        this.view.onPaymentError(apiError);
    }

    public boolean notifyAuthorizationRequired(final Intent intent) {
        // Always returns false. This presenter never handles the authorization intent itself.
        return false;
    }

    public void onPaymentMethodsReceived(final List<PaymentMethod> list) {
        unregisterLoginReceiver(this.view);
        this.view.onPaymentMethodsReceived(list);
    }

    public void onPaymentMethodCreated(final String paymentMethodId) {
        unregisterLoginReceiver(this.view);
        this.view.onPaymentMethodAdded(paymentMethodId);
    }

    public void onPaymentMethodDeleted(final String paymentMethodId) {
        unregisterLoginReceiver(this.view);
        this.view.onPaymentMethodDeleted(paymentMethodId);
    }

    public <T extends PaymentMethod> void onPromotionActivated(T t) {
        // Unlike the other result callbacks, this one and onPromotionRequestError leave the login
        // receiver registered.
        view.onPromotionActivated(t);
    }

    public void onPromotionRequestError(ApiError apiError) {
        view.onPromotionRequestError(apiError);
    }

    public void onPaymentMethodReceived(final String paymentMethodId, final PaymentMethod paymentMethod) {
        unregisterLoginReceiver(this.view);
        this.view.onPaymentMethodReceived(paymentMethodId, paymentMethod);
    }

    public void onPromocodesRegistered(final String promocode) {
    }

    public void notifyPromocodesRegisterdError(final ApiError apiError) {
    }

    public void onDevicesReceived(final List<Device> list) {
    }

    public void onDeviceReceived(final Device device) {
    }

    public void onDeviceDeleted(final String deviceId) {
    }

    public void notifyTemplatePromocodeError(ApiError apiError) {
        unregisterLoginReceiver(this.view);
        this.view.onTemplatePromocodeError(apiError);
    }

    public void notifyTemplatePromocodeReceived(PromocodeTemplateModel information) {
        unregisterLoginReceiver(this.view);
        this.view.onTemplatePromocodeReceived(information);
    }

    @Override
    public void requestGifcardDetail(String code, String pin, Context context) {
    }

    public void receiveTemplatePromocode(final String templateId, @NonNull final Context context) {
        // Registering first makes sure a login that this request may trigger is reported to the
        // view.
        this.registerLoginReceiver(context);
        ChiliBillingApi.receiveTemplatePromocode(templateId, this.chiliBillingClient);
    }

    public void receivePaymentMethod(@NonNull final Context context) {
        this.registerLoginReceiver(context);
        ChiliBillingApi.receivePaymentMethod(this.chiliBillingClient);
    }

    public void receivePaymentMethod(@NonNull final Context context, @NotNull final String paymentMethodId) {
        this.registerLoginReceiver(context);
        ChiliBillingApi.receivePaymentMethod(this.chiliBillingClient, paymentMethodId);
    }

    public <T extends PaymentMethod> void addPaymentMethod(final T t, @NonNull final Context context) {
        this.registerLoginReceiver(context);
        ChiliBillingApi.addPaymentMethod(t, this.chiliBillingClient);
    }

    @Override
    public void requestPromotionActivation(@NonNull Context context, @NonNull Promotion promotion) {
        this.registerLoginReceiver(context);
        ChiliBillingApi.requestPromotionActivation(promotion, this.chiliBillingClient);
    }

    private void registerLoginReceiver(@NonNull final Context context) {
        // If a receiver already exists, nothing new is registered and the Context of the earlier
        // call stays in use.
        if (this.loginReceiver == null) {
            this.loginReceiver = new LoginReceiver(new LoginReceiver.LoginListener() {
                @Override
                public void onLoginFailed(int errorCode) {
                    // Uses the Context captured when the receiver was registered, not the view's
                    // Activity that unregisterLoginReceiver uses.
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(loginReceiver);
                    loginReceiver = null;
                    PaymentMethodPresenter.this.view.onLoginFailed();
                }

                @Override
                public void onLoginSuccessful(int n) {
                    // Unregisters the receiver and clears the field, so the next request
                    // registers again.
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(loginReceiver);
                    loginReceiver = null;
                    PaymentMethodPresenter.this.view.onLoginSuccessful();
                }
            });
            // Listens only through LocalBroadcastManager, so it receives this action only when it
            // is broadcast locally inside the app.
            final IntentFilter intentFilter = new IntentFilter("tv.chili.common.android.libs.activities.action.FINISH_LOGIN");
            LocalBroadcastManager.getInstance(context).registerReceiver(this.loginReceiver, intentFilter);
        }
    }

    /**
     * Uses the view's Activity, or the Fragment's host Activity. Any other view type, a detached
     * fragment, or no receiver means nothing is unregistered. The field is cleared once unregistered.
     */
    private void unregisterLoginReceiver(@NonNull final PaymentMethodContract.View view) {
        Activity activity = null;
        // For example, a view that is a Fragment whose getActivity() returns null leaves the
        // receiver registered and the field unchanged.
        if (view instanceof Activity) {
            activity = (Activity) view;
        } else if (view instanceof Fragment) {
            activity = ((Fragment) view).getActivity();
        }
        if (activity != null && this.loginReceiver != null) {
            try {
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(this.loginReceiver);
            } catch (IllegalArgumentException e) {
                this.log.debug("tried to unregister a Login Receiver receiver which was not registered");
            }
            // The field is cleared even when unregistering threw, so the next request registers a
            // new receiver.
            this.loginReceiver = null;
        }
    }
}
