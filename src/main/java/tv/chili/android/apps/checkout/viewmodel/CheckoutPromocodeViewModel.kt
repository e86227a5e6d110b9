/*
 * Holds the state of a checkout promocode screen in LiveData: the list of promocodes with their
 * selection, the result of registering a code, and a progress flag. fetchPromotions loads the list
 * for currentPromotionID and appends an entry that means no promocode. onChangePromocode records a
 * choice and clears the other selections, and registerProcomode submits a typed code. Setting
 * configuration forwards it to both use cases, so it should come before any request.
 */
package tv.chili.android.apps.checkout.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.SingleObserver

import io.reactivex.disposables.Disposable

import tv.chili.android.apps.R
import tv.chili.billing.android.promocodes.PromocodeModel
import tv.chili.billing.android.promocodes.interactor.GetAllPromocodeUseCase
import tv.chili.billing.android.promocodes.interactor.RegisterPromocodeUseCase
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.services.data.configuration.Configuration

class CheckoutPromocodeViewModel(
    private val getAllPromocodeUseCase: GetAllPromocodeUseCase,
    private val registerPromocodeUseCase: RegisterPromocodeUseCase
) : ViewModel() {
    var configuration: Configuration? = null
        set(value) {
            field = value
            getAllPromocodeUseCase.configuration = value
            registerPromocodeUseCase.configuration = value
        }

    val promotionListLiveData = MutableLiveData<LiveDataResult<List<PromocodeModel>>>()
    val promotionRegistrationLiveData = MutableLiveData<LiveDataResult<String>>()
    /**
     * True while a fetch or registration runs; both success and error set it back to false.
     */
    val progressAnimationLiveData = MutableLiveData<Boolean>()
    /**
     * Id of the chosen promocode; null or empty means the no-promocode entry comes back selected
     * on the next fetch.
     */
    var currentPromotionID: String? = null

    fun fetchPromotions(activity: Activity) {
        progressAnimationLiveData.value = true
        getAllPromocodeUseCase.execute(currentPromotionID)
            .subscribe(object : SingleObserver<List<PromocodeModel>> {
                // LiveData.value may only be set on the main thread, so these callbacks depend on
                // the use case delivering its results there.
                override fun onSuccess(result: List<PromocodeModel>) {
                    progressAnimationLiveData.value = false
                    val promotionList = result.toMutableList()
                    // Entry that stands for "no promocode selected"
                    val noSelection = PromocodeModel()
                    noSelection.id = null
                    noSelection.name = activity.getString(R.string.checkout_promocode_no_selection)
                    // For example, with currentPromotionID set to "" or null this entry is
                    // selected, and it is always last in the list.
                    noSelection.isSelected = currentPromotionID == null || currentPromotionID!!.isEmpty()
                    promotionList.add(noSelection)
                    promotionListLiveData.value = LiveDataResult.success(promotionList)
                }

                override fun onSubscribe(d: Disposable) { }

                override fun onError(e: Throwable) {
                    progressAnimationLiveData.value = false
                    promotionListLiveData.value = LiveDataResult.error(e)
                }
            })
    }

    fun onChangePromocode(changedPromoCode: PromocodeModel) {
        currentPromotionID = changedPromoCode.id
        // If no list has been loaded yet, only the id is stored.
        val currentPromoModels = promotionListLiveData.value?.data
        if (currentPromoModels != null) {
            currentPromoModels.forEach {
                // Entries whose id matches keep their current flag, which is not set here; picking
                // the no-selection entry (id null) leaves every entry with a null id as it was.
                if (it.id != changedPromoCode.id)
                    it.isSelected = false
            }
            // Reposts the same mutated list so that observers redraw it.
            promotionListLiveData.value = LiveDataResult.success(currentPromoModels)
        }
    }

    fun registerProcomode(promoCode: String) {
        progressAnimationLiveData.value = true
        registerPromocodeUseCase.execute(promoCode)
            .subscribe(object : SingleObserver<String> {
                override fun onSuccess(successMessage: String) {
                    progressAnimationLiveData.value = false
                    promotionRegistrationLiveData.value = LiveDataResult.success(successMessage)
                }

                override fun onSubscribe(d: Disposable) { }

                override fun onError(e: Throwable) {
                    progressAnimationLiveData.value = false
                    promotionRegistrationLiveData.value = LiveDataResult.error(e)
                }
            })
    }
}
