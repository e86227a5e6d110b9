/*
 * Implements UserService by turning each call into a Volley request on the shared RequestQueue and
 * passing the outcome to every registered UserView. Each operation builds its request with a
 * success listener and an ApiErrorListener that route into private on or notify methods. Each
 * request also gets an environment provider that returns the stored context, and a Configuration
 * read anew from the local datasource. No operation returns anything to callers; outcomes arrive
 * only through the views in the list when the response is delivered, so a view must be registered
 * before the call to see its result.
 */
package tv.chili.common.android.libs.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.mibeno.plus.FifaLogger;
import com.mibeno.plus.LoggerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.DoubleOptInResult;
import tv.chili.common.android.libs.models.JacksonApiObject;
import tv.chili.common.android.libs.models.User;
import tv.chili.common.android.libs.user.UserService;
import tv.chili.common.android.libs.user.UserView;
import tv.chili.services.data.configuration.Configuration;
import tv.chili.services.data.configuration.ConfigurationLocalDatasource;

/**
 * UserService implementation following the Android Volley Library.
 *
 */
public class VolleyUserServiceImpl implements UserService {

    private final FifaLogger log = LoggerFactory.getInstance(VolleyUserServiceImpl.class);

    /**
     * Source of the Configuration passed to every request; it is built from the same context at
     * construction.
     */
    private final ConfigurationLocalDatasource confDataSource;

    /**
     * Views are notified in the order they were added.
     */
    private final List<UserView> userViews = new ArrayList<UserView>();

    private final Context context;

    private final RequestQueue requestQueue;

    /**
     * Keeps the given context for all requests. The request queue is only added to here; it is
     * never started or stopped by this class.
     */
    public VolleyUserServiceImpl(final Context context, final RequestQueue volleyRequestQueue) {
        this.context = context;
        this.requestQueue = volleyRequestQueue;
        this.confDataSource = new ConfigurationLocalDatasource(context);
    }

    @Override
    public void registerUserView(UserView userView) {
        log.debug("Register a new user view into the UserService: %s", userView);
        // Each call appends, even for a view that is already present, and such a view then
        // receives every callback twice.
        userViews.add(userView);
    }

    @Override
    public void unregisterUserView(UserView userView) {
        log.debug("Unregister user view from the UserService: %s", userView);
        // remove drops only the first matching entry, so a view registered twice stays registered
        // once; removing an unknown view does nothing.
        userViews.remove(userView);
    }

    private Configuration getConfiguration() {
        // find() is called while building each request, not once at construction, so each request
        // uses whatever configuration is stored at that moment.
        return this.confDataSource.find();
    }


    @Override
    public void syncUserInfo() {

        // Returns as soon as the request is queued; the outcome is seen only through the views.
        log.info("Read the CHILI's service user.");

        // The success listener ignores the cached-response flag, so cached and network replies
        // reach views the same way.
        final ReadUserInfoVolleyApiRequest fifaApiRequest = new ReadUserInfoVolleyApiRequest(
                //Success listener
                new VolleyResponseListener<User>() {
                    @Override
                    public void onResponse(User response, boolean isCachedResponse) {
                        onUserReceived(response);
                    }

                },
                //Error listener
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(ApiError error) {
                        // Ordinary failures go to notifyUserInfoError on each view, and
                        // authorization failures go to notifyServiceAuthorizationError.
                        notifyBillingServiceUserError(error);
                    }

                    @Override
                    public void onAuthorizationErrorResponse(ApiError error) {
                        //handle authorization error
                        notifyServiceAuthorizationError(error);
                    }
                },
                new AbstractRequest.EnvironmentProvider() {
                    @Override
                    public Context obtainContext() {
                        // Hands the context given to this service to the request.
                        return context;
                    }

                },
                getConfiguration()
        );

