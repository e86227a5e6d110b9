/*
 * Builds LiveScheduleSearchViewModel for Dagger from three providers: the SavedStateHandle, the
 * search use case and a LiveScheduleSearchRepository. create only stores them. get resolves each
 * in turn and hands them to newInstance, which calls the view model constructor, so every get
 * yields a new view model.
 */
package tv.chili.android.liveschedule.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tv.chili.android.liveschedule.LiveScheduleSearchRepository;
import tv.chili.android.liveschedule.domain.usecases.LiveScheduleSearchUseCase;

public final class LiveScheduleSearchViewModel_Factory implements Factory<LiveScheduleSearchViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LiveScheduleSearchUseCase> searchUseCaseProvider;

  private final Provider<LiveScheduleSearchRepository> historyRepositoryProvider;

  private LiveScheduleSearchViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LiveScheduleSearchUseCase> searchUseCaseProvider,
      Provider<LiveScheduleSearchRepository> historyRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public LiveScheduleSearchViewModel get() {
    // Providers are read left to right on each call; a failing provider stops construction before
    // the view model is built.
    return newInstance(
        savedStateHandleProvider.get(),
        searchUseCaseProvider.get(),
        historyRepositoryProvider.get());
  }

  public static LiveScheduleSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LiveScheduleSearchUseCase> searchUseCaseProvider,
      Provider<LiveScheduleSearchRepository> historyRepositoryProvider) {
    return new LiveScheduleSearchViewModel_Factory(savedStateHandleProvider, searchUseCaseProvider, historyRepositoryProvider);
  }

  /**
   * Argument order must follow the view model constructor: the handle, then the use case, then the
   * repository.
   */
  public static LiveScheduleSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      LiveScheduleSearchUseCase searchUseCase, LiveScheduleSearchRepository historyRepository) {
    return new LiveScheduleSearchViewModel(savedStateHandle, searchUseCase, historyRepository);
  }
}
