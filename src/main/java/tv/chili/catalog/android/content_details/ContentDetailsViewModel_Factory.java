/*
 * Builds a ContentDetailsViewModel for the dependency graph from twelve collaborators, each held
 * as its own Provider. get resolves all twelve providers and passes the results by position to
 * newInstance, which calls the view model's constructor, while create only wraps this factory's
 * constructor. The factory keeps no state besides the providers, so each get call constructs a new
 * view model. Whether the collaborators themselves are shared depends on the providers' own
 * bindings.
 */
package tv.chili.catalog.android.content_details;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.chili.catalog.android.services.retrofit.usecases.ContentDetailsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentCountdownUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUserAlsoLikeUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetRelatedContentsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetSeasonEpisodesMetadataUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetSiblingsUseCase;
import tv.chili.common.android.libs.authentication.signup.GetUtmParameterUseCase;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.data.repo.UserPreferencesRepository;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.ConfigurationLocalDatasource;

public final class ContentDetailsViewModel_Factory implements Factory<ContentDetailsViewModel> {
  /**
   * Each provider field is final and set once in the constructor, and the fields are declared in
   * the same order that newInstance takes its parameters.
   */
  private final Provider<GetUtmParameterUseCase> getUtmParameterUseCaseProvider;

  private final Provider<GetSiblingsUseCase> getSiblingsUseCaseProvider;

  /**
   * Supplies the ContentDetailsUseCase that newInstance passes in third position, as the useCase
   * argument.
   */
  private final Provider<ContentDetailsUseCase> useCaseProvider;

  private final Provider<GetRelatedContentsUseCase> getRelatedContentsUseCaseProvider;

  private final Provider<GetContentUserAlsoLikeUseCase> getContentUserAlsoLikeUseCaseProvider;

  private final Provider<GetContentCountdownUseCase> getContentCountdownUseCaseProvider;

  private final Provider<GetSeasonEpisodesMetadataUseCase> getSeasonEpisodesMetadataUseCaseProvider;

  private final Provider<CookieRepository> cookieRepositoryProvider;

  /**
   * The Application is injected like any other dependency, so the view model receives the
   * application-wide context rather than an activity.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ChiliAccountManager> accountManagerProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider;

  /**
   * Only stores the providers and calls none of them, so constructing the factory does not create
   * any use case or repository.
   */
  public ContentDetailsViewModel_Factory(
      Provider<GetUtmParameterUseCase> getUtmParameterUseCaseProvider,
      Provider<GetSiblingsUseCase> getSiblingsUseCaseProvider,
      Provider<ContentDetailsUseCase> useCaseProvider,
      Provider<GetRelatedContentsUseCase> getRelatedContentsUseCaseProvider,
      Provider<GetContentUserAlsoLikeUseCase> getContentUserAlsoLikeUseCaseProvider,
      Provider<GetContentCountdownUseCase> getContentCountdownUseCaseProvider,
      Provider<GetSeasonEpisodesMetadataUseCase> getSeasonEpisodesMetadataUseCaseProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ChiliAccountManager> accountManagerProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
    this.getUtmParameterUseCaseProvider = getUtmParameterUseCaseProvider;
    this.getSiblingsUseCaseProvider = getSiblingsUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.getRelatedContentsUseCaseProvider = getRelatedContentsUseCaseProvider;
    this.getContentUserAlsoLikeUseCaseProvider = getContentUserAlsoLikeUseCaseProvider;
    this.getContentCountdownUseCaseProvider = getContentCountdownUseCaseProvider;
    this.getSeasonEpisodesMetadataUseCaseProvider = getSeasonEpisodesMetadataUseCaseProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.configurationLocalDatasourceProvider = configurationLocalDatasourceProvider;
  }

  @Override
  public ContentDetailsViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // starting with the UTM parameter use case. If any provider throws, the later ones are never
    // queried and no view model is built.
    return newInstance(getUtmParameterUseCaseProvider.get(), getSiblingsUseCaseProvider.get(), useCaseProvider.get(), getRelatedContentsUseCaseProvider.get(), getContentUserAlsoLikeUseCaseProvider.get(), getContentCountdownUseCaseProvider.get(), getSeasonEpisodesMetadataUseCaseProvider.get(), cookieRepositoryProvider.get(), applicationProvider.get(), accountManagerProvider.get(), userPreferencesRepositoryProvider.get(), configurationLocalDatasourceProvider.get());
  }

  /**
   * Static equivalent of the constructor that adds no checks. A null provider is accepted here and
   * only fails with a NullPointerException when get calls it.
   */
  public static ContentDetailsViewModel_Factory create(
      Provider<GetUtmParameterUseCase> getUtmParameterUseCaseProvider,
      Provider<GetSiblingsUseCase> getSiblingsUseCaseProvider,
      Provider<ContentDetailsUseCase> useCaseProvider,
      Provider<GetRelatedContentsUseCase> getRelatedContentsUseCaseProvider,
      Provider<GetContentUserAlsoLikeUseCase> getContentUserAlsoLikeUseCaseProvider,
      Provider<GetContentCountdownUseCase> getContentCountdownUseCaseProvider,
      Provider<GetSeasonEpisodesMetadataUseCase> getSeasonEpisodesMetadataUseCaseProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ChiliAccountManager> accountManagerProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<ConfigurationLocalDatasource> configurationLocalDatasourceProvider) {
    return new ContentDetailsViewModel_Factory(getUtmParameterUseCaseProvider, getSiblingsUseCaseProvider, useCaseProvider, getRelatedContentsUseCaseProvider, getContentUserAlsoLikeUseCaseProvider, getContentCountdownUseCaseProvider, getSeasonEpisodesMetadataUseCaseProvider, cookieRepositoryProvider, applicationProvider, accountManagerProvider, userPreferencesRepositoryProvider, configurationLocalDatasourceProvider);
  }

  /**
   * Takes the twelve resolved dependencies directly and passes them to the view model's
   * constructor in the same order. Any change to that constructor has to be repeated here, in get,
   * in create and in this factory's constructor.
   */
  public static ContentDetailsViewModel newInstance(GetUtmParameterUseCase getUtmParameterUseCase,
      GetSiblingsUseCase getSiblingsUseCase, ContentDetailsUseCase useCase,
      GetRelatedContentsUseCase getRelatedContentsUseCase,
      GetContentUserAlsoLikeUseCase getContentUserAlsoLikeUseCase,
      GetContentCountdownUseCase getContentCountdownUseCase,
      GetSeasonEpisodesMetadataUseCase getSeasonEpisodesMetadataUseCase,
      CookieRepository cookieRepository, Application application,
      ChiliAccountManager accountManager, UserPreferencesRepository userPreferencesRepository,
      ConfigurationLocalDatasource configurationLocalDatasource) {
    // No null checks are made here, so a null argument is handled only by whatever the view
    // model's constructor does with it.
    return new ContentDetailsViewModel(getUtmParameterUseCase, getSiblingsUseCase, useCase, getRelatedContentsUseCase, getContentUserAlsoLikeUseCase, getContentCountdownUseCase, getSeasonEpisodesMetadataUseCase, cookieRepository, application, accountManager, userPreferencesRepository, configurationLocalDatasource);
  }
}
