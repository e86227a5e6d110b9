package tv.chili.billing.android.giftcards.interactor

import io.reactivex.Scheduler
import io.reactivex.Single

import tv.chili.billing.android.checkout.models.OrderTransaction
import tv.chili.billing.android.giftcards.GiftcardModel
import tv.chili.billing.android.paymentmethod.PaymentMethodRepository
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.services.data.configuration.Configuration

/**
 * @apiNote Use this use case for accessing gift card list. Makes call to
 * [PaymentMethodRepository.getAll] and filter out all the gift Card available.
 * Also Adds [GiftcardModel.isEligible] with re-spect to [OrderTransaction]
 *
 */
class GetAllGiftCardUseCase(private val paymentMethodRepository: PaymentMethodRepository,
                            jobExecutor: Scheduler, observerExecutor: Scheduler) : SingleUseCase<List<GiftcardModel>, Any?>(jobExecutor, observerExecutor) {
    /**
     * Setting this also passes the value to the repository, so assign it before running the use
     * case for requests to use it.
     */
    var configuration: Configuration? = null
        set(value) {
            field = value
            paymentMethodRepository.setConfiguration(value)
        }

    override fun buildUseCaseObservable(params: Any?): Single<List<GiftcardModel>> {
        @Suppress("UNCHECKED_CAST")
        return buildUseCaseObservable(params as List<OrderTransaction>?)
    }

    fun buildUseCaseObservable(params: List<OrderTransaction>?) = paymentMethodRepository.getAll().flatMap { list ->
        val retList = mutableListOf<GiftcardModel>()
        // Only orders whose payment type equals "GIFTCARD" (ignoring case) and that have a payment
        // method id count. A later order with the same id replaces the earlier one in orderSet.
        val paymentMethodIdSet = mutableSetOf<String>()
        val orderSet = mutableMapOf<String, OrderTransaction>()
        if (params != null) {
            for (order in params) {
                if (order.paymentMethodType.equals("GIFTCARD", true)) {
                    order.paymentMethodId?.also {
                        orderSet[it] = order
                        paymentMethodIdSet.add(it)
                    }
                }
            }
        }
        // Entries that are not GiftcardModel are dropped. The kept models are changed in place.
        // Example: orders for ids "a" (amount 5) and none for "b" make card "a" eligible with
        // amount 5, while "b" stays ineligible with its own amount. With null params every card is
        // ineligible.
        list.forEach { if (it is GiftcardModel) retList.add(it.apply {
            isEligible = paymentMethodIdSet.contains(this.id)
            // checking for the amount provided by backend if it is present it will override else,
            // original value will be kept.
            amount = orderSet[this.id]?.amount ?: this.amount
        }) }

        Single.just(retList as List<GiftcardModel>)
    }
}
