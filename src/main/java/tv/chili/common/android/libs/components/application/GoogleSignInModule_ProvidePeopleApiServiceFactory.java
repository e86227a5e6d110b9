/*
 * Supplies PeopleApiService by resolving a Context when get runs and passing it to
 * GoogleSignInModule.providePeopleApiService. A null result raises NullPointerException instead of
 * being injected. The factory is built only through create and keeps just the module and the
 * context provider, caching no service between calls.
 */
package tv.chili.common.android.libs.components.application;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import tv.chili.common.android.libs.authentication.PeopleApiService;

/**
 * A {@link dagger.internal.Factory} for {@link GoogleSignInModule#providePeopleApiService(Context)}.
 */
@SuppressWarnings(
    value = {
      "unchecked",
      "rawtypes",
    })
public final class GoogleSignInModule_ProvidePeopleApiServiceFactory
    implements Factory<PeopleApiService> {
  private final GoogleSignInModule module;

  // The name says activity, but the type is a plain Context, and whatever context the component
  // binds here is what the service receives.
  private final Provider<Context> activityProvider;

  private GoogleSignInModule_ProvidePeopleApiServiceFactory(
      GoogleSignInModule module, Provider<Context> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PeopleApiService get() {
    return providePeopleApiService(module, activityProvider.get());
  }

  public static GoogleSignInModule_ProvidePeopleApiServiceFactory create(
      GoogleSignInModule module, Provider<Context> activityProvider) {
    return new GoogleSignInModule_ProvidePeopleApiServiceFactory(module, activityProvider);
  }

  public static PeopleApiService providePeopleApiService(
      GoogleSignInModule instance, Context activity) {
    return Preconditions.checkNotNullFromProvides(instance.providePeopleApiService(activity));
  }
}
