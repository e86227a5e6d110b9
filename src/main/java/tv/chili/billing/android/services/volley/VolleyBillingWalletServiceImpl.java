/*
 * Implements the billing wallet service on top of Volley. Each operation on payment methods,
 * promocode templates or promotions builds a typed request, attaches a success listener and an
 * error listener, adds the request to the shared RequestQueue and returns at once. When the
 * request completes, the listeners pass the outcome to every PaymentMethodView registered at that
 * moment, so callers see results only through those views and never through return values. Errors
 * split into an authorization path, which every operation reports the same way, and a general path
 * whose view callback depends on the operation. The country and configuration setters hold state
 * that is read when a request is built, so they must be called before the operations that need
 * them.
 */
package tv.chili.billing.android.services.volley;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.List;

import tv.chili.billing.android.models.wallet.PaymentMethod;
import tv.chili.billing.android.models.wallet.PromocodeTemplateModel;
import tv.chili.billing.android.models.wallet.Promotion;
import tv.chili.billing.android.services.BillingWalletService;
import tv.chili.billing.android.services.PaymentMethodView;
import tv.chili.billing.android.services.PurchaseOptionView;
import tv.chili.billing.android.services.PurchaseView;
import tv.chili.billing.android.services.volley.api.CreatePaymentMethodVolleyApiRequest;
import tv.chili.billing.android.services.volley.api.DeletePaymentMethodVolleyApiRequest;
import tv.chili.billing.android.services.volley.api.GetPaymentMethodVolleyApiRequest;
import tv.chili.billing.android.services.volley.api.GetPaymentSpecificMethodVolleyApiRequest;
import tv.chili.billing.android.services.volley.api.ModifyPaymentMethodVolleyApiRequest;
import tv.chili.billing.android.services.volley.api.PromotionActivationVolleyApiRequest;
import tv.chili.billing.android.services.volley.api.ReadPromocodeTemplateRequest;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.models.JacksonApiObject;
import tv.chili.common.android.libs.models.JacksonPromotionObject;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-request state. Every operation creates fresh anonymous listeners that close over
 * the fields below, so one instance can have several requests in flight, and each reports to the
 * view list as it is when its own response arrives.
 */
public class VolleyBillingWalletServiceImpl implements BillingWalletService
{

    private static final Logger log = LoggerFactory.getLogger(VolleyBillingWalletServiceImpl.class);

    /**
     * Stays null until setCountry runs. A read request uses whatever value this field holds at the
     * moment the request object is constructed.
     */
    private String country;
    /**
     * Passed unchanged to every request constructor and captured there, so a later
     * setConfiguration does not affect requests that are already enqueued.
     */
    private Configuration configuration;

    /**
     * Reaches each request through an EnvironmentProvider whose obtainContext returns this field,
     * so every request shares the one context given to the constructor.
     */
    @NonNull
    private final Context context;
    /**
     * Every operation ends by adding its request here. The queue, not this class, performs the
     * network call and later invokes the listeners.
     */
    @NonNull
    private final RequestQueue requestQueue;

    /**
     * Observers of payment method, promocode template and promotion results. Listeners walk this
     * list when a response arrives, not when the request is sent, so a view registered in between
     * still receives the result. ArrayList accepts duplicates, so a view registered twice is
     * notified twice.
     */
    @NonNull private final List<PaymentMethodView> paymentMethodViews = new ArrayList<>();
    /**
     * Like paymentMethodViews, these two lists change only through their register and unregister
     * methods, and each unregister call removes a single matching entry.
     */
    @NonNull private final List<PurchaseView> purchaseViews = new ArrayList<>();
    @NonNull private final List<PurchaseOptionView> purchaseOptionViews = new ArrayList<>();


    /**
     * Stores the context and the queue. Country and configuration stay null until their setters
     * run, so a caller should set both before issuing any request that depends on them.
     */
    public VolleyBillingWalletServiceImpl(@NonNull Context context
            , @NonNull ChiliAccessTokenManager chiliAccessTokenManager
            , @NonNull RequestQueue requestQueue)
    {
        super();
        this.context = context;
        this.requestQueue = requestQueue;
    }


