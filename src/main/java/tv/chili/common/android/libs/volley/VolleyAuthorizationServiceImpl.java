package tv.chili.common.android.libs.volley;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.AppInitializer;

import com.android.volley.toolbox.RequestFuture;
import com.fasterxml.jackson.core.type.TypeReference;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.OkHttpClient;

import timber.log.Timber;

import tv.chili.common.android.libs.Api;
import tv.chili.common.android.libs.R;
import tv.chili.common.android.libs.authentication.RequestsAuthenticationManager;
import tv.chili.common.android.libs.exceptions.ChiliAuthenticationException;
import tv.chili.common.android.libs.initializers.ConfigurationInitializer;
import tv.chili.common.android.libs.models.AccessToken;
import tv.chili.common.android.libs.models.VolleyApiException;
import tv.chili.common.android.libs.user.AuthorizationService;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.common.android.libs.user.UserView;
import tv.chili.services.data.configuration.Configuration;

/**
 * The default implementation of the authorization service.
 */
public class VolleyAuthorizationServiceImpl implements AuthorizationService {

    /**
     * The current context.
     */
    @NonNull
    private final Context context;

    /**
     * The list of registered views.
     */
    @NonNull
    private final List<UserView> authorizationViews = new ArrayList<>();

    /**
     * The account manager whose tokens are to be managed.
     */
    @NonNull
    private final ChiliAccountManager chiliAccountManager;

    /**
     * Constructor.
     *
     * @param context            The current context.
     * @param chiliAccountManager The account manager whose tokens are to be managed.
     */
    public VolleyAuthorizationServiceImpl(@NonNull Context context,
                                          @NonNull ChiliAccountManager chiliAccountManager) {

        this.context = context;
        this.chiliAccountManager = chiliAccountManager;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerAuthorizationView(@NonNull UserView userView) {
        // Registering the same view twice stores it twice. remove drops only one occurrence.
        authorizationViews.add(userView);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unregisterAuthorizationView(@NonNull UserView userView) {
        authorizationViews.remove(userView);
    }


    private Configuration getConfiguration(){
            return (Configuration) AppInitializer.getInstance(context)
                    .initializeComponent(ConfigurationInitializer.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void refreshAccountAuthorizationSync(final String refreshToken, Configuration configuration, boolean onAuthFailOpenLogin)
            throws ChiliAuthenticationException {
        // The refresh runs on a new thread, and this method waits for its result, handled on the
        // calling thread. The account is therefore updated when this method returns, and a refused
        // refresh token is thrown as ChiliAuthenticationException.
        final ChiliAuthenticationException[] authenticationFailure = new ChiliAuthenticationException[1];
        Observable.create(new ObservableOnSubscribe<AccessToken>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<AccessToken> e) throws Exception {
                Timber.d("refreshtoken begin");
                // Client credentials and device id come from string resources.
                String oauth2ClientId = context.getString(R.string.ctb_oauth2_client_id);
                String oauth2ClientSecret = context.getString(R.string.ctb_oauth2_client_secret);

                RequestFuture<AccessToken> future = RequestFuture.newFuture();

                String deviceId = context.getString(R.string.ctb_application_id);
                AbstractRequest.EnvironmentProvider environmentProvider = new AbstractRequest.EnvironmentProvider() {

                    @Nullable
                    @Override
                    public Context obtainContext() {
                        return context;
                    }

                };
                // The Volley request supplies only the headers and URL. The call itself is sent
                // through OkHttp below.
                RefreshTokenVolleyApiRequest tokenVolleyApiRequest = new RefreshTokenVolleyApiRequest(
                        refreshToken, oauth2ClientId,
                        oauth2ClientSecret, future, future, null, deviceId, environmentProvider, configuration);


                OkHttpClient client = new OkHttpClient();
                // getHeaders throws AuthFailureError when no Authorization header is produced.
                // That error reaches onError as a generic failure and only resets timeStamp.
                okhttp3.Request request = new okhttp3.Request.Builder()
                        .headers(Headers.of(tokenVolleyApiRequest.getHeaders()))
                        .post(new FormBody.Builder()
                                .add("grant_type", "refresh_token")
                                .add("refresh_token", refreshToken)
                                .build())
                        .url(tokenVolleyApiRequest.getUrl())
                        .build();
                // Blocking execute, allowed because this runs on the subscribe thread.
                okhttp3.Response response = client.newCall(request).execute();
                String responseData = response.body().string();
                // A client error counts as an authorization failure, such as 400 invalid_grant for a
                // revoked refresh token. Any other status, such as 500, has its body parsed as an
                // AccessToken, and a parse failure reaches onError as a generic error.
                if(response.code() >= 400 && response.code() < 500){
                    Timber.e(response.message(), new Exception("Response code " + response.code() + " msg: " + response.message()));
                    // VolleyApiException is the only error that can open the login screen in
                    // onError.
                    throw new VolleyApiException(response.code(), responseData);
                }else {
                    AccessToken accessToken = AbstractRequest.buildDeserializationMapper().readerFor(new TypeReference<AccessToken>(){
                    }).readValue(responseData);

                    e.onNext(accessToken);
                    e.onComplete();
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .blockingSubscribe(new Observer<AccessToken>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull AccessToken accessToken) {
                        Timber.d("refreshtoken end");
                        try {
                            if (accessToken == null) {
                                Timber.d("refreshtoken failure: null");
                                RequestsAuthenticationManager.getInstance().timeStamp = 0;
                                throw new IllegalStateException("Invalid null refresh token.");
                            }
                            // The new tokens are stored together with the refresh token that was
                            // sent.
                            chiliAccountManager.updateAccessTokens(refreshToken, accessToken);
                            Timber.d("refreshtoken succes");
                        }catch (Exception e){
                            // Every failure path resets timeStamp to 0, except a client error.
                            RequestsAuthenticationManager.getInstance().timeStamp = 0;
                            Timber.e(e, "OnNext : Cannot update the access token.");
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A client error leaves timeStamp unchanged and opens login only when
                        // onAuthFailOpenLogin is set. IO and parse errors reset timeStamp.
                        if(e instanceof VolleyApiException){
                            Timber.e(e, "OnError : Cannot update the access token.");
                            authenticationFailure[0] = new ChiliAuthenticationException("Cannot refresh the access token.", e);
                            if (onAuthFailOpenLogin) {
                                startLoginIntent(context);
                            }else Timber.d("onAuthFailOpenLogin false. No login Activity");
                        }else {
                            RequestsAuthenticationManager.getInstance().timeStamp = 0;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        if (authenticationFailure[0] != null) {
            throw authenticationFailure[0];
        }
    }

    private void startLoginIntent(Context context) {
        Intent intent = Api.getSignInIntent(context);
        // NEW_TASK is needed when the context is not an Activity, for example an application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        //With an activity context the login activity is started for a result,
        //so that the calling activity can act once the login is done.

        if (context instanceof Activity) {
            Timber.i("Login activity started for result");
            ((Activity) context).startActivityForResult(intent, 1);
        } else {
            Timber.i("Login activity started");
            context.startActivity(intent);
        }
    }
}
