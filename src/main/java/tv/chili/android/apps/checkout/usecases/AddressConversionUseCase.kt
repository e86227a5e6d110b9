/*
 * Converts a checkout address into a user-data AddressModel inside a Single, with the two
 * schedulers handed on to SingleUseCase. buildUseCaseObservable copies fourteen fields one to one
 * and emits the new model, or fails with AddressIsNullException when the input is null.
 */
package tv.chili.android.apps.checkout.usecases

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import tv.chili.billing.android.checkout.models.CheckoutAddress
import tv.chili.common.android.libs.rx.SingleUseCase
import tv.chili.userdata.android.address.AddressModel

class AddressConversionUseCase(threadExecutor: Scheduler, postExecutionThread: Scheduler) : SingleUseCase<AddressModel, CheckoutAddress?>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: CheckoutAddress?): Single<AddressModel> {
        return Single.create { emitter: SingleEmitter<AddressModel> ->
            if (params != null) {
                // Single.create runs this lambda once per subscriber, so each subscription builds
                // its own model.
                val address = AddressModel()
                address.id = params.id
                address.titleName = params.titleName
                address.firstName = params.firstName
                address.lastName = params.lastName
                address.name = params.name
                address.firstLine = params.firstLine
                address.secondLine = params.secondLine
                address.careOf = params.careOf
                address.country = params.country
                address.city = params.city
                address.state = params.state
                address.zip = params.zip
                address.phoneNumber = params.phoneNumber
                address.note = params.note
                emitter.onSuccess(address)
            } else {
                // A null input ends in an error rather than a success, so subscribers must handle
                // AddressIsNullException in onError.
                emitter.onError(AddressIsNullException())
            }
        }
    }

    /**
     * Extends Throwable directly, not Exception, so catch blocks written for Exception will not
     * match it.
     */
    class AddressIsNullException : Throwable()
}
