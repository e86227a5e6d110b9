/*
 * The method a component exposes to inject a DetailComposeActivity.
 */
package tv.chili.android.genericmobile.content_details;

public interface DetailComposeActivity_GeneratedInjector {
  void injectDetailComposeActivity(DetailComposeActivity detailComposeActivity);
}
