/*
 * Callback contract for views that receive the billing service status, or an ApiError when that
 * service cannot be reached.
 */
package tv.chili.common.android.libs.user;

import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.ServiceStatus;

public interface StatusView extends BaseView {
    void notifyBillingServiceStatus(ServiceStatus serviceStatus);
    void notifyBillingServiceStatusIsUnreachable(ApiError apiError);
}
