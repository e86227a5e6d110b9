/*
 * Declares one method that takes a SupportTEditText to inject into.
 */
package tv.chili.common.android.libs.widgets;

public interface SupportTEditText_GeneratedInjector {
  void injectSupportTEditText(SupportTEditText supportTEditText);
}
