/*
 * Builds LicenseCheckWorker instances. The repository comes from a Provider captured when the
 * factory is made. The Context and WorkerParameters are passed to get on each call, so one factory
 * can create a worker for every run.
 */
package tv.chili.userdata.android.download.license;

import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkerParameters;

import tv.chili.userdata.android.download.repository.DownloadRequestRepository;

public final class LicenseCheckWorker_Factory {
  private final Provider<DownloadRequestRepository> downloadRequestRepositoryProvider;

  public LicenseCheckWorker_Factory(
      Provider<DownloadRequestRepository> downloadRequestRepositoryProvider) {
    this.downloadRequestRepositoryProvider = downloadRequestRepositoryProvider;
  }

  public static LicenseCheckWorker_Factory create(
      Provider<DownloadRequestRepository> downloadRequestRepositoryProvider) {
    return new LicenseCheckWorker_Factory(downloadRequestRepositoryProvider);
  }

  /**
   * Static form that takes the repository directly, so a caller that already holds one can skip
   * the provider.
   */
  public static LicenseCheckWorker newInstance(Context context, WorkerParameters params,
      DownloadRequestRepository downloadRequestRepository) {
    return new LicenseCheckWorker(context, params, downloadRequestRepository);
  }

  public LicenseCheckWorker get(Context context, WorkerParameters params) {
    // Each call pulls a repository from the provider, so sharing between workers depends on how
    // that binding is scoped.
    return newInstance(context, params, downloadRequestRepositoryProvider.get());
  }
}
