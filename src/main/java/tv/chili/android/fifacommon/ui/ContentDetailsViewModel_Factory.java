/*
 * Builds ContentDetailsViewModel instances from one value chosen at creation time, uid, plus
 * nineteen dependencies drawn from Dagger providers. create only stores the providers. get(uid)
 * pulls one value from each provider and forwards them together with uid to newInstance, which
 * calls the twenty-argument constructor in a fixed order. Because get needs an argument, this
 * class cannot implement Dagger's no-argument Factory interface the way the settings and splash
 * factories do.
 */
package tv.chili.android.fifacommon.ui;

import android.app.Application;

import com.mibeno.plus.data.repo.UserPreferencesRepository;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import tv.chili.catalog.android.services.retrofit.usecases.GetBookmarksUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentChildrenUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentCountdownUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetContentUserAlsoLikeUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetInfoButtonsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetParentFromChapterUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetRelatedContentsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetShowcaseChildrenUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetSiblingsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetStreamingRightsUseCase;
import tv.chili.catalog.android.services.retrofit.usecases.GetVideoAssetUseCase;
import tv.chili.common.android.libs.authentication.signup.GetUtmParameterUseCase;
import tv.chili.common.android.libs.cookie.CookieRepository;
import tv.chili.common.android.libs.user.ChiliAccountManager;
import tv.chili.services.data.configuration.Configuration;

public final class ContentDetailsViewModel_Factory {
  /**
   * The application is passed to the view model as its app argument.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the view model's dispatcher argument. It is typed as a whole CoroutineContext rather
   * than a specific dispatcher, so the binding behind this provider decides where the view model's
   * coroutines run.
   */
  private final Provider<CoroutineContext> dispatcherProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<ChiliAccountManager> chiliAccountManagerProvider;

  private final Provider<GetUtmParameterUseCase> getUtmParameterUseCaseProvider;

  private final Provider<GetSiblingsUseCase> getSiblingsUseCaseProvider;

  private final Provider<GetContentUseCase> getContentUseCaseProvider;

  /**
   * The field name differs from its type: this provider supplies GetContentChildrenUseCase, which
   * reaches newInstance as childrenUseCase.
   */
  private final Provider<GetContentChildrenUseCase> getChildrenUseCaseProvider;

  private final Provider<GetVideoAssetUseCase> getVideoAssetUseCaseProvider;

  private final Provider<GetInfoButtonsUseCase> getInfoButtonsUseCaseProvider;

  private final Provider<GetRelatedContentsUseCase> getRelatedContentsUseCaseProvider;

  private final Provider<GetContentUserAlsoLikeUseCase> getContentUserAlsoLikeUseCaseProvider;

  private final Provider<GetStreamingRightsUseCase> getStreamingRightsUseCaseProvider;

  private final Provider<GetBookmarksUseCase> getBookmarksUseCaseProvider;

  /**
   * The field name differs from its type: this provider supplies GetContentCountdownUseCase, which
   * reaches newInstance as countdownUseCase.
   */
  private final Provider<GetContentCountdownUseCase> getCountdownUseCaseProvider;

  private final Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider;

  private final Provider<GetParentFromChapterUseCase> getParentFromChapterUseCaseProvider;

  /**
   * Supplies the cookie repository, which newInstance receives under the name mCookieRepository.
   */
  private final Provider<CookieRepository> cookieRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * The constructor is private, so instances come only from create. It stores all nineteen
   * providers without checking them, so a null provider shows up only as a NullPointerException in
   * get.
   */
  private ContentDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CoroutineContext> dispatcherProvider,
      Provider<Configuration> configurationProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<GetUtmParameterUseCase> getUtmParameterUseCaseProvider,
      Provider<GetSiblingsUseCase> getSiblingsUseCaseProvider,
      Provider<GetContentUseCase> getContentUseCaseProvider,
      Provider<GetContentChildrenUseCase> getChildrenUseCaseProvider,
      Provider<GetVideoAssetUseCase> getVideoAssetUseCaseProvider,
      Provider<GetInfoButtonsUseCase> getInfoButtonsUseCaseProvider,
      Provider<GetRelatedContentsUseCase> getRelatedContentsUseCaseProvider,
      Provider<GetContentUserAlsoLikeUseCase> getContentUserAlsoLikeUseCaseProvider,
      Provider<GetStreamingRightsUseCase> getStreamingRightsUseCaseProvider,
      Provider<GetBookmarksUseCase> getBookmarksUseCaseProvider,
      Provider<GetContentCountdownUseCase> getCountdownUseCaseProvider,
      Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider,
      Provider<GetParentFromChapterUseCase> getParentFromChapterUseCaseProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.configurationProvider = configurationProvider;
    this.chiliAccountManagerProvider = chiliAccountManagerProvider;
    this.getUtmParameterUseCaseProvider = getUtmParameterUseCaseProvider;
    this.getSiblingsUseCaseProvider = getSiblingsUseCaseProvider;
    this.getContentUseCaseProvider = getContentUseCaseProvider;
    this.getChildrenUseCaseProvider = getChildrenUseCaseProvider;
    this.getVideoAssetUseCaseProvider = getVideoAssetUseCaseProvider;
    this.getInfoButtonsUseCaseProvider = getInfoButtonsUseCaseProvider;
    this.getRelatedContentsUseCaseProvider = getRelatedContentsUseCaseProvider;
    this.getContentUserAlsoLikeUseCaseProvider = getContentUserAlsoLikeUseCaseProvider;
    this.getStreamingRightsUseCaseProvider = getStreamingRightsUseCaseProvider;
    this.getBookmarksUseCaseProvider = getBookmarksUseCaseProvider;
    this.getCountdownUseCaseProvider = getCountdownUseCaseProvider;
    this.getShowcaseChildrenUseCaseProvider = getShowcaseChildrenUseCaseProvider;
    this.getParentFromChapterUseCaseProvider = getParentFromChapterUseCaseProvider;
    this.cookieRepositoryProvider = cookieRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  /**
   * uid is supplied by the caller at each creation instead of coming from a provider, so one
   * factory can make view models for different uid values. It is passed through unchanged, with no
   * null or empty check. For example, calling get("a") and then get("b") yields two distinct view
   * models, and each call queries all nineteen providers again.
   */
  public ContentDetailsViewModel get(String uid) {
    // uid goes first, followed by one value per provider in field order, from application to user
    // preferences. Any reordering must be mirrored in newInstance and in the constructor it calls.
    return newInstance(uid, applicationProvider.get(), dispatcherProvider.get(), configurationProvider.get(), chiliAccountManagerProvider.get(), getUtmParameterUseCaseProvider.get(), getSiblingsUseCaseProvider.get(), getContentUseCaseProvider.get(), getChildrenUseCaseProvider.get(), getVideoAssetUseCaseProvider.get(), getInfoButtonsUseCaseProvider.get(), getRelatedContentsUseCaseProvider.get(), getContentUserAlsoLikeUseCaseProvider.get(), getStreamingRightsUseCaseProvider.get(), getBookmarksUseCaseProvider.get(), getCountdownUseCaseProvider.get(), getShowcaseChildrenUseCaseProvider.get(), getParentFromChapterUseCaseProvider.get(), cookieRepositoryProvider.get(), userPreferencesRepositoryProvider.get());
  }

