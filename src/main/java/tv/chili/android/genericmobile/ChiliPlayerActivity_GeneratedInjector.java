/*
 * Declares the one method a component uses to inject a ChiliPlayerActivity.
 */
package tv.chili.android.genericmobile;

public interface ChiliPlayerActivity_GeneratedInjector {
  void injectChiliPlayerActivity(ChiliPlayerActivity chiliPlayerActivity);
}
