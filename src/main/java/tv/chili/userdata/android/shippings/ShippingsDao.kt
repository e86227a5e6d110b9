package tv.chili.userdata.android.shippings

import androidx.lifecycle.LiveData

/**
 * Data access object for Shipping messages
 */
interface ShippingsDao {

    /**
     * Observes the stored shipping costs.
     */
    fun load(): LiveData<List<ShippingCostItem>>

    fun saveAll(shippings: List<ShippingCostItem>)

    fun deleteAll()
}
