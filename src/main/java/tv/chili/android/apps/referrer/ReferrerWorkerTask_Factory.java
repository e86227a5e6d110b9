package tv.chili.android.apps.referrer;

import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

/**
 * Does not implement Provider because get() needs the Context and WorkerParameters, which only the
 * caller has when the worker is created.
 */
public final class ReferrerWorkerTask_Factory {
  private final Provider firstLaunchPresenterProvider;

  public ReferrerWorkerTask_Factory(Provider firstLaunchPresenterProvider) {
    this.firstLaunchPresenterProvider = firstLaunchPresenterProvider;
  }

  public ReferrerWorkerTask get(Context context, WorkerParameters workerParams) {
    // The presenter is resolved on every call, so each task gets whatever the provider returns at
    // that moment.
    return newInstance(context, workerParams, (ReferrerPresenter) firstLaunchPresenterProvider.get());
  }

  public static ReferrerWorkerTask_Factory create(
      Provider firstLaunchPresenterProvider) {
    return new ReferrerWorkerTask_Factory(firstLaunchPresenterProvider);
  }

  public static ReferrerWorkerTask newInstance(Context appContext, WorkerParameters workerParams,
      ReferrerPresenter referrerPresenter) {
    return new ReferrerWorkerTask(appContext, workerParams, referrerPresenter);
  }
}
