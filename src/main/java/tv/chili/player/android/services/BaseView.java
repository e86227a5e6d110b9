/*
 * Lets a view be told of a billing authorization failure, along with its ApiError.
 */
package tv.chili.player.android.services;

import tv.chili.common.android.libs.models.ApiError;

public interface BaseView {
   void notifyBillingServiceAuthorizationError(ApiError error);
}
