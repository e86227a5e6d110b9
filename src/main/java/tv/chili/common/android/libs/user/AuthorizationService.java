/*
 * Adds calls to register and unregister a UserView to the refresh-authorization provider contract.
 */
package tv.chili.common.android.libs.user;

import tv.chili.common.android.libs.authentication.RefreshAuthorizationProvider;

public interface AuthorizationService extends RefreshAuthorizationProvider {

    void registerAuthorizationView(UserView view);

    void unregisterAuthorizationView(UserView view);
}