    @Override
    public void addPaymentMethod(PaymentMethod paymentMethod)
    {
        // Sends the new payment method for creation. On success, each registered view receives the
        // id carried by the response object through onPaymentMethodCreated.
        CreatePaymentMethodVolleyApiRequest paymentMethodVolleyApiRequest =
                new CreatePaymentMethodVolleyApiRequest(paymentMethod
                        , new VolleyResponseListener<JacksonApiObject>()
                        {
                            // isRequestCached is ignored, so a cached response notifies the views
                            // exactly as a fresh one does.
                            @Override
                            public void onResponse(JacksonApiObject response, boolean isRequestCached)
                            {
                                log.debug("Northwind's service create payment method: %s.",
                                        response.id());
                                log.debug("paymentMethodViews size: %d",
                                        paymentMethodViews.size());

                                // If no view is registered when the response arrives, the result
                                // goes nowhere, because the views are the only place it is
                                // delivered.
                                for (PaymentMethodView paymentMethodView : paymentMethodViews)
                                {
                                    paymentMethodView.onPaymentMethodCreated(response.id());
                                }
                            }
                        }
                        , new ApiErrorListener()
                        {
                            // Authorization failures are kept apart from other failures so a view
                            // can handle them differently. The ApiErrorListener contract decides
                            // which of the two methods is invoked for a given error.
                            @Override
                            public void onAuthorizationErrorResponse(ApiError apiError)
                            {
                                for (PaymentMethodView paymentMethodView : paymentMethodViews)
                                {
                                    paymentMethodView.notifyBillingServiceAuthorizationError(apiError);
                                }
                            }

                            // Any other failure goes to onNotifyPaymentMethodError, the general
                            // error callback shared by the create, modify, read and delete
                            // operations.
                            @Override
                            public void onErrorResponse(ApiError apiError)
                            {
                                for (PaymentMethodView paymentMethodView : paymentMethodViews)
                                {
                                    paymentMethodView.onNotifyPaymentMethodError(apiError);
                                }
                            }
                        }
                        , new AbstractRequest.EnvironmentProvider()
                        {
                            @NonNull
                            @Override
                            public Context obtainContext()
                            {
                                return context;
                            }
                        }
                        , configuration);

        // Enqueuing is the last step: the method returns before any network activity, and results
        // arrive later through the listeners above.
        requestQueue.add(paymentMethodVolleyApiRequest);

    }

    @Override
    public void getProductInformation(String productId)
    {

    }

    /**
     * Sends the changes for paymentMethodId. The response has no body (Void), so on success the
     * views receive the caller's own paymentMethod paired with the id, which reflects what was
     * sent rather than a value read back from the response.
     */
    @Override
    public void modifyPaymentMethod(final String paymentMethodId, PaymentMethod paymentMethod)
    {
        ModifyPaymentMethodVolleyApiRequest paymentMethodVolleyApiRequest =
                new ModifyPaymentMethodVolleyApiRequest(paymentMethodId
                        , paymentMethod
                        , new VolleyResponseListener<Void>()
                        {
                            @Override
                            public void onResponse(Void ignored, boolean isRequestCached)
                            {
                                log.debug("Northwind's service modify payment method: %s.",
                                        paymentMethodId);
                                log.debug("paymentMethodViews size: %d",
                                        paymentMethodViews.size());
                                for (PaymentMethodView paymentMethodView : paymentMethodViews)
                                {
                                    // Uses onPaymentMethodReceived, the same callback a read by id
                                    // triggers, so the callback alone does not let a view tell a
                                    // modify from a read.
                                    paymentMethodView.onPaymentMethodReceived(paymentMethodId, paymentMethod);
                                }
                            }
                        }
                        , new ApiErrorListener()
                        {
                            @Override
                            public void onAuthorizationErrorResponse(ApiError apiError)
                            {
                                for (PaymentMethodView paymentMethodView : paymentMethodViews)
                                {
                                    paymentMethodView.notifyBillingServiceAuthorizationError(apiError);
                                }
                            }

                            @Override
                            public void onErrorResponse(ApiError apiError)
                            {
                                for (PaymentMethodView paymentMethodView : paymentMethodViews)
                                {
                                    paymentMethodView.onNotifyPaymentMethodError(apiError);
                                }
                            }
                        }
                        , new AbstractRequest.EnvironmentProvider()
                        {
                            @NonNull
                            @Override
                            public Context obtainContext()
                            {
                                return context;
                            }
                        }
                        , configuration);

        requestQueue.add(paymentMethodVolleyApiRequest);
    }


