/*
 * Supplies ContentDetailsViewModel instances to dependency injection and holds one javax.inject
 * Provider for each constructor dependency, twelve in all. create and the constructor only store
 * these providers. get() resolves every provider and passes the values to newInstance, which calls
 * the view-model constructor. Because only providers are kept, each get() call builds a new view
 * model and resolves each dependency again; whether dependencies are shared depends on each
 * provider.
 */
package tv.chili.android.apps.content_details;

import javax.inject.Provider;

import android.app.Application;

import tv.chili.android.apps.product.use_cases.ProductOptionsConversionUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.ContentDetailsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentCountdownUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUserAlsoLikeUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetRelatedContentsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetSeasonEpisodesMetadataUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetSiblingsUseCase;
import tv.chili.common.android.libs.authentication.signup.GetUtmParameterUseCase;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.userdata.android.user.UpdateUserUseCase;

public final class ContentDetailsViewModel_Factory implements Provider<ContentDetailsViewModel> {
  /**
   * Each field is final and holds one provider, and the fields follow the same order as the
   * constructor parameters.
   */
  private final Provider<GetUtmParameterUseCase> getUtmParameterUseCaseProvider;

  private final Provider<GetSiblingsUseCase> getSiblingsUseCaseProvider;

  /**
   * This provider supplies the ContentDetailsUseCase and takes its short name from the view
   * model's useCase parameter.
   */
  private final Provider<ContentDetailsUseCase> useCaseProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<GetRelatedContentsUseCase> getRelatedContentsUseCaseProvider;

  private final Provider<GetContentUserAlsoLikeUseCase> getContentUserAlsoLikeUseCaseProvider;

  private final Provider<GetContentCountdownUseCase> getContentCountdownUseCaseProvider;

  private final Provider<GetSeasonEpisodesMetadataUseCase> getSeasonEpisodesMetadataUseCaseProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  private final Provider<ProductOptionsConversionUseCase> productOptionsConversionUseCaseProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory obtains no use
   * case, repository, Application or account manager. Every dependency has a distinct type, so a
   * wrong order in any argument list here fails to compile rather than passing the wrong object.
   */
  public ContentDetailsViewModel_Factory(
      Provider<GetUtmParameterUseCase> getUtmParameterUseCaseProvider,
      Provider<GetSiblingsUseCase> getSiblingsUseCaseProvider,
      Provider<ContentDetailsUseCase> useCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<GetRelatedContentsUseCase> getRelatedContentsUseCaseProvider,
      Provider<GetContentUserAlsoLikeUseCase> getContentUserAlsoLikeUseCaseProvider,
      Provider<GetContentCountdownUseCase> getContentCountdownUseCaseProvider,
      Provider<GetSeasonEpisodesMetadataUseCase> getSeasonEpisodesMetadataUseCaseProvider,
      Provider<CookieRepository> cookieRepositoryProvider, Provider<Application> applicationProvider,
      Provider<ChiliAccountManager> accountManagerProvider,
      Provider<ProductOptionsConversionUseCase> productOptionsConversionUseCaseProvider) {
    this.getUtmParameterUseCaseProvider = getUtmParameterUseCaseProvider;
    this.getSiblingsUseCaseProvider = getSiblingsUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.getRelatedContentsUseCaseProvider = getRelatedContentsUseCaseProvider;
    this.getContentUserAlsoLikeUseCaseProvider = getContentUserAlsoLikeUseCaseProvider;
    this.getContentCountdownUseCaseProvider = getContentCountdownUseCaseProvider;
    this.getSeasonEpisodesMetadataUseCaseProvider = getSeasonEpisodesMetadataUseCaseProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.productOptionsConversionUseCaseProvider = productOptionsConversionUseCaseProvider;
  }

  @Override
  public ContentDetailsViewModel get() {
    // Resolves the providers in the order of the view model's constructor parameters. If one
    // provider throws, construction stops and no later provider is called.
    return newInstance(getUtmParameterUseCaseProvider.get(), getSiblingsUseCaseProvider.get(), useCaseProvider.get(), updateUserUseCaseProvider.get(), getRelatedContentsUseCaseProvider.get(), getContentUserAlsoLikeUseCaseProvider.get(), getContentCountdownUseCaseProvider.get(), getSeasonEpisodesMetadataUseCaseProvider.get(), cookieRepositoryProvider.get(), applicationProvider.get(), accountManagerProvider.get(), productOptionsConversionUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and takes the same twelve providers
   * in the same order.
   */
  public static ContentDetailsViewModel_Factory create(
      Provider<GetUtmParameterUseCase> getUtmParameterUseCaseProvider,
      Provider<GetSiblingsUseCase> getSiblingsUseCaseProvider,
      Provider<ContentDetailsUseCase> useCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<GetRelatedContentsUseCase> getRelatedContentsUseCaseProvider,
      Provider<GetContentUserAlsoLikeUseCase> getContentUserAlsoLikeUseCaseProvider,
      Provider<GetContentCountdownUseCase> getContentCountdownUseCaseProvider,
      Provider<GetSeasonEpisodesMetadataUseCase> getSeasonEpisodesMetadataUseCaseProvider,
      Provider<CookieRepository> cookieRepositoryProvider, Provider<Application> applicationProvider,
      Provider<ChiliAccountManager> accountManagerProvider,
      Provider<ProductOptionsConversionUseCase> productOptionsConversionUseCaseProvider) {
    return new ContentDetailsViewModel_Factory(getUtmParameterUseCaseProvider, getSiblingsUseCaseProvider, useCaseProvider, updateUserUseCaseProvider, getRelatedContentsUseCaseProvider, getContentUserAlsoLikeUseCaseProvider, getContentCountdownUseCaseProvider, getSeasonEpisodesMetadataUseCaseProvider, cookieRepositoryProvider, applicationProvider, accountManagerProvider, productOptionsConversionUseCaseProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved. get() delegates
   * here, so injected and hand-built instances go through the same constructor call.
   */
  public static ContentDetailsViewModel newInstance(GetUtmParameterUseCase getUtmParameterUseCase,
      GetSiblingsUseCase getSiblingsUseCase, ContentDetailsUseCase useCase,
      UpdateUserUseCase updateUserUseCase, GetRelatedContentsUseCase getRelatedContentsUseCase,
      GetContentUserAlsoLikeUseCase getContentUserAlsoLikeUseCase,
      GetContentCountdownUseCase getContentCountdownUseCase,
      GetSeasonEpisodesMetadataUseCase getSeasonEpisodesMetadataUseCase,
      CookieRepository cookieRepository, Application application, ChiliAccountManager accountManager,
      ProductOptionsConversionUseCase productOptionsConversionUseCase) {
    return new ContentDetailsViewModel(getUtmParameterUseCase, getSiblingsUseCase, useCase, updateUserUseCase, getRelatedContentsUseCase, getContentUserAlsoLikeUseCase, getContentCountdownUseCase, getSeasonEpisodesMetadataUseCase, cookieRepository, application, accountManager, productOptionsConversionUseCase);
  }
}
