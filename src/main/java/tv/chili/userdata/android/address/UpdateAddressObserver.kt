package tv.chili.userdata.android.address

import androidx.lifecycle.MutableLiveData
import eg.l_2
import hg.b_2

internal class UpdateAddressObserver(private val liveData: MutableLiveData<AddressRequestResult>) :
    l_2<AddressRequestResult> {
    override fun onSubscribe(d: b_2) {

    }

    override fun onSuccess(t: AddressRequestResult) {
        liveData.value = t
    }

    /**
     * Only failures of the follow-up address lookup arrive here.
     */
    override fun onError(e: Throwable) {
        liveData.value = AddressRequestResult(false, e)
    }
}