    @Override
    public void receivePaymentMethod()
    {
        // Reads every payment method of the wallet for the current country. The list from the
        // response is passed unchanged to each view's onPaymentMethodsReceived, whatever its size.
        GetPaymentMethodVolleyApiRequest paymentMethodVolleyApiRequest =
                new GetPaymentMethodVolleyApiRequest(country
                        , new VolleyResponseListener<List<PaymentMethod>>()
                        {
                            @Override
                            public void onResponse(List<PaymentMethod> response, boolean isRequestCached)
                            {
                                log.debug("Read the Northwind's Billing service wallet's payment method.");
                                log.debug("paymentMethodViews size: %d",
                                        paymentMethodViews.size());
                                for (PaymentMethodView paymentMethodView : paymentMethodViews)
                                {
                                    paymentMethodView.onPaymentMethodsReceived(response);
                                }
                            }
                        }
                        , new ApiErrorListener()
                        {
                            @Override
                            public void onAuthorizationErrorResponse(ApiError apiError)
                            {
                                for (PaymentMethodView paymentMethodView : paymentMethodViews)
                                {
                                    paymentMethodView.notifyBillingServiceAuthorizationError(apiError);
                                }
                            }

                            @Override
                            public void onErrorResponse(ApiError apiError)
                            {
                                for (PaymentMethodView paymentMethodView : paymentMethodViews)
                                {
                                    paymentMethodView.onNotifyPaymentMethodError(apiError);
                                }
                            }
                        }
                        , new AbstractRequest.EnvironmentProvider()
                        {
                            @NonNull
                            @Override
                            public Context obtainContext()
                            {
                                return context;
                            }
                        }
                        , configuration);

        requestQueue.add(paymentMethodVolleyApiRequest);
    }

    @Override
    public void receivePaymentMethod(String id)
    {
        // Reads one payment method by id for the current country. Views receive the id the caller
        // passed, not one taken from the response, together with the returned PaymentMethod.
        GetPaymentSpecificMethodVolleyApiRequest paymentMethodVolleyApiRequest =
                new GetPaymentSpecificMethodVolleyApiRequest(country
                        , id
                        , new VolleyResponseListener<PaymentMethod>()
                        {
                            @Override
                            public void onResponse(PaymentMethod response, boolean isRequestCached)
                            {
                                log.debug("Read the Northwind's Billing service wallet's payment method.");
                                log.debug("paymentMethodViews size: %dv",
                                        paymentMethodViews.size());
                                for (PaymentMethodView paymentMethodView : paymentMethodViews)
                                {
                                    paymentMethodView.onPaymentMethodReceived(id, response);
                                }
                            }
                        }
                        , new ApiErrorListener()
                        {
                            @Override
                            public void onAuthorizationErrorResponse(ApiError apiError)
                            {
                                for (PaymentMethodView paymentMethodView : paymentMethodViews)
                                {
                                    paymentMethodView.notifyBillingServiceAuthorizationError(apiError);
                                }
                            }

                            @Override
                            public void onErrorResponse(ApiError apiError)
                            {
                                for (PaymentMethodView paymentMethodView : paymentMethodViews)
                                {
                                    paymentMethodView.onNotifyPaymentMethodError(apiError);
                                }
                            }
                        }
                        , new AbstractRequest.EnvironmentProvider()
                        {
                            @NonNull
                            @Override
                            public Context obtainContext()
                            {
                                return context;
                            }
                        }
                        , configuration);

        requestQueue.add(paymentMethodVolleyApiRequest);
    }

