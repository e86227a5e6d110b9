/*
 * Declares one method that takes a SupportTSwitch to inject into.
 */
package tv.chili.common.android.libs.widgets;

public interface SupportTSwitch_GeneratedInjector {
  void injectSupportTSwitch(SupportTSwitch supportTSwitch);
}
