/*
 * Declares the single method that fills a DownloadConsumerService with its dependencies.
 */
package tv.chili.userdata.android.download.consumer;

public interface DownloadConsumerService_GeneratedInjector {
  void injectDownloadConsumerService(DownloadConsumerService downloadConsumerService);
}
