/*
 * Builds the Single that fetches registration data, turning an optional supplier name into a
 * request header. The job and observer schedulers go to SingleUseCase.
 */
package tv.chili.common.android.libs.authentication.signup

import io.reactivex.Single
import io.reactivex.Scheduler
import java.util.HashMap
import tv.chili.common.android.libs.authentication.RegistrationRequestRepository
import tv.chili.common.android.libs.models.RegistrationCompleteModel
import tv.chili.common.android.libs.rx.SingleUseCase

class GetRegistrationDataRequestUseCase constructor(
    private val repo: RegistrationRequestRepository,
    jobExecutor: Scheduler,
    observerExecutor: Scheduler
) : SingleUseCase<RegistrationCompleteModel, String?>(
    jobExecutor,
    observerExecutor
) {

    override fun buildUseCaseObservable(supplierName: String?): Single<RegistrationCompleteModel> {
        val headers: HashMap<String, String> = HashMap()
        // A null or empty name sends an empty header map; for "s1" the map holds
        // x-chili-supplier-name mapped to "s1".
        if (supplierName != null && supplierName.isNotEmpty())
            headers["x-chili-supplier-name"] = supplierName

        return this.repo.getRegistrationData(headers)
    }

}
