/*
 * Supplies MainContentDetailsPresenter instances to dependency injection from four providers: a
 * Volley RequestQueue, an account manager, a CoroutineDispatcher and a GetUtmParameterUseCase.
 * get() resolves all four in constructor order and passes them through newInstance, so injected
 * and direct construction share one path. Only providers are stored, so each get() call returns a
 * new presenter.
 */
package tv.chili.android.apps.content_details;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import com.android.volley.RequestQueue;

import tv.chili.common.android.libs.authentication.signup.GetUtmParameterUseCase;
import tv.chili.common.android.libs.user.ChiliAccountManager;

public final class MainContentDetailsPresenter_Factory implements Provider<MainContentDetailsPresenter> {
  private final Provider<RequestQueue> requestQueueProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<GetUtmParameterUseCase> getUtmParameterUseCaseProvider;

  /**
   * Stores the providers without resolving them, so no request queue or dispatcher is obtained
   * until get() runs.
   */
  public MainContentDetailsPresenter_Factory(Provider<RequestQueue> requestQueueProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<GetUtmParameterUseCase> getUtmParameterUseCaseProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.getUtmParameterUseCaseProvider = getUtmParameterUseCaseProvider;
  }

  @Override
  public MainContentDetailsPresenter get() {
    // Resolves the request queue, account manager, dispatcher and UTM use case in that order; if
    // one provider throws, the providers after it are never called.
    return newInstance(requestQueueProvider.get(), chiliAccountManagerProvider.get(), coroutineDispatcherProvider.get(), getUtmParameterUseCaseProvider.get());
  }

  public static MainContentDetailsPresenter_Factory create(
      Provider<RequestQueue> requestQueueProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<GetUtmParameterUseCase> getUtmParameterUseCaseProvider) {
    return new MainContentDetailsPresenter_Factory(requestQueueProvider, chiliAccountManagerProvider, coroutineDispatcherProvider, getUtmParameterUseCaseProvider);
  }

  /**
   * Takes the resolved dependencies directly. The argument order must follow the presenter
   * constructor, and the four distinct types make the compiler check it.
   */
  public static MainContentDetailsPresenter newInstance(RequestQueue requestQueue,
      ChiliAccountManager chiliAccountManager, CoroutineDispatcher coroutineDispatcher,
      GetUtmParameterUseCase getUtmParameterUseCase) {
    return new MainContentDetailsPresenter(requestQueue, chiliAccountManager, coroutineDispatcher, getUtmParameterUseCase);
  }
}
