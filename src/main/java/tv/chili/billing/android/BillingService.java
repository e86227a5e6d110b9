/*
 * Runs an Android service that connects bound clients to the billing backends. A binder accepts
 * remote calls and passes them to injected order, purchase, wallet and promocode services. Those
 * services report back through the view interfaces this class implements, and each result is
 * passed on to every registered IBillingServiceCallbacks. A started command goes through
 * onStartCommand to fireCommand: loading promocodes fetches them over Volley, replaces the local
 * repository contents and ends in stopService, which stops the service once no tracked action
 * remains. Incoming order lists are copied into a content provider by marking every row and then
 * sweeping away the ones the list did not refresh.
 */
package tv.chili.billing.android;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import tv.chili.billing.android.models.Order;
import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.models.PurchaseOption;
import tv.chili.billing.android.models.wallet.PaymentMethod;
import tv.chili.billing.android.models.wallet.PromocodeTemplateModel;
import tv.chili.billing.android.models.wallet.Promotion;
import tv.chili.billing.android.promocodes.PromocodeModel;
import tv.chili.billing.android.promocodes.PromocodeRegistrationModel;
import tv.chili.billing.android.promocodes.PromocodesRepository;
import tv.chili.billing.android.providers.entities.OrderColumns;
import tv.chili.billing.android.services.BillingOrderService;
import tv.chili.billing.android.services.BillingPromocodeService;
import tv.chili.billing.android.services.BillingPurchaseService;
import tv.chili.billing.android.services.BillingWalletService;
import tv.chili.billing.android.services.OrderView;
import tv.chili.billing.android.services.PaymentMethodView;
import tv.chili.billing.android.services.PromocodesView;
import tv.chili.billing.android.services.PurchaseOptionView;
import tv.chili.billing.android.services.PurchaseView;
import tv.chili.billing.android.services.volley.api.ReadPromocodesRequest;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.messaging.ToastExtKt;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.User;
import tv.chili.common.android.libs.user.AuthorizationService;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.utils.NetworkUtils;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@AndroidEntryPoint
public class BillingService extends Hilt_BillingService implements PromocodesView, OrderView, PurchaseView, PurchaseOptionView, PaymentMethodView {

    /**
     * This is the one command fireCommand acts on. It is also the action name removed by
     * stopService when the promocode fetch fails or there is no network.
     */
    public static final String ACTION_LOAD_PROMOCODES = "ACTION_LOAD_PROMOCODES";

    private final Logger log = LoggerFactory.getLogger(BillingService.class);

    /**
     * This action name is passed to stopService after the local promocode store has been replaced,
     * or after clearing the store has failed.
     */
    public static final String ACTION_LOAD_GIFTCARD = "ACTION_LOAD_GIFTCARD";

    /**
     * clearLocalDB sets this as the action on its start intent.
     */
    public static final String ACTION_CLEAR_ALL = "ACTION_CLEAR_ALL";

    /**
     * stopService uses this string as the broadcast action, not as an extra key, when it finally
     * stops the service. Receivers filter on it.
     */
    public static final String EXTRA_ACTION = "tv.chili.common.android.libs.activities.action.FINISH_UD_SERVICE";

    /**
     * Same text as the boolean extra key that stopService puts on its broadcast, so receivers can
     * read the flag through this constant.
     */
    public static final String ARG_REQUEST_SHOW = "arg_request_show";

    /**
     * onStartCommand reads this field. While it is null, start intents are recorded but not passed
     * on for processing. Every ReadPromocodesRequest also receives it.
     */
    private Configuration configuration;

    @Inject
    Locale locale;

    @Inject
    RequestQueue requestQueue;

    @Inject
    ChiliAccessTokenManager chiliAccessTokenManager;

    @Inject
    PromocodesRepository promocodesRepository;

    @Inject
    BillingOrderService billingOrderService;

    @Inject
    BillingPromocodeService billingPromocodeService;

    @Inject
    BillingPurchaseService billingPurchaseService;

    @Inject
    BillingWalletService billingWalletService;

    @Inject
    AuthorizationService billingAuthorizationService;

    @Inject
    ChiliAccountManager chiliAccountManager;

    private String country;

    /**
     * Holds the last start intent, with its start id below. onStartCommand sets both; onUnbind and
     * onDestroy reset them to null and -1.
     */
    private Intent intentToProcess;

