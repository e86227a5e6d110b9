package tv.chili.common.android.libs.listeners;

import tv.chili.common.android.libs.models.ApiError;

/**
 * Error callbacks shared by the request listeners: a failed request, and a request refused for
 * lack of authorization.
 */
public interface ResponseErrorListener {
    void onRequestError(ApiError error);

    void onRequestAuthorizationError(ApiError error);
}
