/*
 * Builds LiveScheduleDetailViewModel for Dagger from four providers: the SavedStateHandle and the
 * rail-detail, calendar and rail-contents use cases. create stores the providers without reading
 * them. get resolves all four and passes them in constructor order to newInstance, which calls the
 * view model constructor. Each get therefore produces a new view model with freshly resolved
 * dependencies, subject to each provider's own scoping.
 */
package tv.chili.android.liveschedule.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.android.liveschedule.domain.usecases.LiveScheduleCalendarUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailContentsUseCase;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleRailDetailUseCase;

public final class LiveScheduleDetailViewModel_Factory implements Factory<LiveScheduleDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LiveScheduleRailDetailUseCase> railDetailUseCaseProvider;

  private final Provider<LiveScheduleCalendarUseCase> calendarUseCaseProvider;

  private final Provider<LiveScheduleRailContentsUseCase> contentsUseCaseProvider;

  private LiveScheduleDetailViewModel_Factory(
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
    // Arguments are evaluated left to right, so the providers are consulted in this order, and any
    // provider failure stops construction before the view model exists.
    return newInstance(
        savedStateHandleProvider.get(),
        railDetailUseCaseProvider.get(),
        calendarUseCaseProvider.get(),
        contentsUseCaseProvider.get());
  }

  public static LiveScheduleDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LiveScheduleRailDetailUseCase> railDetailUseCaseProvider,
      Provider<LiveScheduleCalendarUseCase> calendarUseCaseProvider,
      Provider<LiveScheduleRailContentsUseCase> contentsUseCaseProvider) {
    return new LiveScheduleDetailViewModel_Factory(savedStateHandleProvider, railDetailUseCaseProvider, calendarUseCaseProvider, contentsUseCaseProvider);
  }

  /**
   * The parameter order mirrors the view model constructor; a change there must be matched here
   * and in get.
   */
  public static LiveScheduleDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      LiveScheduleRailDetailUseCase railDetailUseCase, LiveScheduleCalendarUseCase calendarUseCase,
      LiveScheduleRailContentsUseCase contentsUseCase) {
    return new LiveScheduleDetailViewModel(savedStateHandle, railDetailUseCase, calendarUseCase, contentsUseCase);
  }
}