    private int startIdToProcess;

    /**
     * The list of registered CHILI android billing service callbacks.
     */
    private List<IBillingServiceCallbacks> billingServiceCallbacks;

    /**
     * The CHILI android billing service binder implementation.
     */
    private BillingService.BillingServiceBinderImpl billingServiceBinder;

    /**
     * Builds one provider row for an order. _committed is always true, so a row written here
     * survives the sweep in onOrdersReceived. A null parentProductId marks a top-level order,
     * which the filters in saveOrder depend on.
     */
    private ContentValues convertOrderIntoContentValues(@NonNull Order order, @NonNull String userId, @NonNull String userCountry, String parentProductId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_committed", true);
        contentValues.put("_user_id", userId);
        contentValues.put("_user_country", userCountry);
        contentValues.put("_parent_product_id", parentProductId);
        contentValues.put("order_id", order.getId());
        contentValues.put("status", order.getStatus());
        contentValues.put("product_id", order.getProductId());
        contentValues.put("channel", order.getChannel());
        contentValues.put("asset_type", order.getAssetType());
        contentValues.put("title", order.getTitle());
        contentValues.put("sequence_index", order.getSequenceIndex());
        contentValues.put("sequence_label", order.getSequenceLabel());
        contentValues.put("cover_url", order.getCoverUrl());
        // Dates are stored as their toString text, or null when absent, so a missing date never
        // throws here.
        contentValues.put("create_date", order.getCreateDate() != null ? order.getCreateDate().toString() : null);
        contentValues.put("purchase_date", order.getPurchaseDate() != null ? order.getPurchaseDate().toString() : null);
        contentValues.put("delivery_date", order.getDeliveryDate() != null ? order.getDeliveryDate().toString() : null);
        contentValues.put("expire_date", order.getPurchaseExpireDate() != null ? order.getPurchaseExpireDate().toString() : null);
        contentValues.put("quality", order.getQuality());
        contentValues.put("validity", order.getValidity());
        contentValues.put("available_downloads", order.getAvailableDownloads());
        contentValues.put("country", order.getCountry());
        contentValues.put("auto_renewal", order.isAutoRenewal());
        contentValues.put("subscription_type", order.getSubscriptionType());
        // The price is converted with doubleValue only after the null check, so a missing price
        // becomes a null column instead of an exception.
        contentValues.put("next_payment_price", order.getNextPaymentPrice() != null ? order.getNextPaymentPrice().doubleValue() : null);
        contentValues.put("subscription_downloadable", order.isDownloadable());
        return contentValues;
    }

    /**
     * Static entry for callers that are not bound. It only starts the service with
     * ACTION_CLEAR_ALL; onStartCommand passes the intent on only when configuration is set.
     */
    public static void clearLocalDB(Context context) {
        Intent i = new Intent(context, BillingService.class);
        i.setAction(ACTION_CLEAR_ALL);
        context.startService(i);
    }

    /**
     * Only forwards the request and returns nothing. Any answer has to come back through the view
     * callbacks this service registered in onCreate.
     */
    private void getProductInformation(String productId) {
        billingPurchaseService.getProductInformation(productId);
    }

    /**
     * fireCommand checks this before queueing any promocode request.
     */
    private boolean isNetwork() {
        return NetworkUtils.isNetworkConnected(this);
    }

