/*
 * One-method callback contract that reports a billing-service authorization error as an ApiError.
 */
package tv.chili.common.android.libs.user;

import tv.chili.common.android.libs.models.ApiError;

public interface BaseView {

    void notifyBillingServiceAuthorizationError(ApiError apiError);
}
