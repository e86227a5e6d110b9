/*
 * Declares one hook that injects dependencies into a GenericTextActivity instance.
 */
package tv.chili.common.android.libs.activities;

public interface GenericTextActivity_GeneratedInjector {
  void injectGenericTextActivity(GenericTextActivity genericTextActivity);
}