    /**
     * Queues one ReadPromocodesRequest. Every outcome ends in stopService: directly on failure, or
     * after updateLocalPRomocodes has rewritten the local store. The listeners capture requestCode
     * and startId, so the final stop refers to the start that triggered this load.
     */
    private void loadPromocodes(int requestCode, int startId) {

        VolleyResponseListener<List<PromocodeModel>> promocodesListener = new VolleyResponseListener<List<PromocodeModel>>() {
            @Override
            public void onResponse(List<PromocodeModel> promocodeModelList, boolean error) {
                log.info("getpromocode- success : ", promocodeModelList);
                // When error is false, the list replaces the stored promocodes. Otherwise the
                // service stops at once, and the show flag is true only if the list is non-empty;
                // a list of two codes, for example, sends arg_request_show=true.
                if (!error) {
                    updateLocalPRomocodes(promocodeModelList, requestCode, startId);
                }
                else {
                    stopService(ACTION_LOAD_PROMOCODES, requestCode, startId, !promocodeModelList.isEmpty());
                }
            }
        };

        // Authorization errors and other API errors end the same way: the load stops with
        // arg_request_show=false and no registered callback is notified.
        ApiErrorListener onApiErrorListener = new ApiErrorListener() {
            @Override
            public void onAuthorizationErrorResponse(ApiError err) {
                log.error("getpromocode - error in authorization phase : ", err);
                stopService(ACTION_LOAD_PROMOCODES, requestCode, startId, false);
            }

            @Override
            public void onErrorResponse(ApiError err) {
                log.error("getpromocode - error : ", err);
                stopService(ACTION_LOAD_PROMOCODES, requestCode, startId, false);
            }
        };

        // Gives the request the service's base context each time it asks for one.
        AbstractRequest.EnvironmentProvider environmentProvider = new AbstractRequest.EnvironmentProvider() {
            @Override
            public Context obtainContext() {
                return getBaseContext();
            }
        };

        ReadPromocodesRequest readPromocodesRequest = new ReadPromocodesRequest(promocodesListener, onApiErrorListener, environmentProvider, configuration);
        // Volley runs the request asynchronously, so this method returns before any listener
        // fires.
        requestQueue.add(readPromocodesRequest);

    }

    /**
     * The binder's receivePaymentMethods reaches this overload with no id; the overload below
     * serves receivePaymentMethod with an id.
     */
    private void receivePaymentMethod() {
        billingWalletService.receivePaymentMethod();
    }

    private void receivePaymentMethod(String paymentMethodId) {
        billingWalletService.receivePaymentMethod(paymentMethodId);
    }

    /**
     * This method and the forwarding methods below only delegate to the promocode or wallet
     * service. Their results return later through the view methods of this class.
     */
    private void receivePromocode(String promoCode) {
        billingPromocodeService.readPromocodeDetails(promoCode);
    }

    private void receivePromocodes() {
        billingPromocodeService.readPromocodes();
    }

    private void receiveTemplatePromocode(String promoCode) {
        billingWalletService.receiveTemplatePromocode(promoCode);
    }

    /**
     * Synchronized on the service because binder calls may arrive on different threads. ArrayList
     * keeps duplicates, so a callback registered twice is notified twice for each event.
     */
    private synchronized void registerIBillingServiceCallbacks(IBillingServiceCallbacks listener) {
        billingServiceCallbacks.add(listener);
    }

    /**
     * Wraps the raw activation code in a registration model whose type is always PROMOCODE.
     */
    private void registerPromocode(String activationCode) {
        PromocodeRegistrationModel promocodeRegistrationModel = new PromocodeRegistrationModel();
        promocodeRegistrationModel.setActivationCode(activationCode);
        promocodeRegistrationModel.setType("PROMOCODE");
        billingPromocodeService.registerPromocode(promocodeRegistrationModel);
    }

    private void addPaymentMethod(PaymentMethod paymentMethod) {
        billingWalletService.addPaymentMethod(paymentMethod);
    }

    /**
     * The binder has already cast the payment method to Promotion before calling this.
     */
    private void requestPromotionActivation(Promotion promotion) {
        billingWalletService.requestPromotionActivation(promotion);
    }

