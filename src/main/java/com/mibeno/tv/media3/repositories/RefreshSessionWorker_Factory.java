/*
 * Builds RefreshSessionWorker instances from the run-time Context and WorkerParameters plus three
 * injected collaborators: a RefreshSessionUseCase, a StreamTypesBuilder and StreamingUtils. get
 * resolves each provider on every call and passes everything to newInstance, which invokes the
 * worker constructor. The private constructor means that, outside the class, create is the way to
 * obtain a factory.
 */
package com.mibeno.tv.media3.repositories;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.mibeno.tv.media3.StreamingUtils;
import com.mibeno.tv.media3.api.usecase.RefreshSessionUseCase;
import com.mibeno.tv.media3.drm.StreamTypesBuilder;

import dagger.internal.Provider;

public final class RefreshSessionWorker_Factory {
  private final Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider;

  private final Provider<StreamTypesBuilder> streamTypesBuilderProvider;

  private final Provider<StreamingUtils> streamingUtilsProvider;

  private RefreshSessionWorker_Factory(
      Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider,
      Provider<StreamTypesBuilder> streamTypesBuilderProvider,
      Provider<StreamingUtils> streamingUtilsProvider) {
    this.refreshSessionUseCaseProvider = refreshSessionUseCaseProvider;
    this.streamTypesBuilderProvider = streamTypesBuilderProvider;
    this.streamingUtilsProvider = streamingUtilsProvider;
  }

  public RefreshSessionWorker get(Context appContext, WorkerParameters params) {
    // A fresh resolution happens per worker, so scoping of the three providers decides whether
    // workers share collaborators.
    return newInstance(appContext, params, refreshSessionUseCaseProvider.get(), streamTypesBuilderProvider.get(), streamingUtilsProvider.get());
  }

  public static RefreshSessionWorker_Factory create(
      Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider,
      Provider<StreamTypesBuilder> streamTypesBuilderProvider,
      Provider<StreamingUtils> streamingUtilsProvider) {
    return new RefreshSessionWorker_Factory(refreshSessionUseCaseProvider, streamTypesBuilderProvider, streamingUtilsProvider);
  }

  /**
   * Callable without providers; the argument order must match RefreshSessionWorker's constructor,
   * and nothing is null-checked here.
   */
  public static RefreshSessionWorker newInstance(Context appContext, WorkerParameters params,
      RefreshSessionUseCase refreshSessionUseCase, StreamTypesBuilder streamTypesBuilder,
      StreamingUtils streamingUtils) {
    return new RefreshSessionWorker(appContext, params, refreshSessionUseCase, streamTypesBuilder, streamingUtils);
  }
}
