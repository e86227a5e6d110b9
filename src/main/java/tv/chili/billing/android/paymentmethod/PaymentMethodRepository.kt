/*
 * Repository of payment methods that extends BaseRepository with lookups by payment type and by
 * id, plus a suspending variant that fetches all of them.
 */
package tv.chili.billing.android.paymentmethod

import io.reactivex.Single

import tv.chili.billing.android.base.BaseRepository
import tv.chili.billing.android.models.wallet.PaymentMethod

interface PaymentMethodRepository : BaseRepository<PaymentMethod> {
    fun getByPaymentType(paymentType: String): Single<List<PaymentMethod>>
    fun getById(id: String): Single<PaymentMethod>
    suspend fun getAllAsync(): List<PaymentMethod>
}
