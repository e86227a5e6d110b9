package tv.chili.userdata.android.address

import androidx.lifecycle.MutableLiveData
import eg.l_2
import hg.b_2

internal class CreateAddressObserver(private val liveData: MutableLiveData<AddressRequestResult>) :
    l_2<AddressRequestResult> {
    override fun onSubscribe(d: b_2) {

    }

    override fun onSuccess(t: AddressRequestResult) {
        liveData.value = t
    }

    /**
     * Any failure, from the create request or the follow-up lookup, becomes an unsuccessful
     * result.
     */
    override fun onError(e: Throwable) {
        liveData.value = AddressRequestResult(false, e)
    }
}
