/*
 * Callbacks invoked on every registered view after getProductInformation.
 */
package tv.chili.billing.android.services;

import tv.chili.billing.android.models.Product;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.user.BaseView;

public interface PurchaseView extends BaseView {

    void onProductReceived(Product product);

    /**
     * Receives failures other than authorization errors.
     */
    void onNotifyProductError(ApiError apiError);

    void onNotifyPurchaseError(ApiError apiError);
}
