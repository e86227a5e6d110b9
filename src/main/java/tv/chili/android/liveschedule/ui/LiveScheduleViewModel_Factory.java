/*
 * Builds LiveScheduleViewModel for Dagger from eight providers: the SavedStateHandle plus the
 * calendar, rails, rail-contents, top-picks, live-now, next-matches and replay-of-the-day use
 * cases. create stores the providers and reads none of them. get resolves all eight and passes
 * them by position to newInstance, which calls the view model constructor. Every get builds a new
 * view model, and each dependency is as shared or as fresh as its own provider's scope makes it.
 */
package tv.chili.android.liveschedule.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.android.liveschedule.domain.usecases.LiveScheduleCalendarUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleLiveNowUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleNextMatchesUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailContentsUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailsUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleReplayOfTheDayUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleTopPicksUseCase;

public final class LiveScheduleViewModel_Factory implements Factory<LiveScheduleViewModel> {
  /**
   * Each field is final and set once in the constructor, so a factory instance always resolves
   * through the same eight providers.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LiveScheduleCalendarUseCase> calendarUseCaseProvider;

  private final Provider<LiveScheduleRailsUseCase> railsUseCaseProvider;

  private final Provider<LiveScheduleRailContentsUseCase> contentsUseCaseProvider;

  private final Provider<LiveScheduleTopPicksUseCase> topPicksUseCaseProvider;

  private final Provider<LiveScheduleLiveNowUseCase> liveNowUseCaseProvider;

  private final Provider<LiveScheduleNextMatchesUseCase> nextMatchesUseCaseProvider;

  private final Provider<LiveScheduleReplayOfTheDayUseCase> replayOfTheDayUseCaseProvider;

  private LiveScheduleViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LiveScheduleCalendarUseCase> calendarUseCaseProvider,
      Provider<LiveScheduleRailsUseCase> railsUseCaseProvider,
      Provider<LiveScheduleRailContentsUseCase> contentsUseCaseProvider,
      Provider<LiveScheduleTopPicksUseCase> topPicksUseCaseProvider,
      Provider<LiveScheduleLiveNowUseCase> liveNowUseCaseProvider,
      Provider<LiveScheduleNextMatchesUseCase> nextMatchesUseCaseProvider,
      Provider<LiveScheduleReplayOfTheDayUseCase> replayOfTheDayUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.calendarUseCaseProvider = calendarUseCaseProvider;
    this.railsUseCaseProvider = railsUseCaseProvider;
    this.contentsUseCaseProvider = contentsUseCaseProvider;
    this.topPicksUseCaseProvider = topPicksUseCaseProvider;
    this.liveNowUseCaseProvider = liveNowUseCaseProvider;
    this.nextMatchesUseCaseProvider = nextMatchesUseCaseProvider;
    this.replayOfTheDayUseCaseProvider = replayOfTheDayUseCaseProvider;
  }

  @Override
  public LiveScheduleViewModel get() {
    // Java evaluates these arguments left to right, so the providers are consulted from the
    // saved-state handle through to the replay use case; if any one throws, the later ones are not
    // read and no view model is created.
    return newInstance(
        savedStateHandleProvider.get(),
        calendarUseCaseProvider.get(),
        railsUseCaseProvider.get(),
        contentsUseCaseProvider.get(),
        topPicksUseCaseProvider.get(),
        liveNowUseCaseProvider.get(),
        nextMatchesUseCaseProvider.get(),
        replayOfTheDayUseCaseProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private; the provider order here
   * matches both the field order and the constructor's.
   */
  public static LiveScheduleViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LiveScheduleCalendarUseCase> calendarUseCaseProvider,
      Provider<LiveScheduleRailsUseCase> railsUseCaseProvider,
      Provider<LiveScheduleRailContentsUseCase> contentsUseCaseProvider,
      Provider<LiveScheduleTopPicksUseCase> topPicksUseCaseProvider,
      Provider<LiveScheduleLiveNowUseCase> liveNowUseCaseProvider,
      Provider<LiveScheduleNextMatchesUseCase> nextMatchesUseCaseProvider,
      Provider<LiveScheduleReplayOfTheDayUseCase> replayOfTheDayUseCaseProvider) {
    return new LiveScheduleViewModel_Factory(savedStateHandleProvider, calendarUseCaseProvider, railsUseCaseProvider, contentsUseCaseProvider, topPicksUseCaseProvider, liveNowUseCaseProvider, nextMatchesUseCaseProvider, replayOfTheDayUseCaseProvider);
  }

  /**
   * Parameter order mirrors the LiveScheduleViewModel constructor exactly; adding or reordering a
   * dependency there means updating this method, get, create and the constructor above together.
   */
  public static LiveScheduleViewModel newInstance(SavedStateHandle savedStateHandle,
      LiveScheduleCalendarUseCase calendarUseCase, LiveScheduleRailsUseCase railsUseCase,
      LiveScheduleRailContentsUseCase contentsUseCase, LiveScheduleTopPicksUseCase topPicksUseCase,
      LiveScheduleLiveNowUseCase liveNowUseCase, LiveScheduleNextMatchesUseCase nextMatchesUseCase,
      LiveScheduleReplayOfTheDayUseCase replayOfTheDayUseCase) {
    return new LiveScheduleViewModel(savedStateHandle, calendarUseCase, railsUseCase, contentsUseCase, topPicksUseCase, liveNowUseCase, nextMatchesUseCase, replayOfTheDayUseCase);
  }
}
