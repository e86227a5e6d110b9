/*
 * Writes the suggestions into the LiveData as received; a null response is written as null rather
 * than as an empty list.
 */
package tv.chili.userdata.android.address

import androidx.lifecycle.MutableLiveData
import tv.chili.common.android.libs.listeners.VolleyResponseListener

internal class ReadUKAddressesSuggestionsResponseListener(val liveData: MutableLiveData<List<UKAddressSuggestionModel>>) :
    VolleyResponseListener<List<UKAddressSuggestionModel>> {
    override fun onResponse(response: List<UKAddressSuggestionModel>?, fromCache: Boolean) {
        liveData.value = response
    }
}
