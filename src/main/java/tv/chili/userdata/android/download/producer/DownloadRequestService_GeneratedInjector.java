/*
 * Contract the service component is cast to so it can inject DownloadRequestService.
 */
package tv.chili.userdata.android.download.producer;

public interface DownloadRequestService_GeneratedInjector {
  void injectDownloadRequestService(DownloadRequestService downloadRequestService);
}
