/*
 * Builds the four billing services, each as a Volley-based implementation, from a Context, a
 * RequestQueue, a ChiliAccessTokenManager and, for orders, a Locale. The class holds no fields.
 * Each method constructs and returns a new instance on every call. The four ServicesModule_Provide
 * factories in this package call these methods from their get().
 */
package tv.chili.billing.android.dagger.modules;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.util.Locale;

import tv.chili.billing.android.services.BillingOrderService;
import tv.chili.billing.android.services.BillingPromocodeService;
import tv.chili.billing.android.services.BillingPurchaseService;
import tv.chili.billing.android.services.BillingWalletService;
import tv.chili.billing.android.services.volley.VolleyBillingOrderServiceImpl;
import tv.chili.billing.android.services.volley.VolleyBillingPurchasePromocodesServiceImpl;
import tv.chili.billing.android.services.volley.VolleyBillingPurchaseServiceImpl;
import tv.chili.billing.android.services.volley.VolleyBillingWalletServiceImpl;
import tv.chili.common.android.libs.authentication.ChiliAccessTokenManager;

public class ServicesModule {
    /**
     * The arguments go to the wallet implementation in the same order they arrive.
     */
    BillingWalletService provideBillingWalletService(Context mContext, ChiliAccessTokenManager accessTokenManager, RequestQueue requestQueue) {
        return new VolleyBillingWalletServiceImpl(mContext, accessTokenManager, requestQueue);
    }

    BillingPurchaseService provideBillingPurchaseService(Context mContext, RequestQueue requestQueue, ChiliAccessTokenManager accessTokenManager) {
        return new VolleyBillingPurchaseServiceImpl(mContext, requestQueue, accessTokenManager);
    }

    /**
     * The order service is the only one that takes a Locale, and the only one built without a
     * Context.
     */
    BillingOrderService provideBillingOrderService(RequestQueue mRequestQueue, ChiliAccessTokenManager chiliAccessTokenManager, Locale defaultLocale) {
        return new VolleyBillingOrderServiceImpl(mRequestQueue, chiliAccessTokenManager, defaultLocale);
    }

    /**
     * The parameters arrive as context, token manager, queue, but the constructor takes context,
     * queue, token manager. Keep this swap if either signature changes.
     */
    BillingPromocodeService provideBillingPromocodesService(Context mContext, ChiliAccessTokenManager accessTokenManager, RequestQueue requestQueue) {
        return new VolleyBillingPurchasePromocodesServiceImpl(mContext, requestQueue, accessTokenManager);
    }
}
