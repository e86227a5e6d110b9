/*
 * The method a component exposes to inject a SingleShowcaseComposeActivity.
 */
package tv.chili.android.genericmobile;

public interface SingleShowcaseComposeActivity_GeneratedInjector {
  void injectSingleShowcaseComposeActivity(SingleShowcaseComposeActivity singleShowcaseComposeActivity);
}
