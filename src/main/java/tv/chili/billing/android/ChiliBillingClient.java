/*
 * Connects to the billing service and relays its events to app listeners. The class is both the
 * ServiceConnection passed to a bind call and the remote callback stub the service calls back
 * into. On connect it wraps the binder as IBillingService, registers itself for callbacks, marks
 * itself connected and tells every listener. On disconnect it clears the reference and tells them
 * again. Each service callback is forwarded to the listeners in the order they were added, except
 * notifyAuthorizationRequired, which stops at the first listener that handles it.
 */
package tv.chili.billing.android;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import tv.chili.billing.android.models.Order;
import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.models.wallet.PaymentMethod;
import tv.chili.billing.android.models.wallet.PromocodeTemplateModel;
import tv.chili.billing.android.promocodes.PromocodeModel;
import tv.chili.common.android.libs.models.ApiError;

/**
 * The Billing Connector class used to connect with the Billing Service
 */
public class ChiliBillingClient extends IBillingServiceCallbacks.Stub implements ServiceConnection {

    /**
     * Used only to record a failed callback registration in onServiceConnected.
     */
    private final Logger log;
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected, so callers of
     * getBillingService must handle null.
     */
    private IBillingService billingService;
    /**
     * Written under the object lock by the connection callbacks but read without it in isConnected
     * and written without it in setConnected.
     */
    private boolean connected;
    /**
     * A copy-on-write list lets the unsynchronized callback methods iterate over a snapshot while
     * listeners are added or removed. A listener added twice is kept twice and receives every
     * event twice.
     */
    private final List<OnChiliBillingClientEventListener> onChiliBillingClientEventListeners;

    public ChiliBillingClient() {
        this.log = LoggerFactory.getLogger(ChiliBillingClient.class);
        this.onChiliBillingClientEventListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Adds listener for billing service events
     *
     * @param evntListener OnChiliBillingClientEventListener
     */
    public synchronized void addOnChiliBillingClientEventListener(OnChiliBillingClientEventListener evntListener) {
        // The listener is added before the state check, so a connect running on another thread
        // cannot slip between the two steps; the method and onServiceConnected share the object
        // lock.
        this.onChiliBillingClientEventListeners.add(evntListener);
        // Only the connected state is replayed to a late listener. A listener added while
        // disconnected hears nothing until the next onServiceConnected.
        if (this.connected) {
            evntListener.onBillingClientConnected(true);
        }
    }

    //region alert subscribers regarding service binding status
    private synchronized void notifyServiceConnectionStatus() {
        // Called only from the connection callbacks, which already hold the lock, so every
        // listener sees the same value of connected.
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.onBillingClientConnected(this.connected);
        }
    }

    /**
     * Retrieves the billing server service api
     *
     * @return IBillingService
     */
    public IBillingService getBillingService() {
        // Returns null before the connection is made or after it drops; it is not synchronized
        // with the connection callbacks.
        return billingService;
    }

    /**
     * Connection status of the service
     *
     * @return boolean
     */
    public boolean isConnected() {
        return connected;
    }

    //endregion