    @Override
    public void receiveTemplatePromocode(String promocodeTemplateId)
    {
        // Reads a promocode template by id and, unlike the payment method reads, passes no
        // country. On success each view gets the returned template model through
        // notifyTemplatePromocodeReceived.
        ReadPromocodeTemplateRequest paymentMethodVolleyApiRequest =
                new ReadPromocodeTemplateRequest(promocodeTemplateId
                        , new VolleyResponseListener<PromocodeTemplateModel>()
                {
                    @Override
                    public void onResponse(PromocodeTemplateModel response, boolean isRequestCached)
                    {
                        log.debug("Read the Northwind's Billing service wallet's payment method.");
                        log.debug("paymentMethodViews size: %d",
                                paymentMethodViews.size());
                        for (PaymentMethodView paymentMethodView : paymentMethodViews)
                        {
                            paymentMethodView.notifyTemplatePromocodeReceived(response);
                        }
                    }
                }
                        , new ApiErrorListener()
                {
                    @Override
                    public void onAuthorizationErrorResponse(ApiError apiError)
                    {
                        for (PaymentMethodView paymentMethodView : paymentMethodViews)
                        {
                            paymentMethodView.notifyBillingServiceAuthorizationError(apiError);
                        }
                    }

                    // General failures here go to notifyTemplatePromocodeError rather than the
                    // payment method error callback, while authorization failures still use the
                    // shared authorization callback above.
                    @Override
                    public void onErrorResponse(ApiError apiError)
                    {
                        for (PaymentMethodView paymentMethodView : paymentMethodViews)
                        {
                            paymentMethodView.notifyTemplatePromocodeError(apiError);
                        }
                    }
                }
                        , new AbstractRequest.EnvironmentProvider()
                {
                    @NonNull
                    @Override
                    public Context obtainContext()
                    {
                        return context;
                    }
                }
                        , configuration);

        requestQueue.add(paymentMethodVolleyApiRequest);
    }

    @Override
    public void registerPaymentMethodView(PaymentMethodView paymentMethodView)
    {
        log.info("Register a new purchase view into the BillingWalletService");
        paymentMethodViews.add(paymentMethodView);
    }

    @Override
    public void registerPurchaseOptionView(PurchaseOptionView purchaseView)
    {
        purchaseOptionViews.add(purchaseView);
    }

    @Override
    public void registerPurchaseView(PurchaseView purchaseView)
    {
        purchaseViews.add(purchaseView);
    }

    @Override
    public void removePaymentMethod(final String paymentMethodId)
    {
        // Asks for deletion of paymentMethodId. The response has no body and
        // onPaymentMethodDeleted takes no argument, so a view that needs to know which method was
        // removed must keep track of the id itself.
        DeletePaymentMethodVolleyApiRequest paymentMethodVolleyApiRequest =
                new DeletePaymentMethodVolleyApiRequest(paymentMethodId
                        , new VolleyResponseListener<Void>()
                {
                    @Override
                    public void onResponse(Void ignored, boolean isRequestCached)
                    {
                        log.debug("Northwind's service remove payment method: %s.",
                                paymentMethodId);
                        log.debug("paymentMethodViews size: %d",
                                paymentMethodViews.size());
                        for (PaymentMethodView paymentMethodView : paymentMethodViews)
                        {
                            paymentMethodView.onPaymentMethodDeleted();
                        }
                    }
                }
                        , new ApiErrorListener()
                {
                    @Override
                    public void onAuthorizationErrorResponse(ApiError apiError)
                    {
                        for (PaymentMethodView paymentMethodView : paymentMethodViews)
                        {
                            paymentMethodView.notifyBillingServiceAuthorizationError(apiError);
                        }
                    }

                    @Override
                    public void onErrorResponse(ApiError apiError)
                    {
                        for (PaymentMethodView paymentMethodView : paymentMethodViews)
                        {
                            paymentMethodView.onNotifyPaymentMethodError(apiError);
                        }
                    }
                }
                        , new AbstractRequest.EnvironmentProvider()
                {
                    @NonNull
                    @Override
                    public Context obtainContext()
                    {
                        return context;
                    }
                }
                        , configuration);

        requestQueue.add(paymentMethodVolleyApiRequest);
    }

