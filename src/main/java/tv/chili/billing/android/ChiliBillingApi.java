/*
 * Static helpers that bind to the billing service in the caller's own package and forward requests
 * to it through a ChiliBillingClient. startBillingService binds with BIND_AUTO_CREATE and returns
 * the client, which also acts as the ServiceConnection. Most other calls fetch the IBillingService
 * from that client and invoke one method on it, logging a RemoteException instead of throwing it.
 * stopBillingService unregisters the client's callbacks and then unbinds, so it should be given
 * the client that startBillingService returned.
 */
package tv.chili.billing.android;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import tv.chili.billing.android.activities.InsertParentalPinActivity;
import tv.chili.billing.android.exceptions.BillingServiceException;
import tv.chili.billing.android.models.wallet.PaymentMethod;
import tv.chili.billing.android.models.wallet.Promotion;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChiliBillingApi {

    private static final Logger log = LoggerFactory.getLogger(ChiliBillingApi.class);

    public static void syncOrders(final ChiliBillingClient chiliClient) {
        log.info("Require the user's orders synchronization to the BillingService.");

        // Only RemoteException is caught here, so a null client or a null service lets
        // NullPointerException reach the caller.
        try {
            chiliClient.getBillingService().syncOrders(null, null);
        } catch (RemoteException ex) {
            log.error("", ex);
        }
    }

    public static void receivePaymentMethod(final ChiliBillingClient chiliClient) {
        try {
            chiliClient.getBillingService().receivePaymentMethods();
        } catch (RemoteException ex) {
            log.error("", ex);
        } catch (Exception e) {
            log.error("", e);
        }
    }

    public static void receivePaymentMethod(final ChiliBillingClient chiliClient, final String paymentOptionId) {
        try {
            chiliClient.getBillingService().receivePaymentMethod(paymentOptionId);
        } catch (RemoteException ex) {
            log.error("", ex);
        }
    }

    public static void readProduct(final String productID, final ChiliBillingClient chiliClient) {
        log.info("Read product requested to BillingService.");
        try {
            // A null client makes this a no-op, but a client whose service is still null throws
            // NullPointerException.
            if (chiliClient != null) {
                chiliClient.getBillingService().readProduct(productID);
            }
        } catch (RemoteException e) {
            log.error("", e);
        }
    }

    public static void registerPromocode(final String promocode, final ChiliBillingClient chiliClient) {
        log.info("Register the user's promocode to the BillingService.");

        try {
            chiliClient.getBillingService().registerPromocode(promocode);
        } catch (RemoteException ex) {
            log.error("", ex);
        }
    }

    public static void receivePromocode(final String promocodeId, final ChiliBillingClient chiliClient) {
        log.info("Require the user's promocode detail to the BillingService.");

        try {
            chiliClient.getBillingService().receivePromocode(promocodeId);
        } catch (NullPointerException | RemoteException ex) {
            log.error("", ex);
        }
    }

    public static void receivePromocodes(final ChiliBillingClient chiliClient) {
        log.info("Require the user's promocode list to the BillingService.");
        try {
            chiliClient.getBillingService().receivePromocodes();
        } catch (NullPointerException | RemoteException ex) {
            log.error("", ex);
        }
    }

    public static void receiveTemplatePromocode(final String verseId, final ChiliBillingClient chiliClient) {
        try {
            chiliClient.getBillingService().receiveTemplatePromocode(verseId);
        } catch (RemoteException ex) {
            log.error("", ex);
        }
    }

    public static Intent getParentalPinIntent(final Context context) {
        log.info("Parental Pin activity intent required.");

        // The package is set to the caller's own, so the intent can only resolve to
        // InsertParentalPinActivity inside this app.
        final Intent intent = IntentFactory.build(context, InsertParentalPinActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setPackage(context.getPackageName());

        return intent;
    }

    /**
     * Accepts any PaymentMethod subtype and passes the value to the service as given.
     */
    public static <T extends PaymentMethod> void addPaymentMethod(final T paymentMethod, final ChiliBillingClient chiliClient) {
        log.info("Require the user's orders synchronization to the BillingService.");

        try {
            chiliClient.getBillingService().addPaymentMethod(paymentMethod);
        } catch (RemoteException ex) {
            log.error("", ex);
        }
    }

    public static void requestPromotionActivation(final Promotion promotion, final ChiliBillingClient chiliClient) {
        log.info("Require the user's orders synchronization to the BillingService.");

        try {
            chiliClient.getBillingService().requestPromotionActivation(promotion);
        } catch (RemoteException ex) {
            log.error("", ex);
        }
    }

    public static ChiliBillingClient startBillingService(@NonNull final Context context) throws BillingServiceException {
        log.info("Start a new connection with the BillingService.");

        final ChiliBillingClient chiliClient = new ChiliBillingClient();
        final Intent intent = IntentFactory.build(context, BillingService.class);
        intent.setPackage(context.getPackageName());

        // A false result means the service could not be bound; as the log message notes, a missing
        // manifest declaration is one cause. The exception is logged and then rethrown.
        if (context.bindService(intent, chiliClient, Context.BIND_AUTO_CREATE)) {
            return chiliClient;
        } else {
            final BillingServiceException ex = new BillingServiceException("Cannot bind the BillingService.");
            log.error("Cannot start the CHILI billing service. Make sure to have declared it into your application manifest.", ex);
            throw ex;
        }
    }

    public static void stopBillingService(@NonNull final Context context, @NonNull final ChiliBillingClient serviceConnection) {
        log.info("Stop a connection with the BillingService.");

        try {
            // The null check covers a client whose service has not connected yet or has
            // disconnected; unbinding still follows in either case.
            final IBillingService billingService = serviceConnection.getBillingService();

            if (billingService != null) {
                billingService.unregisterIBillingServiceCallbacks(serviceConnection);
            }

        } catch (RemoteException ex) {
            log.error("", ex);
        }

        // Runs even if unregistering failed, so the binding is released; Android's unbindService
        // throws IllegalArgumentException for a connection that was never bound.
        context.unbindService(serviceConnection);
    }

    public static class IntentFactory {

        /**
         * Builds an explicit Intent for the given component class; both callers here then pin its
         * package to the caller's app.
         */
        public static Intent build(@NonNull final Context context, @NonNull final Class<?> cls) {
            return new Intent(context, cls);
        }
    }
}