        //Launch the request
        requestQueue.add(fifaApiRequest);

    }

    @Override
    public void createUserInfo(final User userInfo, Map<String, String> customHeaders) {

        log.info("Read the CHILI's service create user.");

        // userInfo is captured by the success listener below, which is why the parameter is final.
        final CreateUserInfoVolleyApiRequest fifaApiRequest = new CreateUserInfoVolleyApiRequest(
                userInfo,
                //Success listener
                new VolleyResponseListener<JacksonApiObject>() {

                    @Override
                    public void onResponse(JacksonApiObject jacksonApiObject, boolean b) {

                        // The new id comes from the response and is written into the caller's own
                        // User object before views get it, so the caller's reference also gains
                        // the id.
                        userInfo.setId(jacksonApiObject.id());
                        onUserCreated(userInfo);

                    }

                },
                //Error listener
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(ApiError error) {
                        notifyServiceCreateUserError(error);
                    }

                    @Override
                    public void onAuthorizationErrorResponse(ApiError error) {
                        //handle authorization error
                        notifyServiceAuthorizationError(error);
                    }
                },
                customHeaders,
                new AbstractRequest.EnvironmentProvider() {
                    @Override
                    public Context obtainContext() {
                        return context;
                    }

                },
                getConfiguration()
        );

        //Launch the request
        requestQueue.add(fifaApiRequest);


    }

    @Override
    public void updateUserInfo(final User userInfo, Map<String, String> customHeaders) {

        log.info("Read the CHILI's service create user.");

        // Built like the create request but with UpdateUserInfoVolleyApiRequest. The response is
        // not read on success.
        final UpdateUserInfoVolleyApiRequest fifaApiRequest = new UpdateUserInfoVolleyApiRequest(
                userInfo,
                //Success listener
                new VolleyResponseListener<JacksonApiObject>() {

                    @Override
                    public void onResponse(JacksonApiObject jacksonApiObject, boolean b) {

                        // Views receive the same User object that was sent, not a server copy.
                        onUserUpdated(userInfo);

                    }

                },
                //Error listener
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(ApiError error) {
                        // Update failures reach views through notifyUserCreatedError, the same
                        // callback that createUserInfo uses.
                        notifyServiceCreateUserError(error);
                    }

                    @Override
                    public void onAuthorizationErrorResponse(ApiError error) {
                        //handle authorization error
                        notifyServiceAuthorizationError(error);
                    }
                },
                customHeaders,
                new AbstractRequest.EnvironmentProvider() {
                    @Override
                    public Context obtainContext() {
                        return context;
                    }

                },
                getConfiguration()
        );

        //Launch the request
        requestQueue.add(fifaApiRequest);


    }

    @Override
    public void createUserPassword(final String mail) {

        log.info("Read the CHILI's service create user password.");

        // mail is captured by the success listener to tell views which account the password was
        // requested for.
        final CreateUserPasswordVolleyApiRequest fifaApiRequest = new CreateUserPasswordVolleyApiRequest(
                mail,
                //Success listener
                new VolleyResponseListener<Void>() {

                    @Override
                    public void onResponse(Void jacksonApiObject, boolean b){
                        // Views receive the mail passed to this method, not a value from the
                        // server.
                        onUserPasswordCreated(mail);
                    }
                },
                //Error listener
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(ApiError error) {
                        notifyServiceCreateUserPasswordError(error);
                    }

                    @Override
                    public void onAuthorizationErrorResponse(ApiError error) {
                        //handle authorization error
                        notifyServiceAuthorizationError(error);
                    }
                },
                new AbstractRequest.EnvironmentProvider() {
                    @Override
                    public Context obtainContext() {
                        return context;
                    }

                },
                getConfiguration());

        //Launch the request
        requestQueue.add(fifaApiRequest);


    }

    @Override
    public void requestDoubleOptInCode(String email) {

        log.info("Read the CHILI's service request double optin code");

        // The email is not kept; views learn only the id returned by the service.
        final DoubleOptInRequestCodeApiRequest fifaApiRequest = new DoubleOptInRequestCodeApiRequest(
                email,
                //Success listener
                new VolleyResponseListener<DoubleOptInResult>() {

                    @Override
                    public void onResponse(DoubleOptInResult result, boolean cache) {
                        // Only the id field of the DoubleOptInResult is passed on.
                        notifyDoubleOptInCodeRequested(result.id);
                    }
                },
                //Error listener
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(ApiError error) {
                        notifyDoubleOptInCodeRequestedError(error);
                    }

                    // Authorization failures here go to the same error callback as other failures,
                    // not to notifyServiceAuthorizationError.
                    @Override
                    public void onAuthorizationErrorResponse(ApiError error) {
                        //handle authorization error
                        notifyDoubleOptInCodeRequestedError(error);
                    }
                },
                new AbstractRequest.EnvironmentProvider() {
                    @Override
                    public Context obtainContext() {
                        return context;
                    }

                },
                getConfiguration());

        //Launch the request
        requestQueue.add(fifaApiRequest);

    }

    @Override
    public void validateDoubleOptInCode(String id, String code) {

        log.info("Read the CHILI's service validate double optin code");

        final DoubleOptInValidateCodeApiRequest fifaApiRequest = new DoubleOptInValidateCodeApiRequest(
                id,
                code,
                //Success listener
                new VolleyResponseListener<Void>() {

                    @Override
                    public void onResponse(Void jacksonApiObject, boolean b){
                        // Success carries no payload, so views get only the signal.
                        notifyDoubleOptInCodeValidated();
                    }
                },
                //Error listener
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(ApiError error) {
                        notifyDoubleOptInCodeRequestedError(error);
                    }

                    @Override
                    public void onAuthorizationErrorResponse(ApiError error) {
                        //handle authorization error
                        notifyDoubleOptInCodeRequestedError(error);
                    }
                },
                new AbstractRequest.EnvironmentProvider() {
                    @Override
                    public Context obtainContext() {
                        return context;
                    }

                },
                getConfiguration());

        //Launch the request
        requestQueue.add(fifaApiRequest);


    }
    /* CALLBACKS */

    private void onUserReceived(User userInfo) {
        log.info("CHILI's service user: {}.", userInfo);
        // Logs the view count, which shows how many views this response will reach.
        log.info("userViews size: " + userViews.size());
        // Iterates the live list, so every view registered at delivery time is told.
        for (UserView userView : userViews) {
            userView.onUserInfoReceived(userInfo);
        }
    }

    private void onUserUpdated(User userInfo) {
        log.info("CHILI's service user updated: {}.", userInfo);
        for (UserView userView : userViews) {
            userView.onUserInfoUpdated(userInfo);
        }
    }

    /**
     * Views receive the caller's User, now carrying the server id set in createUserInfo.
     */
    private void onUserCreated(User userInfo) {
        log.info("CHILI's service user created: {}.", userInfo);
        for (UserView userView : userViews) {
            userView.onUserInfoCreated(userInfo);
        }
    }

    private void onUserPasswordCreated(String userInfo) {
        log.info("CHILI's Billing service user password created: {}.", userInfo);
        for (UserView userView : userViews) {
            userView.onUserPasswordCreated(userInfo);
        }
    }

    /**
     * Reached only from the error listener of syncUserInfo.
     */
    private void notifyBillingServiceUserError(ApiError error) {
        log.error("Cannot retrieve the CHILI's service user (error: {}).", error);
        for (UserView userView : userViews) {
            // Each view gets the ApiError exactly as the request's error listener delivered it.
            userView.notifyUserInfoError(error);
        }
    }

    private void notifyServiceCreateUserError(ApiError error) {
        log.error("Cannot retrieve the CHILI's service create user (error: {}).", error);
        for (UserView userView : userViews) {
            userView.notifyUserCreatedError(error);
        }
    }

    private void notifyServiceCreateUserPasswordError(ApiError error) {
        log.error("Cannot retrieve the CHILI's service create user password(error: {}).", error);
        for (UserView userView : userViews) {
            userView.notifyUserPasswordCreatedError(error);
        }
    }

    private void notifyDoubleOptInCodeRequested(String id) {
        // Unlike the other callbacks, the double opt-in ones log nothing before notifying views.
        for(UserView v : userViews) v.notifyDoubleOptInCodeRequested(id);
    }

    private void notifyDoubleOptInCodeValidated() {
        for(UserView v : userViews) v.notifyDoubleOptInCodeValidated();
    }

    /**
     * Serves the failures of both the code request and the code validation, including their
     * authorization errors.
     */
    private void notifyDoubleOptInCodeRequestedError(ApiError error) {

        for (UserView userView : userViews) {
            userView.notifyDoubleOptInCodeRequestedError(error);
        }

    }

    /**
     * Shared by syncUserInfo, createUserInfo, updateUserInfo and createUserPassword for their
     * authorization failures.
     */
    private void notifyServiceAuthorizationError(ApiError error) {

        log.error("Cannot retrieve the CHILI's service orders (error: {}).", error);
        for (UserView userView : userViews) {
            userView.notifyServiceAuthorizationError(error);
        }

    }


}
