package tv.chili.userdata.android.shippings

import androidx.lifecycle.LiveData
import io.reactivex.Observable

/**
 * Repository access to interact with the Shipping messages
 */
interface ShippingsRepository {

    /**
     * Emits the saved list once, then completes.
     */
    fun saveAll(shippings: List<ShippingCostItem>): Observable<List<ShippingCostItem>>

    fun load(): LiveData<List<ShippingCostItem>>

    /**
     * Emits true on success, or false followed by an error.
     */
    fun deleteAll(): Observable<Boolean>
}
