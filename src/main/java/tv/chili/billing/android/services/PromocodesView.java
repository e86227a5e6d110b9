/*
 * Callbacks that VolleyBillingPurchasePromocodesServiceImpl invokes on every registered view, each
 * request ending in one success or one error method.
 */
package tv.chili.billing.android.services;

import java.util.List;

import tv.chili.billing.android.promocodes.PromocodeModel;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.user.BaseView;

public interface PromocodesView extends BaseView {

    void onPromocodesReaded(List<PromocodeModel> promocodes);

    /**
     * Receives the id read from the registration response.
     */
    void onPromocodesRegistered(String promocodeId);

    void notifyPromocodesReadedError(ApiError apiError);

    /**
     * Authorization failures also arrive through these error methods.
     */
    void notifyPromocodesRegisterdError(ApiError apiError);

    void notifyPromocodeDetailsReadedError(ApiError apiError);

    void onPromocodeDetailsReaded(PromocodeModel promocode);
}
