package tv.chili.common.android.libs.user;

import tv.chili.common.android.libs.models.AccessToken;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.User;

/**
 * Callbacks a view receives for user info, account creation and service access results.
 */
public interface UserView extends BaseView {

    void notifyUserInfoError(ApiError apiError);

    void notifyUserCreatedError(ApiError apiError);

    /**
     * Also passes the email the denial applies to.
     */
    void notifyAccessDenied(ApiError apiError, String email);

    void notifyServiceAuthorizationError(ApiError apiError);

    void onUserInfoReceived(User newUser);

    void onUserInfoUpdated(User newUser);

    void onUserInfoCreated(User newUser);

    void grantServiceAccess(String displayText, AccessToken nScreenAccess, String scope);

	void grantNScreenServiceAccess(NScreen nScreenAccess);
}