    /**
     * Follows the same build, enqueue and notify pattern as the other operations but creates its
     * listeners as named locals first. The incoming promotion is only sent with the request and is
     * never handed to the views.
     */
    @Override
    public void requestPromotionActivation(Promotion promotion)
    {
        log.info("Request a giftCard activation via BillingWalletService");
        VolleyResponseListener<JacksonPromotionObject> volleyResponseListener = new VolleyResponseListener<JacksonPromotionObject>()
        {
            @Override
            public void onResponse(JacksonPromotionObject promotionObject, boolean isRequestCached)
            {
                log.debug("Northwind's service request giftCard activation method: %s.", promotionObject.id());
                log.debug("paymentMethodViews size: %d", paymentMethodViews.size());
                for (PaymentMethodView paymentMethodView : paymentMethodViews)
                {
                    // A new Promotion is built inside the loop, so each view gets its own instance
                    // and changes one view makes are not seen by the others. This local also
                    // shadows the method parameter of the same name.
                    Promotion promotion = new Promotion();
                    // The response id becomes the activation code, and location and promotion type
                    // are copied as they come. Only these three fields are set on the object each
                    // view receives.
                    promotion.setActivationCode(promotionObject.id());
                    promotion.setLocation(promotionObject.location());
                    promotion.setPromotionType(promotionObject.promotionType());
                    paymentMethodView.onPromotionActivated(promotion);
                }
            }
        };

        ApiErrorListener apiErrorListener = new ApiErrorListener()
        {
            @Override
            public void onAuthorizationErrorResponse(ApiError apiError)
            {
                for (PaymentMethodView paymentMethodView : paymentMethodViews)
                {
                    paymentMethodView.notifyBillingServiceAuthorizationError(apiError);
                }
            }

            // General failures go to onPromotionRequestError, a callback of their own, while
            // authorization failures use the shared one above.
            @Override
            public void onErrorResponse(ApiError apiError)
            {
                for (PaymentMethodView paymentMethodView : paymentMethodViews)
                {
                    paymentMethodView.onPromotionRequestError(apiError);
                }
            }
        };

        AbstractRequest.EnvironmentProvider environmentProvider = new AbstractRequest.EnvironmentProvider()
        {
            @NonNull
            @Override
            public Context obtainContext()
            {
                return context;
            }
        };

        // Unlike the payment method requests, this one takes no country. The configuration field
        // is read here, at call time.
        PromotionActivationVolleyApiRequest promotionActivationVolleyApiRequest = new PromotionActivationVolleyApiRequest(promotion, volleyResponseListener, apiErrorListener, environmentProvider, configuration);

        requestQueue.add(promotionActivationVolleyApiRequest);
    }

    @Override
    public void setConfiguration(Configuration configuration)
    {
        this.configuration = configuration;
    }

    @Override
    public void setCountry(String country)
    {
        this.country = country;
    }

    @Override
    public void unregisterPaymentMethodView(PaymentMethodView paymentMethodView)
    {
        paymentMethodViews.remove(paymentMethodView);
    }

    @Override
    public void unregisterPurchaseOptionView(PurchaseOptionView purchaseView)
    {
        purchaseOptionViews.remove(purchaseView);
    }

    @Override
    public void unregisterPurchaseView(PurchaseView purchaseView)
    {
        purchaseViews.remove(purchaseView);
    }
}
