package tv.chili.userdata.android.shippings

import androidx.lifecycle.LiveData

/**
 * Data access object for Shipping messages
 */
interface ShippingsDao {

    /**
     * Observes a single item, not a list.
     */
    fun load(): LiveData<ShippingCostItem>

    fun saveAll(shippings: List<ShippingCostItem>)

    fun deleteAll()
}
