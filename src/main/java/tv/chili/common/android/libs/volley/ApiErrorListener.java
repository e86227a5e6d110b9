/*
 * Receives API failures, and reports authorization failures through a separate callback.
 */
package tv.chili.common.android.libs.volley;

import tv.chili.common.android.libs.models.ApiError;

public interface ApiErrorListener {
    void onErrorResponse(ApiError volleyError);
    void onAuthorizationErrorResponse(ApiError authError);
}
