package tv.chili.billing.android.services.volley;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tv.chili.billing.android.models.Order;
import tv.chili.billing.android.services.BillingOrderService;
import tv.chili.billing.android.services.OrderView;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.services.data.configuration.Configuration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the registered OrderViews and fans each result or error out to all of them.
 */
public class VolleyBillingOrderServiceImpl implements BillingOrderService {
    private final Logger log = LoggerFactory.getLogger(VolleyBillingOrderServiceImpl.class);

    /**
     * The client application's registered {@linkplain tv.chili.billing.android.services.OrderView}s.
     */
    @NonNull
    private final List<OrderView> orderViews = new ArrayList<>();

    public VolleyBillingOrderServiceImpl(@NonNull RequestQueue requestQueue, @NonNull ChiliAccessTokenManager accessTokenManager, @NonNull Locale locale) {
    }

    /**
     * Notify all the client application's registered {@linkplain tv.chili.billing.android.services.OrderView}s of an authorization error.
     *
     * @param apiError - the server API error to deliver.
     */
    private void notifyBillingServiceAuthorizationError(ApiError apiError) {
        log.error("Cannot retrieve the Acme's Billing service orders (error: {}).", apiError);

        // Views are called in registration order. A view that registers or unregisters from inside
        // this callback changes the list during iteration, and ArrayList then throws
        // ConcurrentModificationException.
        for (OrderView billingOrderView : orderViews) {
            billingOrderView.notifyBillingServiceAuthorizationError(apiError);
        }
    }

    /**
     * Notify all the client application's registered {@linkplain tv.chili.billing.android.services.OrderView}s of an orders error.
     *
     * @param apiError - the server API error to deliver.
     */
    private void notifyBillingServiceOrdersError(ApiError apiError) {
        log.error("Cannot retrieve the Acme's Billing service orders (error: {}).", apiError);

        for (OrderView billingOrderView : orderViews) {
            billingOrderView.notifyOrdersError(apiError);
        }
    }

    /**
     * Notify all the client application's registered {@linkplain tv.chili.billing.android.services.OrderView}s that
     * orders have been received.
     *
     * @param orders - the received orders.
     */
    private void onOrdersReceived(List<Order> orders, String query, String key) {
        log.debug("Acme's Billing service orders: %s.", orders);

        // Same iteration rule: callbacks must not change orderViews while this loop runs.
        for (OrderView billingOrdersView : orderViews) {
            billingOrdersView.onOrdersReceived(orders, query, key);
        }
    }

    @Override
    public void registerOrderView(OrderView orderView) {
        log.info("Register a new order view into the BillingOrderService");
        // The list accepts duplicates. A view added twice is called twice per event and needs two
        // unregister calls.
        orderViews.add(orderView);
    }

    @Override
    public void syncOrders(String startDate, String endDate) {

    }

    @Override
    public void unregisterOrderView(OrderView orderView) {
        // Removes only the first entry equal to orderView. Unregistering a view that was never
        // added is a no-op.
        orderViews.remove(orderView);
    }

    @Override
    public void setConfiguration(Configuration configuration) {

    }
}
