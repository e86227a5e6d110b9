package tv.chili.billing.android.services.volley;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.List;

import tv.chili.billing.android.promocodes.PromocodeModel;
import tv.chili.billing.android.promocodes.PromocodeRegistrationModel;
import tv.chili.billing.android.services.BillingPromocodeService;
import tv.chili.billing.android.services.PromocodesView;
import tv.chili.billing.android.services.volley.api.ReadDetailsPromocodeRequest;
import tv.chili.billing.android.services.volley.api.ReadPromocodesRequest;
import tv.chili.billing.android.services.volley.api.RegisterPromocodeRequest;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.JacksonApiObject;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each public request builds its listeners, queues the request and returns at once. Outcomes reach
 * every registered PromocodesView later, on the thread Volley uses for delivery, which is the main
 * thread for a default RequestQueue.
 */
public class VolleyBillingPurchasePromocodesServiceImpl implements BillingPromocodeService {
    private final Logger log = LoggerFactory.getLogger(VolleyBillingPurchasePromocodesServiceImpl.class);

    /**
     * The client application's registered {@linkplain tv.chili.billing.android.services.PromocodesView}s.
     */
    @NonNull
    private final List<PromocodesView> promocodesViews = new ArrayList<>();

    /**
     * The {@linkplain android.content.Context} provided to the requests.
     */
    @NonNull
    private final Context context;

    /**
     * The Volley request queue.
     */
    @NonNull
    private final RequestQueue requestQueue;

    /**
     * The configuration used when performing endpoint requests.
     */
    private Configuration configuration;

    /**
     * Constructor.
     *
     * @param context            - the context provided to the requests.
     * @param requestQueue       - the Volley request queue.
     * @param accessTokenManager - the access token manager.
     */
    public VolleyBillingPurchasePromocodesServiceImpl(@NonNull Context context,
                                                      @NonNull RequestQueue requestQueue, @NonNull ChiliAccessTokenManager accessTokenManager) {
        this.context = context;
        this.requestQueue = requestQueue;
    }

    /**
     * Notify the correct delegate method on {@code promocodesViews} that an error occurred reading the requested
     * promocode details.
     *
     * @param apiError - the server API error to deliver.
     */
    private void notifyPromocodeDetailsReadedError(ApiError apiError) {
        log.debug("Acme's Billing  service promocode error: %s.", apiError);
        // Authorization failures and other failures both end up here. Views can tell them apart
        // only by inspecting the ApiError.
        for (PromocodesView view : promocodesViews) {
            view.notifyPromocodeDetailsReadedError(apiError);
        }
    }

    /**
     * Notify the correct delegate method on {@code promocodesViews} that an error occurred reading the
     * promocodes.
     *
     * @param apiError - the server API error to deliver.
     */
    private void notifyPromocodesReceivedError(ApiError apiError) {
        log.debug("Acme's Billing  service promocode error: %s.", apiError);
        for (PromocodesView view : promocodesViews) {
            view.notifyPromocodesReadedError(apiError);
        }
    }

    /**
     * Notify the correct delegate method on {@code promocodesViews} that an error occurred registering the
     * promocode.
     *
     * @param apiError - the server API error to deliver.
     */
    private void notifyPromocodesRegisterdError(ApiError apiError) {
        log.debug("Acme's Billing  service promocode error: %s.", apiError);
        for (PromocodesView view : promocodesViews) {
            view.notifyPromocodesRegisterdError(apiError);
        }
    }

    /**
     * Notify all the client application's registered {@linkplain tv.chili.billing.android.services.PromocodesView}s that
     * promocode details have been received.
     *
     * @param billingPromocodeModel - the received {@link PromocodeModel} (if the request was successful).
     */
    private void onPromocodeDetailsReceived(PromocodeModel billingPromocodeModel) {
        log.debug("Acme's Billing service product: %s.", billingPromocodeModel);

        // A view must not register or unregister from inside this callback. Doing so changes
        // promocodesViews during iteration and throws ConcurrentModificationException.
        for (PromocodesView billingPurchaseView : promocodesViews) {
            billingPurchaseView.onPromocodeDetailsReaded(billingPromocodeModel);
        }
    }

    /**
     * Notify all the client application's registered {@linkplain tv.chili.billing.android.services.PromocodesView}s that
     * the promocodes have been received.
     *
     * @param promocodeModels - the received {@link java.util.List<PromocodeModel>} (if the request was successful).
     */
    private void onPromocodesReceived(List<PromocodeModel> promocodeModels) {
        log.debug("Acme's Billing service product: %s.", promocodeModels);

        for (PromocodesView billingPurchaseView : promocodesViews) {
            billingPurchaseView.onPromocodesReaded(promocodeModels);
        }
    }

    /**
     * Notify all the client application's registered {@linkplain tv.chili.billing.android.services.PromocodesView}s that
     * a promocode has been registered.
     *
     * @param promocodeModels - the id of the registered promocode.
     */
    private void onPromocodesRegistered(String promocodeModels) {
        log.debug("Acme's Billing service product: %s.", promocodeModels);

        for (PromocodesView billingPurchaseView : promocodesViews) {
            billingPurchaseView.onPromocodesRegistered(promocodeModels);
        }
    }

