/*
 * Loads one showcase item for the onboarding screen and publishes it through LiveData. At
 * construction it reads the configured splash id. If an id is present, a coroutine in
 * viewModelScope asks the use case for that showcase's children. It posts the first child as a
 * success result, or an error result otherwise. Any exception the coroutine leaves uncaught goes
 * to a private handler that only logs it.
 */
package tv.chili.android.generictv.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import org.slf4j.Logger
import org.slf4j.LoggerFactory

import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase
import tv.chili.common.android.libs.livedata.LiveDataResult
import tv.chili.common.android.libs.models.contentdetails.NewBrowsableItem
import tv.chili.services.data.configuration.ConfigurationLocalDatasource

class TvOnboardingViewModel(
    private var useCase: GetShowcaseChildrenUseCase,
    configurationLocalDatasource: ConfigurationLocalDatasource
) : ViewModel() {
    /**
     * Installed as a context element of the coroutine in loadShowcase, so an exception the
     * launched block does not handle itself is logged instead of reaching the default handler.
     */
    private class ExceptionHandler(private val model: TvOnboardingViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            model.log.error("getRelatedContents coroutine error", exception)
        }
    }

    val showcase: MutableLiveData<LiveDataResult<NewBrowsableItem>> = MutableLiveData()

    val log: Logger = LoggerFactory.getLogger(TvOnboardingViewModel::class.java)
    /**
     * Runs after showcase and log are initialised, because property initialisers and init blocks
     * execute in declaration order. With no splash id configured, showcase never receives a value.
     */
    init {
        configurationLocalDatasource.find().branding2025_welcomeCTVSplashId?.let { loadShowcase(it) }
    }

    private fun loadShowcase(splashId: String) {
        viewModelScope.launch(ExceptionHandler(this)) {
            val input = GetShowcaseChildrenUseCase.Input(splashId, 1)
            useCase.invoke(input).onSuccess {
                // A null or empty list becomes an error carrying a bare Throwable, so observers
                // see a failure instead of no update.
                showcase.value = it?.firstOrNull()?.let { splash -> LiveDataResult.success(splash) } ?: LiveDataResult.error(
                    Throwable()
                )
            }.onFailure {
                showcase.value = LiveDataResult.error(it)
            }
        }
    }
}
