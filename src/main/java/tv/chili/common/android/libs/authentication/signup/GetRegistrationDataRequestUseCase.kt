package tv.chili.common.android.libs.authentication.signup

import reactive.AsyncOperation
import reactive.ThreadExecutor
import java.util.HashMap
import tv.chili.common.android.libs.authentication.RegistrationRequestRepository
import tv.chili.common.android.libs.models.RegistrationCompleteModel
import tv.chili.common.android.libs.rx.SingleUseCase

class GetRegistrationDataRequestUseCase constructor(
    private val repo: RegistrationRequestRepository,
    jobExecutor: ThreadExecutor,
    observerExecutor: ThreadExecutor
) : SingleUseCase<RegistrationCompleteModel, String>(
    jobExecutor,
    observerExecutor
) {

    override fun buildUseCaseObservable(supplierName: String?): AsyncOperation {
        val headers: HashMap<String, String> = HashMap()
        // The supplier header is sent only for a non-empty name. For null or "", the headers map
        // stays empty.
        if (supplierName != null && supplierName.isNotEmpty())
            headers["x-chili-supplier-name"] = supplierName

        return this.repo.getRegistrationData(headers)
    }

}