    /**
     * Updates or inserts one order and, for a top-level order, its related products. It first
     * tries an update keyed on order id, product id and parent, and inserts only when no row
     * changed. Example: order O1 with product P1 and related product P2 gives a row (O1, P1,
     * parent NULL) and a row for P2 with parent P1.
     */
    private void saveOrder(@NonNull Uri contentUri, @NonNull Order order, @NonNull User user, String parentProductId) {
        // Generate the order contents.
        ContentValues contentValues = convertOrderIntoContentValues(order, user.getId(), "", parentProductId);

        // Generate the filter params and values.
        String filter = "order_id=? AND product_id=? AND _parent_product_id IS NULL";
        // Top-level rows need 'IS NULL', because a '=?' comparison against NULL never matches.
        String[] params = new String[]{order.getId(), order.getProductId()};
        // A null parent id and an empty one are treated the same here, so both keep the default IS
        // NULL filter.
        if (!TextUtils.isEmpty(parentProductId)) {
            filter = "order_id=? AND product_id=? AND _parent_product_id=?";
            params = new String[]{order.getId(), order.getProductId(), parentProductId};
        }

        // Store the order into the database.
        log.trace("Try to update the order (contentUri: {}, order: {}, parentProductId: {}).", contentUri, order, parentProductId);
        // The update touches all rows matching the key. A count of zero means the key is new.
        int count = this.getContentResolver().update(contentUri, contentValues, filter, params);
        if (count <= 0) {
            // Not order match to the update filter. Insert the order into the database.
            log.trace("Order not found into the database. Create a new order (contentUri: {}, order: {}, parentProductId: {}).", contentUri, order, parentProductId);
            // The insert uses the same values as the update, so a new row is also committed.
            this.getContentResolver().insert(contentUri, contentValues);
        }

        // Extract the related orders.
        List<Order> relatedOrderList = order.getRelatedProducts();
        // Children are walked only from a top-level call, so related products nested under related
        // products are not stored.
        if (relatedOrderList != null && TextUtils.isEmpty(parentProductId)) {
            // Store each related order into the database.
            for (Order relatedOrder : relatedOrderList) {
                // The parent's product id becomes the child's _parent_product_id. If that id is
                // non-empty, the recursive call matches rows with the equality filter and does not
                // recurse again.
                this.saveOrder(contentUri, relatedOrder, user, order.getProductId());
            }
        }
    }

    /**
     * Ends one tracked action. The action is removed from the superclass's actions collection.
     * Only when none remain does the service broadcast EXTRA_ACTION with the action, request code
     * and show flag, then call stopSelf(startId). stopSelf with an id stops the service only if
     * that id belongs to the latest start, so a newer start request keeps it running.
     */
    private void stopService(String actionRequested, int requestCode, int startId, boolean showNavigationDashboard) {
        actions.remove(actionRequested);
        if (actions.isEmpty()) {
            log.warn("Stop CHILI user data service.");
            Intent intent = new Intent();
            intent.setAction(EXTRA_ACTION);
            intent.putExtra("arg_action_requested", actionRequested);
            intent.putExtra("arg_request_code", requestCode);
            intent.putExtra("arg_request_show", showNavigationDashboard);
            // LocalBroadcastManager delivers only to receivers inside this app process.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            stopSelf(startId);
        }
    }
    private void syncOrders(String userId, String country) {
        billingOrderService.syncOrders(userId, country);
    }

    /**
     * Removes one matching entry. ArrayList.remove ignores a listener that was never registered.
     */
    private synchronized void unregisterIBillingServiceCallbacks(IBillingServiceCallbacks listener) {
        billingServiceCallbacks.remove(listener);
    }

