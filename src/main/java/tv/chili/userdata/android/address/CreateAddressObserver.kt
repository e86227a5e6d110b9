/*
 * Writes the end of the create chain into its LiveData: the reloaded address on success, or an
 * unsuccessful result holding the Throwable. The Disposable is ignored.
 */
package tv.chili.userdata.android.address

import androidx.lifecycle.MutableLiveData
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
internal class CreateAddressObserver(private val liveData: MutableLiveData<AddressRequestResult>) :
    SingleObserver<AddressRequestResult> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(t: AddressRequestResult) {
        liveData.value = t
    }

    override fun onError(e: Throwable) {
        liveData.value = AddressRequestResult(false, e)
    }
}
