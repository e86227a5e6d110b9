/*
 * A pair of callbacks for purchase options: one receives the list of options, the other an error.
 */
package tv.chili.billing.android.services;

import java.util.List;

import tv.chili.billing.android.models.PurchaseOption;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.user.BaseView;

public interface PurchaseOptionView extends BaseView {

    void notifyPurchaseOptionsError(ApiError error);

    void notifyPurchaseOptionsReceived(List<PurchaseOption> purchaseOptions);
}
