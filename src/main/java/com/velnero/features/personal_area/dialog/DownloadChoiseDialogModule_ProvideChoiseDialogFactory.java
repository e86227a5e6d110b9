/*
 * Supplies a PreferenceRepository by passing a Context to
 * DownloadChoiseDialogModule.provideChoiseDialog. get() takes the context from its provider and
 * asks the module again on every call, with no caching here.
 */
package com.velnero.features.personal_area.dialog;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.chili.userdata.android.download.repository.PreferenceRepository;

public final class DownloadChoiseDialogModule_ProvideChoiseDialogFactory implements Factory<PreferenceRepository> {
  private final DownloadChoiseDialogModule module;

  private final Provider<Context> contextProvider;

  public DownloadChoiseDialogModule_ProvideChoiseDialogFactory(DownloadChoiseDialogModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceRepository get() {
    return provideChoiseDialog(module, contextProvider.get());
  }

  public static DownloadChoiseDialogModule_ProvideChoiseDialogFactory create(
      DownloadChoiseDialogModule module, Provider<Context> contextProvider) {
    return new DownloadChoiseDialogModule_ProvideChoiseDialogFactory(module, contextProvider);
  }

  public static PreferenceRepository provideChoiseDialog(DownloadChoiseDialogModule module,
      Context context) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(module.provideChoiseDialog(context));
  }
}
