package tv.chili.common.android.libs.user;

import java.util.Map;

import tv.chili.common.android.libs.models.User;

/**
 * User service client which talk with the server tier enabling the delivery of
 * the user details.
 * 
 *
 */
public interface UserService {

    /**
     * Register the user view responsible to show the current user details.
     *
     * @param userView {@link UserView} implementing class to handle the user details.
     */
    void registerUserView(UserView userView);

    /**
     * Unregister the user view responsible to show the current user details.
     *
     * @param userView {@link UserView} implementing class to handle the user details.
     */
    void unregisterUserView(UserView userView);

    /**
     * Initiate the synchronization of the local user info model with the
     * corresponding service tier business.
     * <p>
     * The response will be delivered on the {@link UserView#onUserInfoReceived(tv.chili.common.android.libs.models.User)} callback,
     * or the error on {@link UserView#notifyUserInfoError(tv.chili.common.android.libs.models.ApiError)}.
     */
    void syncUserInfo();

    /**
     * Initiate the creation of a user.
     *
     * @param userInfo      {@link User} model of the user.
     * @param customHeaders A map of custom headers that can be added to the request.
     */
    void createUserInfo(User userInfo, Map<String, String> customHeaders);

    /**
     * Update a user details.
     *
     * @param userInfo      {@link User} model of the user.
     * @param customHeaders A map of custom headers that can be added to the request.
     */
    void updateUserInfo(User userInfo, Map<String, String> customHeaders);

    /**
     * Initiate the creation of a user password. The password will be given via mail.
     *
     * @param userName unique email user name.
     */
    void createUserPassword(String userName);

    /**
     * Request a Double Optin code to the email given
     *
     * @param emailAddress mail to send double optin code
     */
    void requestDoubleOptInCode(String emailAddress);

    /**
     * Validate the double optin code within service
     */
    void validateDoubleOptInCode(String token, String code);

}