  /**
   * Forwards the nineteen providers unchanged, in the exact order the private constructor declares
   * them.
   */
  public static ContentDetailsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CoroutineContext> dispatcherProvider,
      Provider<Configuration> configurationProvider,
      Provider<ChiliAccountManager> chiliAccountManagerProvider,
      Provider<GetUtmParameterUseCase> getUtmParameterUseCaseProvider,
      Provider<GetSiblingsUseCase> getSiblingsUseCaseProvider,
      Provider<GetContentUseCase> getContentUseCaseProvider,
      Provider<GetContentChildrenUseCase> getChildrenUseCaseProvider,
      Provider<GetVideoAssetUseCase> getVideoAssetUseCaseProvider,
      Provider<GetInfoButtonsUseCase> getInfoButtonsUseCaseProvider,
      Provider<GetRelatedContentsUseCase> getRelatedContentsUseCaseProvider,
      Provider<GetContentUserAlsoLikeUseCase> getContentUserAlsoLikeUseCaseProvider,
      Provider<GetStreamingRightsUseCase> getStreamingRightsUseCaseProvider,
      Provider<GetBookmarksUseCase> getBookmarksUseCaseProvider,
      Provider<GetContentCountdownUseCase> getCountdownUseCaseProvider,
      Provider<GetShowcaseChildrenUseCase> getShowcaseChildrenUseCaseProvider,
      Provider<GetParentFromChapterUseCase> getParentFromChapterUseCaseProvider,
      Provider<CookieRepository> cookieRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new ContentDetailsViewModel_Factory(applicationProvider, dispatcherProvider, configurationProvider, chiliAccountManagerProvider, getUtmParameterUseCaseProvider, getSiblingsUseCaseProvider, getContentUseCaseProvider, getChildrenUseCaseProvider, getVideoAssetUseCaseProvider, getInfoButtonsUseCaseProvider, getRelatedContentsUseCaseProvider, getContentUserAlsoLikeUseCaseProvider, getStreamingRightsUseCaseProvider, getBookmarksUseCaseProvider, getCountdownUseCaseProvider, getShowcaseChildrenUseCaseProvider, getParentFromChapterUseCaseProvider, cookieRepositoryProvider, userPreferencesRepositoryProvider);
  }

  /**
   * Static entry point that builds the view model from values already in hand, skipping the
   * providers. Its twenty parameters mirror the constructor one for one, with uid first.
   */
  public static ContentDetailsViewModel newInstance(String uid,
      Application app, CoroutineContext dispatcher, Configuration configuration,
      ChiliAccountManager chiliAccountManager, GetUtmParameterUseCase getUtmParameterUseCase,
      GetSiblingsUseCase siblingsUseCase, GetContentUseCase contentUseCase,
      GetContentChildrenUseCase childrenUseCase, GetVideoAssetUseCase videoAssetUseCase,
      GetInfoButtonsUseCase infoButtonsUseCase, GetRelatedContentsUseCase relatedContentsUseCase,
      GetContentUserAlsoLikeUseCase userAlsoLikeUseCase,
      GetStreamingRightsUseCase streamingRightsUseCase, GetBookmarksUseCase bookmarksUseCase,
      GetContentCountdownUseCase countdownUseCase,
      GetShowcaseChildrenUseCase getShowcaseChildren, GetParentFromChapterUseCase parentUseCase,
      CookieRepository mCookieRepository,
      UserPreferencesRepository userPreferencesRepository) {
    // Several parameters share only broad roles, so keep this call's argument order matched to the
    // ContentDetailsViewModel constructor when adding or removing a dependency.
    return new ContentDetailsViewModel(uid, app, dispatcher, configuration, chiliAccountManager, getUtmParameterUseCase, siblingsUseCase, contentUseCase, childrenUseCase, videoAssetUseCase, infoButtonsUseCase, relatedContentsUseCase, userAlsoLikeUseCase, streamingRightsUseCase, bookmarksUseCase, countdownUseCase, getShowcaseChildren, parentUseCase, mCookieRepository, userPreferencesRepository);
  }
}
