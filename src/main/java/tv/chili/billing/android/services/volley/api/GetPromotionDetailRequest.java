/*
 * Defines a GET request whose response body is read into a GiftcardModel. It is built on the
 * billing request base class and reports through the success and error listeners passed in by the
 * caller.
 */
package tv.chili.billing.android.services.volley.api;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.type.TypeReference;

import tv.chili.billing.android.giftcards.GiftcardModel;
import tv.chili.billing.android.services.volley.BillingAbstractRequest;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class GetPromotionDetailRequest extends BillingAbstractRequest<GiftcardModel> {
    public GetPromotionDetailRequest(@NonNull String url,
                                     @NonNull VolleyResponseListener<GiftcardModel> listener,
                                     @NonNull ApiErrorListener errorListener,
                                     AbstractRequest.EnvironmentProvider environmentProvider,
                                     @NonNull Configuration configuration) {
        // Passes GET as the method to the base class, along with the caller's url, listeners,
        // environment provider and configuration, and the fixed string "2.2" unchanged.
        super(com.android.volley.Request.Method.GET, url, listener, errorListener, environmentProvider, configuration, "2.2");
    }

    @Override
    protected TypeReference getResponseType() {
        // The anonymous subclass keeps GiftcardModel as a generic type that survives at run time,
        // which Jackson needs in order to bind JSON to that class.
        return new TypeReference<GiftcardModel>() {
        };
    }
}