    @Override
    public void readPromocodeDetails(String promocodeId) {
        log.debug("Read the Acme's billing service promocode.");
        // Declared with the raw VolleyResponseListener type, so the PromocodeModel type is checked
        // only when onResponse runs. If the request delivers any other type, the result is a
        // ClassCastException at runtime.
        final VolleyResponseListener volleyResponseListener = new VolleyResponseListener<PromocodeModel>() {

            @Override
            public void onResponse(PromocodeModel promocodeModel, boolean noMorePages) {
                onPromocodeDetailsReceived(promocodeModel);
            }
        };
        // Both error paths map to the same details error, so an expired token looks like any other
        // details failure to the views.
        final ApiErrorListener errorListener = new ApiErrorListener() {

            @Override
            public void onAuthorizationErrorResponse(ApiError apiError) {
                notifyPromocodeDetailsReadedError(apiError);
            }

            @Override
            public void onErrorResponse(ApiError apiError) {
                notifyPromocodeDetailsReadedError(apiError);
            }
        };

        // Supplies the service's context to the request on demand. A new provider is created on
        // every call.
        final AbstractRequest.EnvironmentProvider environmentProvider = new AbstractRequest.EnvironmentProvider() {

            @Override
            public Context obtainContext() {
                return context;
            }
        };
        // configuration is read here, when the request is built. A later setConfiguration affects
        // only requests created afterwards. If setConfiguration was never called, null is passed.
        final ReadDetailsPromocodeRequest readDetailsPromocodeRequest = new ReadDetailsPromocodeRequest(promocodeId, volleyResponseListener, errorListener,
                environmentProvider, configuration);
        // Only queues the request. The method returns before any view is notified.
        requestQueue.add(readDetailsPromocodeRequest);
    }

    @Override
    public void readPromocodes() {
        log.debug("Read the Acme's billing service promocode.");
        final VolleyResponseListener volleyResponseListener = new VolleyResponseListener<List<PromocodeModel>>() {

            @Override
            public void onResponse(List<PromocodeModel> promocodeModels, boolean noMorePages) {
                onPromocodesReceived(promocodeModels);
            }
        };
        // Authorization failures and general failures both go to notifyPromocodesReadedError.
        final ApiErrorListener errorListener = new ApiErrorListener() {

            @Override
            public void onAuthorizationErrorResponse(ApiError apiError) {
                notifyPromocodesReceivedError(apiError);
            }

            @Override
            public void onErrorResponse(ApiError apiError) {
                notifyPromocodesReceivedError(apiError);
            }
        };

        final AbstractRequest.EnvironmentProvider environmentProvider = new AbstractRequest.EnvironmentProvider() {

            @Override
            public Context obtainContext() {
                return context;
            }
        };
        // Uses the configuration current at build time. Null is passed if none has been set.
        final ReadPromocodesRequest readPromocodesRequest = new ReadPromocodesRequest(volleyResponseListener, errorListener,
                environmentProvider, configuration);
        requestQueue.add(readPromocodesRequest);
    }

    @Override
    public void registerPromocode(PromocodeRegistrationModel promocode) {
        log.debug("Read the Acme's billing service promocode.");
        final VolleyResponseListener volleyResponseListener = new VolleyResponseListener<JacksonApiObject>() {

            @Override
            public void onResponse(JacksonApiObject promocodeId, boolean noMorePages) {
                // Only the id of the returned object reaches the views. The rest of the response
                // is dropped.
                onPromocodesRegistered(promocodeId.id());
            }
        };
        // Both error paths map to notifyPromocodesRegisterdError.
        final ApiErrorListener errorListener = new ApiErrorListener() {

            @Override
            public void onAuthorizationErrorResponse(ApiError apiError) {
                notifyPromocodesRegisterdError(apiError);
            }

            @Override
            public void onErrorResponse(ApiError apiError) {
                notifyPromocodesRegisterdError(apiError);
            }
        };

        final AbstractRequest.EnvironmentProvider environmentProvider = new AbstractRequest.EnvironmentProvider() {

            @Override
            public Context obtainContext() {
                return context;
            }
        };
        // Built with the configuration current at this moment, then queued. The outcome arrives
        // asynchronously.
        final RegisterPromocodeRequest readPromocodesRequest = new RegisterPromocodeRequest(promocode, volleyResponseListener, errorListener,
                environmentProvider, configuration);
        requestQueue.add(readPromocodesRequest);
    }

    @Override
    public void registerPromocodesView(PromocodesView promocodesView) {
        log.info("Register a new purchase view into the BillingPurchaseService");
        // Duplicates are allowed. A view added twice receives every callback twice.
        promocodesViews.add(promocodesView);
    }

    @Override
    public void setConfiguration(Configuration configuration) {
        // Applies only to requests built after this call. Requests already queued keep the
        // configuration they were built with.
        this.configuration = configuration;
    }

    @Override
    public void unregisterPromocodesView(PromocodesView promocodesView) {
        // Removes only the first equal entry. An unknown view is ignored.
        promocodesViews.remove(promocodesView);
    }
}
