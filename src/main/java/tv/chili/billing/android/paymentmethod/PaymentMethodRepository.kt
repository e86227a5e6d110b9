package tv.chili.billing.android.paymentmethod

import async.AsyncOperation

import tv.chili.billing.android.base.BaseRepository
import tv.chili.billing.android.models.wallet.PaymentMethod

interface PaymentMethodRepository : BaseRepository<PaymentMethod> {
    fun getByPaymentType(paymentType: String): AsyncOperation
    fun getById(id: String): AsyncOperation
    /**
     * Suspending variant that returns the list directly instead of an AsyncOperation.
     */
    suspend fun getAllAsync(): List<PaymentMethod>
}
