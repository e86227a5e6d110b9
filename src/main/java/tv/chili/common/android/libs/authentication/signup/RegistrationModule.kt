/*
 * Hilt module in the singleton component that builds the registration presenter from injected
 * dependencies.
 */
package tv.chili.common.android.libs.authentication.signup

import com.android.volley.RequestQueue
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import tv.chili.common.android.libs.cookie.CookieRepository

@Module
@InstallIn(SingletonComponent::class)
class RegistrationModule {

    /**
     * There is no scope annotation, so each injection gets a new presenter. The arguments are
     * passed in the constructor's order, which puts the dispatcher last rather than third as in
     * this parameter list.
     */
    @Provides
    fun provideRegistrationPresenter(
        requestQueue: RequestQueue,
        cookieRepository: CookieRepository,
        coroutineDispatcher: CoroutineDispatcher,
        getQueryParameterFromReferralUseCase: GetQueryParameterFromReferralUseCase,
        getUtmParameterUseCase: GetUtmParameterUseCase
    ): RegistrationContract.Presenter =
            RegistrationPresenter(
                requestQueue,
                cookieRepository,
                getQueryParameterFromReferralUseCase,
                getUtmParameterUseCase,
                coroutineDispatcher
            )
}
