/*
 * Builds a GET request that looks up a promocode template by activation code, which is placed as
 * the last path segment. The reply is read as a PromocodeTemplateModel. Unlike the wallet
 * requests, the path does not go through wallet and me. The code only shapes the URL and is not
 * stored.
 */
package tv.chili.billing.android.services.volley.api;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.fasterxml.jackson.core.type.TypeReference;

import tv.chili.billing.android.models.wallet.PromocodeTemplateModel;
import tv.chili.billing.android.services.volley.BillingAbstractRequest;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.services.http.UriBuilder;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class ReadPromocodeTemplateRequest extends BillingAbstractRequest<PromocodeTemplateModel> {

    public final static String TAG = "promocode_template_read";

    /**
     * The segments template and byActivationCode are appended in that order after bill/api/v2.
     */
    private final static String PROMOCODE_TEMPLATE_API_PATH = "template";
    private final static String PROMOCODE_TEMPLATE_API_PATH_1 = "byActivationCode";

    /**
     * The value passed as promocodeId is placed after byActivationCode in the path.
     */
    public ReadPromocodeTemplateRequest(@NonNull String promocodeId, @NonNull VolleyResponseListener<PromocodeTemplateModel> listener,
                                        @NonNull ApiErrorListener errorListener, AbstractRequest.EnvironmentProvider environmentProvider,
                                        Configuration configuration) {
        super(Request.Method.GET, composeUri(configuration.getAndroidChiliApiBaseUrl(), promocodeId), listener, errorListener,
                environmentProvider, configuration, "2.2");
        setTag(TAG);
    }

    @NonNull
    private static String composeUri(String baseUrl, String promocodeId) {
        UriBuilder builder = new UriBuilder(baseUrl);
        builder.appendPath("bill/api/v2")
                .appendPath(PROMOCODE_TEMPLATE_API_PATH)
                .appendPath(PROMOCODE_TEMPLATE_API_PATH_1)
                .appendPath(promocodeId);
        return builder.build();
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    protected TypeReference getResponseType() {
        // The reply is mapped to a single PromocodeTemplateModel.
        return new TypeReference<PromocodeTemplateModel>() {
        };
    }
}
