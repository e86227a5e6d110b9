/*
 * Declares one method that takes a SupportTCheckBox to inject into.
 */
package tv.chili.common.android.libs.widgets;

public interface SupportTCheckBox_GeneratedInjector {
  void injectSupportTCheckBox(SupportTCheckBox supportTCheckBox);
}