    /**
     * Replaces the local promocode store. saveAll starts only after deleteAll succeeds, so old and
     * new codes are never stored together. The service stops with ACTION_LOAD_GIFTCARD when saving
     * completes, or when deletion fails (then with the show flag set to true). A save error is
     * only logged.
     */
    private void updateLocalPRomocodes(List<PromocodeModel> promocodeModelList, int requestCode, int startId) {
        promocodesRepository.deleteAll().subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {}

            @Override
            public void onSuccess(@NotNull Boolean b) {
                promocodesRepository.saveAll(promocodeModelList).subscribe(new Observer<List<PromocodeModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(List<PromocodeModel> promocodeModelListInner) {}

                    @Override
                    public void onError(Throwable e) {
                        log.info("getGiftcards for room - error", e);
                    }

                    @Override
                    public void onComplete() {
                        // The show flag follows the fetched list, so an empty list gives false.
                        stopService(ACTION_LOAD_GIFTCARD, requestCode, startId, !promocodeModelList.isEmpty());
                    }
                });
            }
            @Override
            public void onError(@NotNull Throwable e) {
                stopService(ACTION_LOAD_GIFTCARD, requestCode, startId, true);
            }

        });
    }

    /**
     * Only ACTION_LOAD_PROMOCODES is acted on; any other operation falls to default and does
     * nothing here. Without a network the load is skipped and the action is stopped at once with
     * the show flag false.
     */
    @Override
    public void fireCommand(Intent intent, int startId, String operation, int operationTypeRetry, int requestCode) {
        switch (operation) {
            case ACTION_LOAD_PROMOCODES:
                if (isNetwork()) {
                    loadPromocodes(requestCode, startId);
                }
                else {
                    stopService(operation, requestCode, startId, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each listener receives the resolution intent carried by the error, not the error itself.
     */
    @Override
    public void notifyBillingServiceAuthorizationError(ApiError apiError) {
        // Log the authorization error.
        log.debug("Authorization error received (error {}).", apiError);

        // Notify the registered callbacks.
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        // The local name points to the same list, not a copy. A RemoteException from one listener
        // is logged and shown as a generic toast, and the loop goes on to the remaining listeners.
        // The same pattern repeats in every notify and on method below.
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.notifyAuthorizationRequired(apiError.getResolutionIntent());
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service authorization request to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    /**
     * onOrdersReceived also reaches this method when no signed-in user id is available.
     */
    @Override
    public void notifyOrdersError(ApiError apiError) {
        // Log the error.
        log.debug("Cannot read the user's orders from the CHILI billing service (error {}).", apiError);

        // Notify the registered callbacks.
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.notifyBillingServiceOrdersError(apiError);
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service order to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void notifyPromocodeDetailsReadedError(ApiError apiError) {
        // Errors reach listeners unchanged; the service itself keeps no promocode state for them.
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.notifyPromocodeDetailsReadedError(apiError);
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service receipt received to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void notifyPromocodesReadedError(ApiError apiError) {
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.notifyPromocodesReadedError(apiError);
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service receipt received to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void notifyPromocodesRegisterdError(ApiError apiError) {
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.notifyPromocodesRegisterdError(apiError);
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service receipt received to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void notifyPurchaseOptionsError(ApiError apiError) {

    }

    @Override
    public void notifyPurchaseOptionsReceived(List<PurchaseOption> list) {

    }

    @Override
    public void notifyTemplatePromocodeError(ApiError apiError) {
        // The listener method called here carries an on prefix, unlike the view method this
        // overrides.
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.onNotifyTemplatePromocodeError(apiError);
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service receipt received to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void notifyTemplatePromocodeReceived(PromocodeTemplateModel promocodeTemplateModel) {
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.onNotifyTemplatePromocodeReceived(promocodeTemplateModel);
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service receipt received to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    /**
     * One binder is created on the first bind and returned to every client after that. The method
     * is synchronized so two concurrent binds cannot create two binders. The result of
     * super.onBind is discarded.
     */
    @Override
    public synchronized IBinder onBind(@NotNull Intent intent) {
        super.onBind(intent);

        // Create the CHILI billing service binder instance if needed.
        log.warn("Bind the CHILI billing service (intent: %s).", intent);
        if (this.billingServiceBinder == null) {
            log.info("New CHILI billing service binder created.");
            this.billingServiceBinder = new BillingService.BillingServiceBinderImpl(this);
        }

        // Return the CHILI billing service binder instance.
        return this.billingServiceBinder;
    }
    /**
     * super.onCreate() must run first, because Hilt injects the fields there and the registrations
     * below use those injected services. The callback list must exist before any binder call
     * registers a listener.
     */
    @Override
    public void onCreate() {
        // Create the callbacks list.
        super.onCreate();
        this.billingServiceCallbacks = new ArrayList<>();

        // Register the CHILI billing service order, purchase, purchase options, payment method and promocodes receivers.
        log.warn("Create the CHILI billing service.");
        this.billingOrderService.registerOrderView(this);
        this.billingPurchaseService.registerPurchaseView(this);
        this.billingPurchaseService.registerPurchaseOptionView(this);
        this.billingWalletService.registerPaymentMethodView(this);
        this.billingPromocodeService.registerPromocodesView(this);
    }

    /**
     * Undoes onCreate: the view registrations are removed so the backend services no longer hold
     * this instance, and the callback list is emptied and dropped. super.onDestroy() runs last.
     */
    @Override
    public void onDestroy() {
        // Unregister the CHILI billing service receivers.
        log.warn("Stop the CHILI billing service.");
        this.billingOrderService.unregisterOrderView(this);
        this.billingPurchaseService.unregisterPurchaseView(this);
        this.billingPurchaseService.unregisterPurchaseOptionView(this);
        this.billingWalletService.unregisterPaymentMethodView(this);
        this.billingPromocodeService.unregisterPromocodesView(this);

        // Clear the callbacks list reference.
        this.billingServiceCallbacks.clear();
        // From here on the callback field is null, so the notify methods depend on running only
        // between onCreate and onDestroy.
        this.billingServiceCallbacks = null;

        // Reset the intent references.
        this.intentToProcess = null;
        // -1 means no start id is pending.
        this.startIdToProcess = -1;

        // Destroy the CHILI billing service.
        super.onDestroy();
    }

    @Override
    public void onNotifyPaymentMethodError(ApiError apiError) {
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.onNotifyPaymentMethodError(apiError);
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service product error to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void onNotifyProductError(ApiError apiError) {
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.onNotifyProductError(apiError);
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service product error to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void onNotifyPurchaseError(ApiError apiError) {
    }

    /**
     * Copies the received list into the order provider. Every row is first marked uncommitted,
     * then each received order and its related products are rewritten as committed, and rows still
     * uncommitted are deleted; listeners are told only after that. Example: stored O1 and O2,
     * received O2 and O3, gives O2 updated, O3 inserted and O1 deleted.
     */
    @Override
    public void onOrdersReceived(List<Order> orders, String status, String relatedProductId) {
        // Store the user's orders list into the database.
        User user = this.chiliAccountManager.getAccountInfo();
        log.warn("Save the user's orders into the local database (user: %s, orders: %d).", user, (orders != null ? orders.size() : 0));
        // A null user, or a null or empty id, takes the error branch below, and nothing is
        // written.
        if (user != null && user.getId() != null && !TextUtils.isEmpty(user.getId())) {
            Uri contentUri = OrderColumns.getContentUri(this);

            // Mark all the stored orders as uncommitted.
            log.trace("Set all user's orders as uncommitted.");
            ContentValues contentValues = new ContentValues();
            contentValues.put("_committed", false);
            // With null selection and arguments, the update covers every row under the URI.
            this.getContentResolver().update(contentUri, contentValues, null, null);

            // A null list skips saving but still runs the sweep below, which then deletes every
            // row under the URI.
            if (orders != null) {
                // Process each account order.
                log.trace("Update all single orders values.");
                for (Order order : orders) {
                    // Save or update the order.
                    this.saveOrder(contentUri, order, user, null);
                }
            }

            // Remove unreferenced orders into the database.
            log.trace("Delete all user's orders not committed.");
            // Rows saved above carry true, so comparing the flag with 0 matches only rows that no
            // received order rewrote.
            this.getContentResolver().delete(contentUri, "_committed=?", new String[]{ String.valueOf(0) });

            // Notify the registered callbacks.
            List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
            for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
                try {
                    listener.onOrdersReceived(orders, status, relatedProductId);
                } catch (RemoteException exception) {
                    log.error("Cannot notify the CHILI billing service order to the listener: {}", new Object[] { listener, exception } );
                    ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
                }
            }
        }
        else {
            log.error("Cannot store the user's order into the database with an user registered into the Android device.");
            // The error is built here with the generic message text, so listeners get it through
            // the same path as a backend order error.
            ApiError apiError = ApiError.newInstance();
            apiError.setError("GENERIC_ERROR");
            apiError.setErrorDescription(getString(R.string.ctb_generic_error_message));
            this.notifyOrdersError(apiError);
        }
    }

    @Override
    public void onPaymentMethodCreated(String paymentMethodId) {
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.onPaymentMethodCreated(paymentMethodId);
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service receipt received to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void onPaymentMethodDeleted() {
    }

    @Override
    public void onPaymentMethodReceived(String type, PaymentMethod paymentMethod) {
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.onPaymentMethodReceived(type, paymentMethod);
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service receipt received to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void onPaymentMethodsReceived(List<PaymentMethod> paymentMethods) {
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.onPaymentMethodsReceived(paymentMethods);
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service receipt received to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void onProductReceived(Product product) {
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.onProductReceived(product);
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service receipt received to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void onPromocodeDetailsReaded(PromocodeModel promocode) {
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.onPromocodeDetailsReaded(promocode);
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service receipt received to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void onPromocodesReaded(List<PromocodeModel> promocodes) {
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.onPromocodesReaded(promocodes);
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service receipt received to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void onPromocodesRegistered(String promocode) {
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.onPromocodesRegistered(promocode);
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service receipt received to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    /**
     * Generic over PaymentMethod subtypes; the listener receives the value typed as a plain
     * PaymentMethod.
     */
    @Override
    public <T extends PaymentMethod> void onPromotionActivated(T paymentMethod) {
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.onPromotionActivated(paymentMethod);
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service receipt received to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }

    @Override
    public void onPromotionRequestError(ApiError apiError) {
        List<IBillingServiceCallbacks> billingServiceCallbacksToNotify = billingServiceCallbacks;
        for (IBillingServiceCallbacks listener : billingServiceCallbacksToNotify) {
            try {
                listener.onPromotionRequestError(apiError);
            } catch (RemoteException exception) {
                log.error("Cannot notify the CHILI billing service receipt received to the listener: {}", new Object[] { listener, exception } );
                ToastExtKt.showMessage(this, R.string.ctb_generic_error_message);
            }
        }
    }


    /**
     * Only logs; the binder created in onBind is reused.
     */
    @Override
    public void onRebind(Intent intent) {
        log.warn("Rebind the CHILI billing service (intent: %s).", intent);
        super.onRebind(intent);
    }

    /**
     * The intent and start id are stored, and passed to the superclass's performOperation only
     * when configuration is set; otherwise nothing runs for this start. The returned 2 is
     * START_NOT_STICKY, so after killing the service the system does not recreate it unless new
     * start requests are pending.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Store the intent.
        this.intentToProcess = intent;
        this.startIdToProcess = startId;

        if (configuration != null) {
            super.performOperation(intent, startId);
        }
        return 2;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        log.warn("Unbind the CHILI billing service (intent: %s).", intent);

        // Clears the stored start data so no stale intent outlives the binding.
        this.intentToProcess = null;
        this.startIdToProcess = -1;
        return super.onUnbind(intent);
    }

    /**
     * The CHILI android billing service binder implementation.
     */
    private static class BillingServiceBinderImpl extends IBillingService.Stub {

        /**
         * @see BillingService
         */
        private final BillingService billingService;

        /**
         * Create a new instance of class
         *
         * @param billingService
         *            the {@link BillingService} instance that owns this binder
         *            implementation.
         */
        public BillingServiceBinderImpl(BillingService billingService) {
            super();
            // Keeps a strong reference to the owning service. Each method below only forwards to
            // that service's private methods, which a nested class is allowed to call.
            this.billingService = billingService;
        }

        @Override
        public void addPaymentMethod(PaymentMethod paymentMethod) throws RemoteException {
            this.billingService.addPaymentMethod(paymentMethod);
        }

        @Override
        public void getStatusService() {

        }

        @Override
        public void readProduct(String productId) throws RemoteException {
            this.billingService.getProductInformation(productId);
        }

        @Override
        public void receivePaymentMethod(String paymentMethodId) throws RemoteException {
            this.billingService.receivePaymentMethod(paymentMethodId);
        }

        @Override
        public void receivePaymentMethods() throws RemoteException {
            this.billingService.receivePaymentMethod();
        }

        @Override
        public void receivePromocode(String promocode) throws RemoteException {
            this.billingService.receivePromocode(promocode);
        }

        @Override
        public void receivePromocodes() throws RemoteException {
            this.billingService.receivePromocodes();
        }

        @Override
        public void receiveTemplatePromocode(String promocode) throws RemoteException {
            this.billingService.receiveTemplatePromocode(promocode);
        }

        /**
         * For remote clients this call arrives on a binder thread; the service's synchronized
         * methods guard the list.
         */
        @Override
        public void registerIBillingServiceCallbacks(IBillingServiceCallbacks callbacks) throws RemoteException {
            billingService.registerIBillingServiceCallbacks(callbacks);
        }

        @Override
        public void registerPromocode(String activationCode) throws RemoteException {
            this.billingService.registerPromocode(activationCode);
        }

        /**
         * Callers must pass a Promotion; any other PaymentMethod type throws ClassCastException at
         * this cast.
         */
        @Override
        public void requestPromotionActivation(PaymentMethod paymentMethod) throws RemoteException {
            billingService.requestPromotionActivation((Promotion) paymentMethod);
        }

        @Override
        public void syncOrders(String status, String relatedProductId) throws RemoteException {
            billingService.syncOrders(status, relatedProductId);
        }

        @Override
        public void unregisterIBillingServiceCallbacks(IBillingServiceCallbacks callbacks) throws RemoteException {
            billingService.unregisterIBillingServiceCallbacks(callbacks);
        }
    }
}
