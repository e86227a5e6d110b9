package tv.chili.billing.android.services.volley;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.List;

import tv.chili.billing.android.models.Product;
import tv.chili.billing.android.services.BillingPurchaseService;
import tv.chili.billing.android.services.PurchaseOptionView;
import tv.chili.billing.android.services.PurchaseView;
import tv.chili.billing.android.services.volley.api.ReadProductsOnSaleVolleyApiRequest;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Only getProductInformation sends a request. Its results and errors reach the registered
 * PurchaseViews through the queue's response delivery, after the call has returned.
 */
public class VolleyBillingPurchaseServiceImpl implements BillingPurchaseService {
    private final Logger log = LoggerFactory.getLogger(VolleyBillingPurchaseServiceImpl.class);

    /**
     * The client application's registered {@linkplain tv.chili.billing.android.services.PurchaseView}s.
     */
    @NonNull
    private final List<PurchaseView> purchaseViews = new ArrayList<>();
    /**
     * A separate list from purchaseViews. Product callbacks never reach these views.
     */
    @NonNull
    private final List<PurchaseOptionView> purchaseOptionViews = new ArrayList<>();

    /**
     * The {@linkplain android.content.Context} provided to the requests.
     */
    @NonNull
    private final Context context;

    /**
     * The Volley request queue.
     */
    @NonNull
    private final RequestQueue requestQueue;

    /**
     * The configuration used when performing endpoint requests.
     */
    private Configuration configuration;

    /**
     * Constructor.
     *
     * @param context            - the context provided to the requests.
     * @param requestQueue       - the Volley request queue.
     * @param accessTokenManager - the access token manager.
     */
    public VolleyBillingPurchaseServiceImpl(@NonNull Context context,
                                            @NonNull RequestQueue requestQueue, @NonNull ChiliAccessTokenManager accessTokenManager) {
        this.context = context;
        this.requestQueue = requestQueue;
    }

    /**
     * Notify all the client application's registered {@linkplain tv.chili.billing.android.services.PurchaseView}s of an authorization error.
     *
     * @param apiError - the server API error to deliver.
     */
    private void notifyBillingServiceAuthorizationError(ApiError apiError) {
        log.error("Cannot retrieve the Acme's Billing service purchases (error: {}).", apiError);

        // Called in registration order. Views must not register or unregister during this
        // callback, or the iteration throws ConcurrentModificationException.
        for (PurchaseView billingPurchaseView : purchaseViews) {
            billingPurchaseView.notifyBillingServiceAuthorizationError(apiError);
        }
    }

    /**
     * Notify the correct delegate method on {@code purchaseViews} that an error occurred receiving the requested
     * product.
     *
     * @param apiError - the server API error to deliver.
     */
    private void notifyBillingServiceProductError(ApiError apiError) {
        log.debug("Acme's Billing service product error: %s.", apiError);
        for (PurchaseView view : purchaseViews) {
            view.onNotifyProductError(apiError);
        }
    }

    /**
     * Notify the correct delegate method on {@code purchaseViews} that an error occurred purchasing the requested
     * asset.
     *
     * @param apiError - the server API error to deliver.
     */
    private void notifyBillingServicePurchaseError(ApiError apiError) {
        log.error("Cannot retrieve the Acme's Billing service create user (error: {}).", apiError);

        for (PurchaseView billingPurchaseView : purchaseViews) {
            billingPurchaseView.onNotifyPurchaseError(apiError);
        }
    }

    /**
     * Notify all the client application's registered {@linkplain tv.chili.billing.android.services.PurchaseView}s that information about a
     * product has been received.
     *
     * @param billingProductModel - the received {@link Product} (if the request was successful).
     */
    private void onProductReceived(Product billingProductModel) {
        log.debug("Acme's Billing service product: %sv.", billingProductModel);

        // Same rule: changing purchaseViews from inside onProductReceived breaks this loop.
        for (PurchaseView billingPurchaseView : purchaseViews) {
            billingPurchaseView.onProductReceived(billingProductModel);
        }
    }


    @Override
    public void getProductInformation(String productId) {
        log.debug("Read the Acme's Billing service on sale.");
        // Declared with the raw listener type, so the Product type is checked only inside
        // onResponse. A mismatched delivery fails with ClassCastException.
        final VolleyResponseListener volleyResponseListener = new VolleyResponseListener<Product>() {

            @Override
            public void onResponse(Product product, boolean noMorePages) {
                onProductReceived(product);
            }
        };
        final ApiErrorListener errorListener = new ApiErrorListener() {

            @Override
            public void onAuthorizationErrorResponse(ApiError apiError) {
                // Unlike other failures, authorization errors go to the BaseView callback. A view
                // must handle both that callback and onNotifyProductError to see every failure.
                notifyBillingServiceAuthorizationError(apiError);
            }

            @Override
            public void onErrorResponse(ApiError apiError) {
                notifyBillingServiceProductError(apiError);
            }
        };

        final AbstractRequest.EnvironmentProvider environmentProvider = new AbstractRequest.EnvironmentProvider() {

            @Override
            public Context obtainContext() {
                return context;
            }
        };
        // configuration is read at build time and may be null if setConfiguration was never
        // called.
        final ReadProductsOnSaleVolleyApiRequest readProductsOnSaleVolleyApiRequest = new ReadProductsOnSaleVolleyApiRequest(productId, null, volleyResponseListener, errorListener,
                environmentProvider, configuration);
        // Queued only. Views are notified after this method returns.
        requestQueue.add(readProductsOnSaleVolleyApiRequest);
    }

    @Override
    public void registerPurchaseOptionView(PurchaseOptionView purchaseOptionView) {
        log.info("Register a new purchaseOption view into the BillingPurchaseService");
        // Duplicates are allowed, and a view added twice is notified twice.
        purchaseOptionViews.add(purchaseOptionView);
    }

    @Override
    public void registerPurchaseView(PurchaseView purchaseView) {
        log.info("Register a new purchase view into the BillingPurchaseService");
        // Duplicates are allowed. A view registered twice receives each product callback twice and
        // needs two unregister calls.
        purchaseViews.add(purchaseView);
    }

    @Override
    public void setConfiguration(Configuration configuration) {
        // Affects only requests built after this call.
        this.configuration = configuration;
    }

    @Override
    public void setCountry(String cc) {

    }

    @Override
    public void unregisterPurchaseOptionView(PurchaseOptionView purchaseOptionView) {
        // Removes only the first entry equal to purchaseOptionView. A view that was never added is
        // ignored.
        purchaseOptionViews.remove(purchaseOptionView);
    }

    @Override
    public void unregisterPurchaseView(PurchaseView purchaseView) {
        // Removes only the first equal entry. An unknown view is a no-op.
        purchaseViews.remove(purchaseView);
    }

}
