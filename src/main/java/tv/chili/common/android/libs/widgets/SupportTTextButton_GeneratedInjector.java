/*
 * Declares one method that takes a SupportTTextButton to inject into.
 */
package tv.chili.common.android.libs.widgets;

public interface SupportTTextButton_GeneratedInjector {
  void injectSupportTTextButton(SupportTTextButton supportTTextButton);
}
