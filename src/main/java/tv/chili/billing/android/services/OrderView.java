package tv.chili.billing.android.services;

import java.util.List;

import tv.chili.billing.android.models.Order;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.user.BaseView;

/**
 * Receives order results from BillingOrderService. Authorization failures arrive through the
 * inherited BaseView callback, not through notifyOrdersError.
 */
public interface OrderView extends BaseView {
    /**
     * @param orderList orders
     * @param key key
     * @param value value
     */
    void onOrdersReceived(List<Order> orderList, String key, String value);

    /**
     * error receiving orders
     * @param apiError error
     */
    void notifyOrdersError(ApiError apiError);

}
