package tv.chili.billing.android.services;

import tv.chili.services.data.configuration.Configuration;

/**
 * Methods return nothing. Order results and errors are delivered to the registered OrderView
 * instances, so register a view before calling syncOrders.
 */
public interface BillingOrderService {

    /**
     * Register an OrderView
     *
     * @param orderView The order view.
     */
    void registerOrderView(OrderView orderView);

    /**
     * Sync the orders.
     *
     * @param startDate The start date
     * @param endDate   The end date
     */
    void syncOrders(String startDate,
                    String endDate);

    /**
     * UnRegister an OrderView
     *
     * @param orderView The order view.
     */
    void unregisterOrderView(OrderView orderView);

    /**
     * <P>Override the active {@link Configuration} instance used when performing endpoint
     * requests.</P>
     *
     * @param configuration The {@link Configuration} instance to set.
     */
    public void setConfiguration(Configuration configuration);
}