    @Override
    public synchronized void notifyAuthorizationRequired(Intent intent) throws RemoteException {
        // Will handle the first one who requested the change and stop.
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            // The first listener that returns true consumes the intent and later listeners never
            // see it. If none returns true, the intent is dropped without further action.
            if (onChiliBillingClientEventListener.notifyAuthorizationRequired(intent)) {
                break;
            }
        }
    }

    /**
     * Unlike notifyAuthorizationRequired, this method and the other forwarding callbacks are not
     * synchronized. A listener added while an event is being dispatched is not called for that
     * event.
     */
    @Override
    public void notifyBillingServiceOrdersError(ApiError apiError) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.notifyBillingServiceOrdersError(apiError);
        }
    }

    @Override
    public void notifyPromocodeDetailsReadedError(ApiError apiError) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.notifyPromocodeDetailsReadedError(apiError);
        }
    }

    @Override
    public void notifyPromocodesReadedError(ApiError apiError) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.notifyPromocodesReadedError(apiError);
        }
    }


    @Override
    public void notifyPromocodesRegisterdError(ApiError apiError) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.notifyPromocodesRegisterdError(apiError);
        }
    }

    /**
     * Payment-method errors reach listeners through notifyBillingServiceWalletError, not through a
     * method of matching name.
     */
    @Override
    public void onNotifyPaymentMethodError(ApiError apiError) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.notifyBillingServiceWalletError(apiError);
        }
    }

    @Override
    public void onNotifyProductError(ApiError apiError) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.notifyProductError(apiError);
        }
    }

    @Override
    public void onNotifyTemplatePromocodeError(ApiError apiError) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.notifyTemplatePromocodeError(apiError);
        }    }

    @Override
    public void onNotifyTemplatePromocodeReceived(PromocodeTemplateModel promocodeTemplateModel) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.notifyTemplatePromocodeReceived(promocodeTemplateModel);
        }    }

    /**
     * The orders list and both pagination ids are passed on unchanged; this class keeps no paging
     * state.
     */
    @Override
    public void onOrdersReceived(List<Order> orders, String paginationId, String lastOrderId) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.onOrdersReceived(orders, paginationId, lastOrderId);
        }
    }

    @Override
    public void onPaymentMethodCreated(String paymentMethodId) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.onPaymentMethodCreated(paymentMethodId);
        }    }

    @Override
    public void onPaymentMethodDeleted(String paymentMethodId) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.onPaymentMethodDeleted(paymentMethodId);
        }    }

    /**
     * The id and the PaymentMethod are forwarded as a pair, the same way the service sends them.
     */
    @Override
    public void onPaymentMethodReceived(String paymentMethodId, PaymentMethod paymentMethod) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.onPaymentMethodReceived(paymentMethodId, paymentMethod);
        }
    }

    @Override
    public void onPaymentMethodsReceived(List<PaymentMethod> paymentMethods) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.onPaymentMethodsReceived(paymentMethods);
        }    }

    @Override
    public void onProductReceived(Product product) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.onProductReceived(product);
        }
        
    } 
    @Override
    public void onPromocodeDetailsReaded(PromocodeModel promocodeModel) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.onPromocodeDetailsReaded(promocodeModel);
        }    
    }

    @Override
    public void onPromocodesReaded(List<PromocodeModel> promocodeModels) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.onPromocodesReaded(promocodeModels);
        }    

    }

    @Override
    public void onPromocodesRegistered(String promocode) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.onPromocodesRegistered(promocode);
        }    }


    /**
     * Forwards the PaymentMethod the service reports with an activated promotion.
     */
    @Override
    public void onPromotionActivated(PaymentMethod paymentMethod) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.onPromotionActivated(paymentMethod);
        }
        
    }

    @Override
    public void onPromotionRequestError(ApiError apiError) throws RemoteException {
        for (OnChiliBillingClientEventListener onChiliBillingClientEventListener : this.onChiliBillingClientEventListeners) {
            onChiliBillingClientEventListener.onPromotionRequestError(apiError);
        }
        
    }

    @Override
    public synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The binder is wrapped as an IBillingService proxy before anything else, so
        // registerIBillingServiceCallbacks can be called through it.
        this.billingService = IBillingService.Stub.asInterface(iBinder);
        try {
            // Registering this object is what routes the service's callbacks to the forwarding
            // methods above.
            this.billingService.registerIBillingServiceCallbacks(this);
        } catch (RemoteException e) {
            // A failed registration is only logged, with an empty message. The client is still
            // marked connected below, so listeners get true even though no service callbacks will
            // arrive.
            this.log.error("", new Object[]{e});
        }
        // The flag is set before listeners are notified, because notifyServiceConnectionStatus
        // reads it.
        this.connected = true;
        this.notifyServiceConnectionStatus();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName componentName) {
        // Clearing both fields before notifying means listeners called back with false already
        // find getBillingService returning null.
        this.connected = false;
        this.billingService = null;
        this.notifyServiceConnectionStatus();
    }

    /**
     * Removes listener for billing service events
     *
     * @param evntListener OnChiliBillingClientEventListener
     */
    public synchronized void removeOnChiliBillingClientEventListener(OnChiliBillingClientEventListener evntListener) {
        // The empty check only skips the remove call; removing a listener that is absent leaves
        // the list unchanged in either case. Only one occurrence of a duplicated listener is
        // removed.
        if (!this.onChiliBillingClientEventListeners.isEmpty()) {
            this.onChiliBillingClientEventListeners.remove(evntListener);
        }
    }

    /**
     * Sets the billing api service reference
     *
     * @param billingService IBillingService
     */
    public void setBillingService(IBillingService billingService) {
        // Replaces the reference without registering callbacks or notifying listeners, unlike
        // onServiceConnected.
        this.billingService = billingService;
    }

    /**
     * Sets the service connected status
     *
     * @param connected boolean
     */
    public void setConnected(boolean connected) {
        // Changes the flag without notifying listeners and without taking the lock that the
        // connection callbacks use.
        this.connected = connected;
    }
}
