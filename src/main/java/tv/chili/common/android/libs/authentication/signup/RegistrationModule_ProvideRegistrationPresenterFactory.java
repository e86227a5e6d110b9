/*
 * Dagger factory that supplies the RegistrationContract.Presenter by gathering five dependencies
 * and passing them to the module's provideRegistrationPresenter. A Volley RequestQueue, a
 * CookieRepository, a coroutine dispatcher and the two signup use cases (referral query parameter
 * and UTM parameter) each come from a separate provider captured in create. The presenter and both
 * use cases each receive a CookieRepository, and whether they share one instance depends on the
 * component's scoping. Callers see the result only through the contract interface.
 */
package tv.chili.common.android.libs.authentication.signup;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tv.chili.common.android.libs.cookie.CookieRepository;

public final class RegistrationModule_ProvideRegistrationPresenterFactory implements Factory<RegistrationContract.Presenter> {
  private final RegistrationModule module;

  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<GetQueryParameterFromReferralUseCase> getQueryParameterFromReferralUseCaseProvider;

  private final Provider<GetUtmParameterUseCase> getUtmParameterUseCaseProvider;

  private RegistrationModule_ProvideRegistrationPresenterFactory(RegistrationModule module,
      Provider<RequestQueue> requestQueueProvider, Provider<CookieRepository> cookieRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<GetQueryParameterFromReferralUseCase> getQueryParameterFromReferralUseCaseProvider,
      Provider<GetUtmParameterUseCase> getUtmParameterUseCaseProvider) {
    this.module = module;
    this.requestQueueProvider = requestQueueProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.getQueryParameterFromReferralUseCaseProvider = getQueryParameterFromReferralUseCaseProvider;
    this.getUtmParameterUseCaseProvider = getUtmParameterUseCaseProvider;
  }

  @Override
  public RegistrationContract.Presenter get() {
    // Every get resolves all five providers in the order of the module method's parameters before
    // calling it, so each call can yield a fresh presenter and fresh use cases unless they are
    // bound as scoped.
    return provideRegistrationPresenter(module, requestQueueProvider.get(), cookieRepositoryProvider.get(), coroutineDispatcherProvider.get(), getQueryParameterFromReferralUseCaseProvider.get(), getUtmParameterUseCaseProvider.get());
  }

  public static RegistrationModule_ProvideRegistrationPresenterFactory create(
      RegistrationModule module, Provider<RequestQueue> requestQueueProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<GetQueryParameterFromReferralUseCase> getQueryParameterFromReferralUseCaseProvider,
      Provider<GetUtmParameterUseCase> getUtmParameterUseCaseProvider) {
    return new RegistrationModule_ProvideRegistrationPresenterFactory(module, requestQueueProvider, cookieRepositoryProvider, coroutineDispatcherProvider, getQueryParameterFromReferralUseCaseProvider, getUtmParameterUseCaseProvider);
  }

  public static RegistrationContract.Presenter provideRegistrationPresenter(
      RegistrationModule module, RequestQueue requestQueue, CookieRepository cookieRepository,
      CoroutineDispatcher coroutineDispatcher,
      GetQueryParameterFromReferralUseCase getQueryParameterFromReferralUseCase,
      GetUtmParameterUseCase getUtmParameterUseCase) {
    // The module's result is null-checked, so a null presenter fails immediately at injection
    // time.
    return Preconditions.checkNotNullFromProvides(module.provideRegistrationPresenter(requestQueue, cookieRepository, coroutineDispatcher, getQueryParameterFromReferralUseCase, getUtmParameterUseCase));
  }
}
