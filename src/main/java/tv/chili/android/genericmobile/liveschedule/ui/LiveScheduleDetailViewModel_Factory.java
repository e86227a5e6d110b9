/*
 * Builds LiveScheduleDetailViewModel objects for Dagger from four Providers held in final fields.
 * get() asks each provider for a value in constructor order (saved state handle, rail detail use
 * case, calendar use case, rail contents use case) and passes them to newInstance, which only
 * calls the constructor. create is the static entry point that wraps the providers, and
 * newInstance serves callers that already hold the four values.
 */
package tv.chili.android.genericmobile.liveschedule.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.chili.android.liveschedule.domain.usecases.LiveScheduleCalendarUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailContentsUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailDetailUseCase;

public final class LiveScheduleDetailViewModel_Factory implements Factory<LiveScheduleDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LiveScheduleRailDetailUseCase> railDetailUseCaseProvider;

  private final Provider<LiveScheduleCalendarUseCase> calendarUseCaseProvider;

  private final Provider<LiveScheduleRailContentsUseCase> contentsUseCaseProvider;

  public LiveScheduleDetailViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LiveScheduleRailDetailUseCase> railDetailUseCaseProvider,
      Provider<LiveScheduleCalendarUseCase> calendarUseCaseProvider,
      Provider<LiveScheduleRailContentsUseCase> contentsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.railDetailUseCaseProvider = railDetailUseCaseProvider;
    this.calendarUseCaseProvider = calendarUseCaseProvider;
    this.contentsUseCaseProvider = contentsUseCaseProvider;
  }

  @Override
  public LiveScheduleDetailViewModel get() {
    // The providers are resolved on every get() call rather than when the factory is built.
    // Whether each view model gets new or shared dependencies therefore depends on each provider's
    // own binding.
    return newInstance(savedStateHandleProvider.get(), railDetailUseCaseProvider.get(), calendarUseCaseProvider.get(), contentsUseCaseProvider.get());
  }

  public static LiveScheduleDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LiveScheduleRailDetailUseCase> railDetailUseCaseProvider,
      Provider<LiveScheduleCalendarUseCase> calendarUseCaseProvider,
      Provider<LiveScheduleRailContentsUseCase> contentsUseCaseProvider) {
    return new LiveScheduleDetailViewModel_Factory(savedStateHandleProvider, railDetailUseCaseProvider, calendarUseCaseProvider, contentsUseCaseProvider);
  }

  /**
   * Arguments are passed straight through in constructor order, and none of them is checked for
   * null here.
   */
  public static LiveScheduleDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      LiveScheduleRailDetailUseCase liveScheduleRailDetailUseCase,
      LiveScheduleCalendarUseCase liveScheduleCalendarUseCase,
      LiveScheduleRailContentsUseCase liveScheduleRailContentsUseCase) {
    return new LiveScheduleDetailViewModel(savedStateHandle, liveScheduleRailDetailUseCase, liveScheduleCalendarUseCase, liveScheduleRailContentsUseCase);
  }
}
