/*
 * Callback contract for a screen that receives user-info, account-creation and access results,
 * together with their ApiError failures. BaseView adds the billing authorization error. Every view
 * must implement both grant callbacks: one takes a token with display text and a scope, the other
 * an NScreen.
 */
package tv.chili.common.android.libs.user;

import tv.chili.common.android.libs.models.AccessToken;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.User;

public interface UserView extends BaseView {

    void notifyUserInfoError(ApiError apiError);

    void notifyUserCreatedError(ApiError apiError);

    void notifyAccessDenied(ApiError apiError, String email);

    void notifyServiceAuthorizationError(ApiError apiError);

    void onUserInfoReceived(User newUser);

    void onUserInfoUpdated(User newUser);

    void onUserInfoCreated(User newUser);

    void grantServiceAccess(String displayText, AccessToken nScreenAccess, String scope);

	void grantNScreenServiceAccess(NScreen nScreenAccess);

    /**
     * The user service's password and double opt-in answers; a view that asks for them overrides
     * these.
     */
    default void onUserPasswordCreated(String userName) {}

    default void notifyUserPasswordCreatedError(ApiError apiError) {}

    default void notifyDoubleOptInCodeRequested(String id) {}

    default void notifyDoubleOptInCodeRequestedError(ApiError apiError) {}

    default void notifyDoubleOptInCodeValidated() {}
}
