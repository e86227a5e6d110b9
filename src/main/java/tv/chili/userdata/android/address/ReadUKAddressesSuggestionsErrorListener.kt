/*
 * Ignores both error kinds for UK postcode suggestions, so after a failure the LiveData from
 * readUKAddressesSuggestions gets no value.
 */
package tv.chili.userdata.android.address

import tv.chili.common.android.libs.models.ApiError
import tv.chili.common.android.libs.volley.ApiErrorListener

internal class ReadUKAddressesSuggestionsErrorListener : ApiErrorListener {
    override fun onAuthorizationErrorResponse(error: ApiError?) {
    }

    override fun onErrorResponse(error: ApiError?) {
    }
}
